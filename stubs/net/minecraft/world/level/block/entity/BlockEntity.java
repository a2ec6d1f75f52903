// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockState state;
    protected Level f_58857_;
    protected final BlockPos f_58858_;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        // This keeps pos exactly as given, while the host's constructor stores pos.immutable().
        this.f_58858_ = pos;
        this.state = state;
    }

    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return state; }
    public BlockEntityType<?> m_58903_() { return type; }

    /** setLevel: the host calls it after construction. */
    public void m_142339_(Level level) { this.f_58857_ = level; }
}
