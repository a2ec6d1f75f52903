/*
 * Makes players hear mod vibration sounds for nearby game events. The static onGameEvent handles
 * each VanillaGameEvent on a server level by building a short-lived listener per player. It keeps
 * a listener only when its position source resolves in that level and lies no farther than
 * m_142078_ (16) from the event, then calls m_214068_. That method plays one of three mod sounds
 * at the player's position, and only while the player has the MobEffects.f_19610_ effect.
 */
package com.melralix.corruptedechocore;

import com.melralix.corruptedechocore.registry.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.VanillaGameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerSculkListener implements GameEventListener {
    private final ServerPlayer player;

    public PlayerSculkListener(ServerPlayer player) {
        this.player = player;
    }

    /**
     * Forge posts each game event on its bus; every player of that level whose position lies within the
     * listener's radius hears it.
     */
    @SubscribeEvent
    public static void onGameEvent(VanillaGameEvent event) {
        // Client-level events are skipped; both the player list and m_214068_ need a ServerLevel.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        for (ServerPlayer player : level.m_8795_(p -> true)) {
            // Listeners are not kept: with three players online, each event creates three
            // listeners and drops them after the check.
            PlayerSculkListener listener = new PlayerSculkListener(player);
            listener.m_142460_().m_142502_(level)
                    .filter(pos -> pos.m_82554_(event.getEventPosition()) <= listener.m_142078_())
                    .ifPresent(pos -> listener.m_214068_(level, event.getVanillaEvent(), event.getContext(), event.getEventPosition()));
        }
    }

    public PositionSource getPositionSource() {
        return new EntityPositionSource(player, player.m_20192_());
    }

    @Override
    public PositionSource m_142460_() {
        return getPositionSource();
    }

    @Override
    public int m_142078_() {
        // onGameEvent compares with <=, so an event at exactly 16 still passes.
        return 16;
    }

    @Override
    public boolean m_214068_(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 sourcePos) {
        // Event kinds other than the three below fall through and play nothing.
        if (player.m_21023_(MobEffects.f_19610_)) {
            // Determine type of vibration
            if (event == GameEvent.f_157785_) {
                // Each sound uses its own SoundSource (PLAYERS, BLOCKS or HOSTILE), so it follows
                // that category's volume setting.
                level.m_5594_(null, player.m_20183_(), ModSounds.VIBRATION_WALK.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            } else if (event == GameEvent.f_157794_) {
                level.m_5594_(null, player.m_20183_(), ModSounds.VIBRATION_BLOCK_BREAK.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            } else if (event == GameEvent.f_157777_) {
                level.m_5594_(null, player.m_20183_(), ModSounds.VIBRATION_PROJECTILE.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
            }
        }

        // Returns true whatever happened; onGameEvent ignores the result.
        return true;
    }
}
