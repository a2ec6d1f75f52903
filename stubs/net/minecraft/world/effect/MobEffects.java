// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.effect;

public class MobEffects {
    /** Blindness. */
    public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 0x1F1F23);
}
