// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEventListener;

public interface EntityBlock {
    /** newBlockEntity. */
    BlockEntity m_142194_(BlockPos pos, BlockState state);

    /** getTicker. */
    default <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return null;
    }

    /** getListener. */
    default <T extends BlockEntity> GameEventListener m_214009_(ServerLevel level, T blockEntity) {
        return null;
    }
}
