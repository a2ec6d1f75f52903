/*
 * Makes a player holding ECHO_CANE swing its main hand while moving. At the END phase of each
 * player tick, it compares the player's current m_20185_ and m_20189_ with the values stored for
 * its UUID in two maps, and calls m_21011_ on ticks where f_19797_ is divisible by 20.
 */
package com.melralix.corruptedechocore.client.cane;

import com.melralix.corruptedechocore.item.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EchoCaneAnimationHandler {

    /**
     * Each player's position pair, by UUID, so one player's movement is measured against its own
     * last position.
     */
    private static final Map<UUID, Double> lastX = new HashMap<>();
    private static final Map<UUID, Double> lastZ = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in a START and an END phase; acting only at END keeps the comparison
        // and map update to once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;

        if (!player.m_9236_().f_46443_) return;
        if (!player.m_6084_()) return;

        boolean isHoldingCane = player.m_21205_().m_41720_() == ModItems.ECHO_CANE.get();

        // A UUID with no stored value is compared against 0.0, so on its first handled tick a
        // player at m_20185_ = 100.0 gets dx = 100.0 and counts as walking.
        double dx = player.m_20185_() - lastX.getOrDefault(player.m_20148_(), 0.0);
        double dz = player.m_20189_() - lastZ.getOrDefault(player.m_20148_(), 0.0);
        // The test is strict: dx = 0.006 and dz = 0.008 give exactly 0.01 and do not count as
        // walking.
        boolean isWalking = Math.sqrt(dx * dx + dz * dz) > 0.01; // Movement threshold

        // Swing every 20 ticks (~1 second)
        if (isHoldingCane && isWalking && player.f_19797_ % 20 == 0) {
            player.m_21011_(InteractionHand.MAIN_HAND, true);
        }


        // Stored for every handled player, holding the cane or not, so the next tick measures
        // movement over exactly one tick.
        lastX.put(player.m_20148_(), player.m_20185_());
        lastZ.put(player.m_20148_(), player.m_20189_());
    }
}
