package com.melralix.corruptedechocore.item;

import com.melralix.corruptedechocore.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PlayerSensorBlockItem extends Item {

    public PlayerSensorBlockItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When m_6047_() is false, nothing is placed and the last return gives the stack unchanged.
        if (player.m_6047_()) {
            // The target is the position next to m_20183_(), one step in the m_6350_() direction.
            BlockPos targetPos = player.m_20183_().m_121945_(player.m_6350_());

            // Attempt to place the block on the server side
            if (!level.f_46443_) {
                BlockState blockState = ModBlocks.PLAYER_SENSOR_BLOCK.get().m_49966_();
                // Only an empty or replaceable position takes the block. The stack shrinks only when
                // placing returns true, so a failed placement costs no item.
                if (level.m_8055_(targetPos).m_247087_() && level.m_7731_(targetPos, blockState, 3)) {
                    // When m_7500_() is true, the block is placed without using up an item.
                    if (!player.m_7500_()) {
                        stack.m_41774_(1);
                    }
                    return InteractionResultHolder.m_19090_(stack);
                }
            }

            // This is reached on the client, or on the server when placement failed.
            return InteractionResultHolder.m_19100_(stack);
        }

        return InteractionResultHolder.m_19090_(stack);
    }


}
