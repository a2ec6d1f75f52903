// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;

    /** Reads its properties, as the host's constructor does. */
    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
    }

    /** use: what the item does when a player uses it in a hand. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** inventoryTick. */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    /** isEnabled. */
    public boolean m_245993_(FeatureFlagSet flags) { return true; }

    @Override
    public Item m_5456_() { return this; }

    /** The item a block is placed from, or null. */
    public static Item m_41439_(Block block) { return BY_BLOCK.get(block); }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41503_(int durability) {
            this.maxStackSize = 1;
            return this;
        }
    }
}
