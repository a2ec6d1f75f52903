/*
 * Holds one BlockPos in a static field shared by all callers. Each set overwrites the last value,
 * and get returns null until a set or after clear.
 */
package com.melralix.corruptedechocore;

import net.minecraft.core.BlockPos;

public class VibrationTracker {
    private static BlockPos lastVibrationSource = null;

    public static void setLastVibrationSource(BlockPos pos) {
        lastVibrationSource = pos;
    }

    public static BlockPos getLastVibrationSource() {
        return lastVibrationSource;
    }

    public static void clear() {
        lastVibrationSource = null;
    }
}
