// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** getEffect. */
    public MobEffect m_19544_() { return effect; }
    /** getDuration. */
    public int m_19557_() { return duration; }
    /** getAmplifier. */
    public int m_19564_() { return amplifier; }

    /** Counts down one tick; false once it has run out. */
    public boolean tickDown() { return --duration > 0; }
}
