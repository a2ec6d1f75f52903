/*
 * Per-player handler on living events that counts down a cooldown. On the server, it then checks
 * for any other entity for which m_6084_ holds inside the player's bounding box grown by 10,
 * keeping the result in a local.
 */
package com.melralix.corruptedechocore.handlers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerSculkSensorHandler {

    private static final Map<UUID, Integer> cooldownMap = new HashMap<>();

    @SubscribeEvent
    public static void onEntityMove(LivingEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        UUID id = player.m_20148_();

        // Cooldown check (δεν επιτρέπουμε multiple ανιχνεύσεις κάθε μερικά ticks)
        int cooldown = cooldownMap.getOrDefault(id, 0);
        // A positive count only drops by one and ends this event, and players with no entry count
        // as 0. The countdown runs before the side check, so it happens on both sides.
        if (cooldown > 0) {
            cooldownMap.put(id, cooldown - 1);
            return;
        }

        Level level = player.m_9236_();
        if (level.m_5776_()) return; // Μόνο server-side για gameplay λογική

        double detectionRadius = 10.0;

        // Ανάγνωση του περιβάλλοντος γύρω από τον παίκτη
        boolean detected = level.m_6249_(player, player.m_20191_().m_82400_(detectionRadius), entity ->
                entity != player && entity.m_6084_()
        ).size() > 0;
    }
}
