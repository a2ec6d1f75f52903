// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    private final String name;

    SimpleParticleType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
