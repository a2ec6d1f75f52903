package com.melralix.corruptedechocore.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EchoCaneItem extends Item {

    public EchoCaneItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // This block runs only when world.f_46443_ is false. In every other case the last return
        // is reached, where that flag is always true.
        if (!world.f_46443_) {
            // Add cooldown
            if (!player.m_36335_().m_41519_(this)) {
                player.m_36335_().m_41524_(this, 60);
            }

            // Perform the Echo Cane effect
            attractZombies(world, player.m_20183_(), player);

            // Play animation (optional)
            player.m_6674_(hand);

            return InteractionResultHolder.m_19090_(stack);
        }

        return InteractionResultHolder.m_19092_(stack, world.f_46443_);
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slotId, boolean isSelected) {
        // The tag is written only when it is missing, so an existing CustomModelData value is
        // kept. The check runs on every call.
        if (!stack.m_41782_() || !stack.m_41783_().m_128441_("CustomModelData")) {
            stack.m_41784_().m_128405_("CustomModelData", 1);
        }
    }

    private void attractZombies(Level world, BlockPos position, LivingEntity player) {
        // The radius of 12 grows the player's m_20191_() box on each side. It is not a sphere.
        int range = 12; // Range of the effect
        // If no Zombie is inside the box, the list is empty and nothing happens.
        List<Zombie> zombies = world.m_45976_(Zombie.class, player.m_20191_().m_82400_(range));

        for (Zombie zombie : zombies) {
            zombie.m_6710_(player); // Force zombies to target the player
        }
    }
}
