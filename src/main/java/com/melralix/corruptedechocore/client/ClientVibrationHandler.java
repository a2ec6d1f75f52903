/*
 * Holds a static entry point that takes a vibration's direction and distance and looks up the
 * client instance.
 */
package com.melralix.corruptedechocore.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;

public class ClientVibrationHandler {

    public static void handleVibration(Vec3 direction, double distance) {
        Minecraft.m_91087_();
    }
}
