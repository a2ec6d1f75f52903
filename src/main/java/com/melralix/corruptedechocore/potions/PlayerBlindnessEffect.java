/*
 * Defines a harmful mob effect. On each tick it is applied to a server-side player, it re-adds a
 * short, hidden effect from MobEffects whenever the player lacks that effect and the level check
 * at their position passes.
 */
package com.melralix.corruptedechocore.potions;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class PlayerBlindnessEffect extends MobEffect {

    public static final PlayerBlindnessEffect INSTANCE = new PlayerBlindnessEffect();

    public PlayerBlindnessEffect() {
        super(MobEffectCategory.HARMFUL, 0x001C1C);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity instanceof ServerPlayer player) {
            // Reapply Blindness whenever it has run out
            if (player.m_9236_().m_46749_(player.m_20183_()) && !player.m_21023_(MobEffects.f_19610_)) {
                // Duration is 60 ticks, amplifier 0, ambient true and visible false. Since it is
                // added only when absent, it is renewed once per expiry rather than every tick.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, true, false));
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true; // Enables ticking behavior
    }
}
