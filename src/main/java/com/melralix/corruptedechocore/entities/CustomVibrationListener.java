/*
 * Periodically scans a 5-block box around a fixed position. For each Player found with m_5833_()
 * false and m_21023_(MobEffects.f_19610_) true, it spawns a 10-particle trail from just above that
 * position toward the player's block. Scans are throttled by a cooldown counter that only advances
 * when the owner keeps calling tick().
 */
package com.melralix.corruptedechocore.entities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class CustomVibrationListener {

    private final Level level;
    private final BlockPos pos;
    /**
     * Starts at 0, so the first tick() scans at once.
     */
    private int cooldown = 0;

    public CustomVibrationListener(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public void tick() {
        // A scan sets the counter to 40 and the following 40 calls only decrement it, so scans
        // land on calls 1, 42, 83: one every 41 calls.
        if (cooldown > 0) {
            cooldown--;
            return;
        }

        cooldown = 40; // Wait 40 ticks before the next scan

        // Get all entities within a 5 block radius
        AABB area = new AABB(pos).m_82400_(5);
        // Non-player living entities are fetched here too but are passed over by the instanceof
        // check below.
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, area);

        for (LivingEntity entity : entities) {
            if (entity instanceof Player player) {
                if (!player.m_5833_() && player.m_21023_(MobEffects.f_19610_)) {
                    spawnParticlesTowards(entity.m_20183_());
                }
            }
        }
    }

    /**
     * Particles are only sent through a ServerLevel; on any other level this does nothing.
     */
    private void spawnParticlesTowards(BlockPos target) {
        if (level instanceof ServerLevel serverLevel) {
            double startX = pos.m_123341_() + 0.5;
            double startY = pos.m_123342_() + 1.0;
            double startZ = pos.m_123343_() + 0.5;

            double targetX = target.m_123341_() + 0.5;
            double targetY = target.m_123342_() + 0.5;
            double targetZ = target.m_123343_() + 0.5;

            int particleCount = 10;

            for (int i = 0; i < particleCount; i++) {
                // progress runs 0.0 to 0.9 in steps of 0.1, so no particle sits on the target
                // itself; with startY 65.0 and targetY 70.5, i = 5 gives 67.75 before the random
                // offset.
                double progress = (double) i / particleCount;
                double px = startX + (targetX - startX) * progress + (level.f_46441_.m_188500_() - 0.5) * 0.2;
                double py = startY + (targetY - startY) * progress + (level.f_46441_.m_188500_() - 0.5) * 0.2;
                double pz = startZ + (targetZ - startZ) * progress + (level.f_46441_.m_188500_() - 0.5) * 0.2;

                serverLevel.m_8767_(ParticleTypes.f_235902_,
                        px, py, pz,
                        1, 0, 0, 0, 0);
            }
        }
    }
}
