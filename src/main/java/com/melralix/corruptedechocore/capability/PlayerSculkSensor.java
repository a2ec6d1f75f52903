/*
 * Tracks a timed flag: active() switches it on and sets a countdown of SENSOR_DURATION ticks, and
 * each tick() lowers that countdown until it reaches zero and the flag clears.
 */
package com.melralix.corruptedechocore.capability;

public class PlayerSculkSensor {
    private boolean sensorActive = false;
    private int ticksActive = 0;

    public static final int SENSOR_DURATION = 40; // 2 seconds (40 ticks)

    public void active(boolean active) {
        sensorActive = true;
        ticksActive = SENSOR_DURATION;
    }

    public void tick() {
        if (sensorActive) {
            ticksActive--;
            if (ticksActive <= 0) {
                sensorActive = false;
            }
        }
    }

    public boolean isSensorActive() {
        return sensorActive;
    }
}
