/*
 * Times one shared window: every new Ping resets the static start and duration, and isExpired
 * reads them.
 */
package com.melralix.corruptedechocore;

public class Ping {
    private static long startTime = 0;
    private static long durationMillis = 0;

    public Ping(long durationMillis) {
        startTime = System.currentTimeMillis();
        Ping.durationMillis = durationMillis;
    }

    public static boolean isExpired() {
        // The comparison is strict. With new Ping(3000) created at time 10000, isExpired stays
        // false through 13000 and turns true at 13001.
        return System.currentTimeMillis() - startTime > durationMillis;
    }
}
