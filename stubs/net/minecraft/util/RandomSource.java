// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    /** create. */
    static RandomSource m_216327_() { return new Random()::nextDouble; }
}
