// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int colour) {
    }

    /** applyEffectTick. */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** isDurationEffectTick. */
    public boolean m_6584_(int duration, int amplifier) {
        // Always false, where the host's base answers true at intervals for some vanilla effects.
        return false;
    }
}
