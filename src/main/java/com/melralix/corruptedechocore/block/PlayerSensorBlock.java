/*
 * Block that carries a sensor block entity and hooks it into the game loop. Each placed block gets
 * a new PlayerSensorBlockEntity, ticks for the registered sensor type go to the static
 * PlayerSensorBlockEntity.tick, and on a server level the block entity is given a
 * PlayerSensorListener built from its position and block state, through which game events near it
 * arrive.
 */
package com.melralix.corruptedechocore.block;

import com.melralix.corruptedechocore.entities.ModBlockEntities;
import com.melralix.corruptedechocore.entities.PlayerSensorBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEventListener;

public class PlayerSensorBlock extends Block implements EntityBlock {

    public PlayerSensorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PlayerSensorBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No side check is made, so the same tick runs in client and server levels. Any other type
        // gets null and is not ticked, which also keeps the cast in the lambda from failing.
        return type == ModBlockEntities.PLAYER_SENSOR_BLOCK.get()
                ? (tickLevel, pos, tickState, entity) -> PlayerSensorBlockEntity.tick(tickLevel, pos, tickState, (PlayerSensorBlockEntity) entity)
                : null;
    }

    @Override
    public <T extends BlockEntity> GameEventListener m_214009_(ServerLevel level, T blockEntity) {
        return blockEntity instanceof PlayerSensorBlockEntity
                ? new PlayerSensorListener(level, blockEntity.m_58899_(), blockEntity.m_58900_())
                : null;
    }
}
