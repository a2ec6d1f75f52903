/*
 * Block entity for the player sensor; it owns a CustomVibrationListener built once its level is
 * set. Its static tick, on a level whose f_46443_ is false, advances that listener on every call.
 * On every 40th call it sends "Echo detected nearby!" through m_213846_ to each player within the
 * distance limit. It implements VibrationSystem.User with fixed answers, and its two private
 * methods draw the same 10-particle trail as CustomVibrationListener toward a target block.
 */
package com.melralix.corruptedechocore.entities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;

import org.jetbrains.annotations.Nullable;

public class PlayerSensorBlockEntity extends BlockEntity implements VibrationSystem.User {
    private static final int PING_INTERVAL = 40; // Every 40 ticks 2 sec
    /**
     * Counts tick calls since the last message; reset to 0 each time it reaches PING_INTERVAL.
     */
    private int ticksSinceLastPing = 0;
    /**
     * Null until m_142339_ runs; tick and spawnParticlesToward both call listener.tick()
     * unchecked, so they need the level to have been set first.
     */
    private CustomVibrationListener listener;


    public PlayerSensorBlockEntity(BlockPos pos, BlockState state) {
        // The type comes from the registry object, so that entry must already be registered when
        // an instance is built.
        super(ModBlockEntities.PLAYER_SENSOR_BLOCK.get(), pos, state);
        System.out.println("Echo particles sent toward ");
    }

    /**
     * The host sets the level after construction, so the listener is built here.
     */
    @Override
    public void m_142339_(Level level) {
        super.m_142339_(level);
        // Each call replaces the listener, so its cooldown restarts at 0 and it scans on its next
        // tick.
        this.listener = new CustomVibrationListener(level, f_58858_);
    }

    /**
     * Returns a new instance for the given position and state.
     */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PlayerSensorBlockEntity(pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, PlayerSensorBlockEntity entity) {
        // All work happens only when f_46443_ is false; otherwise the call does nothing.
        if (!level.f_46443_) {
            System.out.println("Ticking player sensor at " + pos);
            // The listener advances on every call, independently of the ping counter, so its scans
            // (every 41 calls) and the messages (every 40 calls) drift apart.
            entity.listener.tick();
            // Pre-increment: calls 1 to 39 return here, and the 40th call passes, resets the
            // counter to 0 and sends the messages.
            if (++entity.ticksSinceLastPing < PING_INTERVAL) return;
            entity.ticksSinceLastPing = 0;
            List<? extends Player> players = level.m_6907_();
            for (Player player : players) {
                // The 256.0 limit is compared directly with the value that m_20275_ returns for
                // the block's corner coordinates, with no +0.5 centring. Every player within the
                // limit gets the message once every PING_INTERVAL calls.
                double distance = player.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                if (distance < 256.0) {
                    player.m_213846_(Component.m_237113_("Echo detected nearby!"));
                }
            }
        }
    }

    /**
     * Before spawning, this also advances the listener one tick, so each call shortens its
     * cooldown or triggers a scan.
     */
    private void spawnParticlesToward(BlockPos targetPos) {
        System.out.println("Spawning particles via [method name]!");
        System.out.println("Spawning particles toward: " + targetPos);
        System.out.println("Attempting to spawn particles...");

        if (f_58857_ instanceof ServerLevel serverLevel) {
            System.out.println("Spawning particles now!");
            listener.tick();
            double startX = f_58858_.m_123341_() + 0.5;
            double startY = f_58858_.m_123342_() + 1.0;
            double startZ = f_58858_.m_123343_() + 0.5;
            double targetX = targetPos.m_123341_() + 0.5;
            double targetY = targetPos.m_123342_() + 0.5;
            double targetZ = targetPos.m_123343_() + 0.5;

            int particleCount = 10;
            for (int i = 0; i < particleCount; i++) {
                // With start x 10.5 and target x 20.5, i = 9 gives 19.5 before the random offset.
                double progress = (double) i / particleCount;
                double px = startX + (targetX - startX) * progress + (f_58857_.f_46441_.m_188500_() - 0.5) * 0.2;
                double py = startY + (targetY - startY) * progress + (f_58857_.f_46441_.m_188500_() - 0.5) * 0.2;
                double pz = startZ + (targetZ - startZ) * progress + (f_58857_.f_46441_.m_188500_() - 0.5) * 0.2;
                serverLevel.m_8767_(ParticleTypes.f_235902_, px, py, pz, 1, 0, 0, 0, 0);
            }
        } else {
            System.out.println("Not on server level! Skipping particles.");
        }
    }

    // particles from the sensor toward the vibration source location
    private void sendEchoParticles(BlockPos vibrationPos, @Nullable Entity sourceEntity) {
        System.out.println("Spawning particles via [method name]!");
        // The trail's end depends only on vibrationPos; on a level that is not a ServerLevel
        // nothing is spawned.
        if (f_58857_ instanceof ServerLevel serverLevel) {
            double startX = f_58858_.m_123341_() + 0.5;
            double startY = f_58858_.m_123342_() + 1.0;
            double startZ = f_58858_.m_123343_() + 0.5;

            double targetX = vibrationPos.m_123341_() + 0.5;
            double targetY = vibrationPos.m_123342_() + 0.5;
            double targetZ = vibrationPos.m_123343_() + 0.5;

            // particle spawning between source and target
            double dx = targetX - startX;
            double dy = targetY - startY;
            double dz = targetZ - startZ;
            int particleCount = 10;
            for (int i = 0; i < particleCount; i++) {
                double progress = (double) i / particleCount;
                double px = startX + dx * progress + (f_58857_.f_46441_.m_188500_() - 0.5) * 0.2;
                double py = startY + dy * progress + (f_58857_.f_46441_.m_188500_() - 0.5) * 0.2;
                double pz = startZ + dz * progress + (f_58857_.f_46441_.m_188500_() - 0.5) * 0.2;
                serverLevel.m_8767_(ParticleTypes.f_235902_, px, py, pz, 1, 0, 0, 0, 0);
            }
        }
    }

    public boolean canReceiveVibration() {
        return true;
    }

    /**
     * These fixed answers make this User report 0 here, return no PositionSource, refuse every
     * event in m_280080_ and ignore m_280271_ calls.
     */
    @Override
    public int m_280351_() {
        return 0;
    }

    @Override
    public PositionSource m_280010_() {
        return null;
    }

    @Override
    public boolean m_280080_(ServerLevel serverLevel, BlockPos blockPos, GameEvent gameEvent, GameEvent.Context context) {
        return false;
    }

    @Override
    public void m_280271_(ServerLevel serverLevel, BlockPos blockPos, GameEvent gameEvent, @Nullable Entity triggeringEntity, @Nullable Entity sourceEntity, float distance) {

    }
}
