// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.core.particles;

/** Named after their runtime fields. */
public class ParticleTypes {
    public static final SimpleParticleType f_235898_ = new SimpleParticleType("f_235898_");
    public static final SimpleParticleType f_235900_ = new SimpleParticleType("f_235900_");
    public static final SimpleParticleType f_235902_ = new SimpleParticleType("f_235902_");
    public static final SimpleParticleType f_123746_ = new SimpleParticleType("f_123746_");
}
