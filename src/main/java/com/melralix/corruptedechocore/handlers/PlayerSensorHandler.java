/*
 * Server-side vibration sensing for players, plus per-player source state that the client overlay
 * reads. At the end of each server player tick, onPlayerTick counts down a cooldown; at zero,
 * detectNearbyVibrations looks within 8 of the player for moving players or monsters for which
 * m_20096_ holds. Each hit goes through triggerEchoEffect, which records the source, sends a
 * VibrationPingPacket, plays a sound and spawns particles, and any hit restarts the cooldown.
 * getLastVibrationSource serves a recorded source for 2000 ms.
 */
package com.melralix.corruptedechocore.handlers;

import com.melralix.corruptedechocore.VibrationTracker;
import com.melralix.corruptedechocore.network.ModNetwork;
import com.melralix.corruptedechocore.network.VibrationPingPacket;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerSensorHandler {

    private static final Logger log = LoggerFactory.getLogger(PlayerSensorHandler.class);
    private static final Map<UUID, Integer> cooldowns = new HashMap<>();
    private static final int COOLDOWN_TICKS = 40; // 2 δευτερόλεπτα

    /**
     * Latest source and its wall-clock time per player, written together only by
     * setVibrationSource.
     */
    private static final Map<UUID, Vec3> lastVibrationSources = new HashMap<>();
    private static final Map<UUID, Long> lastVibrationTimestamps = new HashMap<>();

    /**
     * Overwrites any earlier entry, so only the newest source per player is kept.
     */
    public static void setVibrationSource(Player player, Vec3 sourcePos) {
        lastVibrationSources.put(player.m_20148_(), sourcePos);
        lastVibrationTimestamps.put(player.m_20148_(), System.currentTimeMillis());
    }

    public static Vec3 getLastVibrationSource(Player player) {
        long currentTime = System.currentTimeMillis();
        Long timestamp = lastVibrationTimestamps.get(player.m_20148_());

        // A source stored at 10000 ms is returned up to 11999 ms and is null from 12000 ms;
        // expired entries stay in the maps and are only ignored.
        if (timestamp != null && currentTime - timestamp < 2000) { // 2 δευτερόλεπτα
           return lastVibrationSources.get(player.m_20148_());
        }

    return null;
}

    public static boolean shouldShowVibrationLine(Player player) {
        return getLastVibrationSource(player) != null;
    }


    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event arrives for both phases; keeping only END makes the countdown drop once
        // per tick.
        if(event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;

        UUID playerId = player.m_20148_();
        int ticksLeft = cooldowns.getOrDefault(playerId, 0);

        // After a hit sets 40, the next 40 ticks count it down to 0, and the scan resumes on the
        // 41st.
        if(ticksLeft > 0){
            cooldowns.put(playerId, ticksLeft - 1);
            return;
        }

        boolean detected = detectNearbyVibrations(player);
        if (detected) {
            cooldowns.put(playerId, COOLDOWN_TICKS);
        }

    }

    /**
     * Read by detectNearbyVibrations as a second cooldown in game-time ticks: a stored tick less
     * than COOLDOWN_TICKS before now skips the scan.
     */
    private static final Map<UUID, Long> lastDetectionTime = new HashMap<>();

    /**
     * An entity counts only if m_20096_ holds and its motion's m_82556_ exceeds 0.01, and of those
     * only players and monsters.
     */
    private static boolean isVibrationTarget(Entity self, Entity other) {
        if (other == self) return false;
        if (!other.m_20096_()) return false;

        Vec3 motion = other.m_20184_();
        if (motion.m_82556_() <= 0.01) return false;

        return other instanceof Player || other instanceof Monster;
    }


    public static boolean detectNearbyVibrations(Player player) {
        long gameTime = player.m_9236_().m_46467_(); // current tick time
        UUID playerId = player.m_20148_();

        if (lastDetectionTime.containsKey(playerId)) {
            long last = lastDetectionTime.get(playerId);
            // With a stored tick of 1000, game time 1039 skips the scan and 1040 runs it.
            if (gameTime - last < COOLDOWN_TICKS) {
                return false; // Skip detection if still on cooldown
            }
        }

        Level level = player.m_9236_();
        int radius = 8;

        List<Entity> entities = level.m_6249_(player, player.m_20191_().m_82400_(radius),
                e -> isVibrationTarget(player, e));

        // Each target gets its own echo effect, so with several targets the last one handled is
        // the source the maps keep.
        for (Entity entity : entities) {
            double distance = player.m_20270_(entity);
            triggerEchoEffect(player, entity.m_20183_(), distance);

            if (entity instanceof Player) {
                System.out.println("Detected player: " + entity.m_7755_().getString());
            } else if (entity instanceof Monster) {
                System.out.println("Detected monster: " + entity.m_6095_().m_147048_());
            }
        }

        return !entities.isEmpty();
    }

    private static void triggerEchoEffect(Player player, BlockPos sourcePos, double distance) {
        Level level = player.m_9236_();
        Vec3 playerPos = player.m_20182_();
        Vec3 sourceVec = Vec3.m_82512_(sourcePos);
        // Remembered for the vibration lines drawn on the client.
        VibrationTracker.setLastVibrationSource(sourcePos);
        setVibrationSource(player, sourceVec);
        // Unit vector from the player's position to the source block's centre, sent along with the
        // distance to the player's client.
        Vec3 direction = sourceVec.m_82546_(playerPos).m_82541_();

        // onPlayerTick already filters out client players; this check keeps the ServerPlayer cast
        // on the server.
        if(!player.m_9236_().m_5776_()){
            ModNetwork.sendToPlayer((ServerPlayer) player, new VibrationPingPacket(direction, distance));
        }


        // Ήχος καθρέπτη
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_215762_, SoundSource.PLAYERS, 1.0f, 1.0f);

        // Echo Particles – ήπια σκοτεινά κύματα
        for (int i = 0; i < 10; i++) {
            // For a draw d, the x and z offsets are (d - 0.5) * 1.5 and y is d + 0.5; for example,
            // d = 0.2 gives -0.45 and 0.7. Each particle gets an upward speed of 0.05.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.5;
            double offsetY = level.f_46441_.m_188500_() * 1.0 + 0.5;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.5;
            level.m_7106_(ParticleTypes.f_235898_, player.m_20185_() + offsetX, player.m_20186_() + offsetY, player.m_20189_() + offsetZ, 0.0, 0.05, 0.0);
        }

        // Line from player to source
        spawnEchoLine(level, player.m_20182_(), Vec3.m_82512_(sourcePos));
    }

    /**
     * Unlike isVibrationTarget, this keeps any non-player, including non-monsters, that passes the
     * same m_20096_ and motion test. It returns the one nearest by m_20280_, or an empty Optional
     * when none qualifies.
     */
    public static Optional<Entity> getNearestVibrationEntity(Player player, int radius) {
        Level level = player.m_9236_();

        List<Entity> entities = level.m_6249_(player,
                player.m_20191_().m_82400_(radius),
                e -> !(e instanceof Player) // skip players
        );

        return entities.stream()
                .filter(e -> e.m_20096_() && e.m_20184_().m_82556_() > 0.01)
                .min(Comparator.comparingDouble(e -> player.m_20280_(e)));
    }

    public static float getAngleToEntity(Player player, Entity target) {
        double dx = target.m_20185_() - player.m_20185_();
        double dz = target.m_20189_() - player.m_20189_();
        // Yaw 0 faces +z, so the heading from the +x axis is turned back by 90 degrees.
        float targetYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;

        float playerYaw = player.m_146908_();

        // With the player at the origin and yaw 0, a target at z = 5 gives a target yaw of 90 - 90
        // = 0, straight ahead, and one at x = 5 gives -90.
        float angle = targetYaw - playerYaw;

        // Normalize to range of -180 to 180
        while (angle > 180) angle -= 360;
        while (angle < -180) angle += 360;

        // As an example of the wrap, a player yaw of 170 and a target yaw of -170 give -340, which
        // one pass brings to 20.
        return angle;
    }

        private static void spawnEchoLine(Level level, Vec3 from, Vec3 to) {
            Vec3 direction = to.m_82546_(from);
            double length = direction.m_82553_();
            Vec3 step = direction.m_82541_().m_82490_(0.3);

            // steps is length / 0.3 rounded down, with particles at i * 0.3 for i below steps,
            // each raised 1.0 on y. A length of 2.0 gives 6 particles from 0 to 1.5, so the end
            // point is not reached, and a length under 0.3 gives none.
            int steps = (int) (length / 0.3);
            for (int i = 0; i < steps; i++) {
                Vec3 pos = from.m_82549_(step.m_82490_(i));
                level.m_7106_(ParticleTypes.f_123746_,
                        pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_,
                        0.0, 0.0, 0.0); // stationary particle
            }
        }

}
