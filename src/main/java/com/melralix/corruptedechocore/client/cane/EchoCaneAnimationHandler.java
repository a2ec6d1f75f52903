package com.melralix.corruptedechocore.client.cane;

import com.melralix.corruptedechocore.item.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Acts only in the END phase, and only while the main-hand item is the echo cane and the player is
 * walking.
 */
@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EchoCaneAnimationHandler {

    /**
     * One position pair is shared by every player that passes the checks.
     */
    private static double lastX = 0.0;
    private static double lastZ = 0.0;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (!player.m_9236_().f_46443_) return;
        if (!player.m_6084_()) return;

        boolean isHoldingCane = player.m_21205_().m_41720_() == ModItems.ECHO_CANE.get();

        double dx = player.m_20185_() - lastX;
        double dz = player.m_20189_() - lastZ;
        // 0.01 blocks per tick is the walking threshold. A step of 0.005 on both x and z is about
        // 0.007, which does not count.
        boolean isWalking = Math.sqrt(dx * dx + dz * dz) > 0.01; // Movement threshold

        // Swing every 20 ticks (~1 second)
        if (isHoldingCane && isWalking && player.f_19797_ % 20 == 0) {
            player.m_21011_(InteractionHand.MAIN_HAND, true);
        }


        // The position is stored after the check, so the next tick measures this tick's movement.
        lastX = player.m_20185_();
        lastZ = player.m_20189_();
    }
}
