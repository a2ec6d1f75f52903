/*
 * Combines an Item with a GameEventListener tied to one fixed level, position and block state.
 * Used as an item while level.f_46443_ is false, it plays a sound at the user and starts a 60-tick
 * cooldown. As a listener, it reacts to game events caused by a Player or Monster. For those it
 * works out a direction and distance between the stored pos and that entity, then sends a
 * VibrationPingPacket to each player who passes the 256 bound and has the MobEffects.f_19610_
 * effect.
 */
package com.melralix.corruptedechocore.block;

import com.melralix.corruptedechocore.network.ModNetwork;
import com.melralix.corruptedechocore.network.VibrationPingPacket;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.BlockPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class PlayerSensorListener extends Item implements GameEventListener {
    private final Level level;
    private final BlockPos pos;
    private final BlockState state;

    /**
     * The level, pos and state are fixed per instance. All instances share the one static
     * Item.Properties, which is initialized before any constructor runs even though it is declared
     * below.
     */
    public PlayerSensorListener(Level level, BlockPos pos, BlockState state) {
        super(properties);
        this.level = level;
        this.pos = pos;
        this.state = state;
    }
    private static final Item.Properties properties = new Item.Properties();



    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        AABB box = new AABB(pos).m_82400_(10.0);
        List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, box, entity -> true);

        for (LivingEntity entity : nearbyEntities) {
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The cooldown checked here is the one set two lines down, keyed by this item instance, so
        // a repeat use within 60 ticks does nothing but return the held stack.
        if (!level.f_46443_ && !player.m_36335_().m_41519_(this)) {
            doSonarPing(level, player.m_20183_(), player);
            player.m_36335_().m_41524_(this, 60); // 3 seconds cooldown (20 ticks/sec)
        }

        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    private void doSonarPing(Level level, BlockPos blockPos, Entity entity) {
        if (entity instanceof Player player) {
            // Players with the MobEffects.f_19610_ effect hear the ping at volume 1.0; everyone
            // else hears it at 0.5.
            float volume = player.m_21023_(MobEffects.f_19610_) ? 1.0F : 0.5F;
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12210_.m_203334_(), SoundSource.PLAYERS, volume, 1.0F);
        }
    }

    @Override
    public boolean m_214068_(ServerLevel serverLevel, GameEvent gameEvent, GameEvent.Context context, Vec3 vec3) {
        Entity entity = context.f_223711_();

        // An event whose context has no causing entity is rejected before any work.
        if (entity == null) return false;
        // This test and the cast in the loop below both use the stored level field, not the
        // serverLevel argument.
        if (level.m_5776_()) return false;

        if (entity instanceof Player || entity instanceof Monster) {
            Vec3 sensorCenter = Vec3.m_82512_(pos);
            Vec3 entityPos = entity.m_20182_();

            // Get direction to the entity
            Vec3 direction = entityPos.m_82546_(sensorCenter).m_82541_();
            // Direction and distance are computed once, before the loop, so every recipient
            // receives identical values.
            double distance = entityPos.m_82554_(sensorCenter);

            // Find nearby players within 16 blocks (squared distance 256)
            for (ServerPlayer player : ((ServerLevel) level).m_8795_(
                    p -> p.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) < 16 * 16
            )) {
                // Only send packet to players with blindness
                if (player.m_21023_(MobEffects.f_19610_)) {
                    // Each qualifying player gets a separate send addressed only to them. A player
                    // whose m_20275_ value is exactly 256 fails the strict < bound and gets
                    // nothing.
                    ModNetwork.CHANNEL.send(
                            PacketDistributor.PLAYER.with(() -> player),
                            new VibrationPingPacket(direction, distance)
                    );
                }
            }

            // True is returned for any Player or Monster cause, even when no player qualified and
            // nothing was sent.
            return true;
        }

        // Any other cause, for example an item entity, ends here with false.
        return false;
    }

    @Override
    public DeliveryMode m_247514_() {
        // Only delegates to the inherited default, so this override changes nothing.
        return GameEventListener.super.m_247514_();
    }

    @Override
    public PositionSource m_142460_() {
        // Builds a new BlockPositionSource at the fixed pos on each call; the listener's position
        // never changes.
        return new BlockPositionSource(pos);
    }

    @Override
    public int m_142078_() {
        return 16;
    }

    @Override
    public boolean m_245993_(FeatureFlagSet p_273627_) {
        // Delegates straight to Item's own check, so this override changes nothing.
        return super.m_245993_(p_273627_);
    }

}
