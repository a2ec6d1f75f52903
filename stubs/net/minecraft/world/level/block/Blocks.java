// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /** Air: what an empty position holds. */
    public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
}
