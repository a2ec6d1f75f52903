// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    /** getBlock. */
    public Block m_60734_() { return block; }

    /** canBeReplaced: here only air is. */
    public boolean m_247087_() { return block == Blocks.f_50016_; }
}
