package com.melralix.corruptedechocore.client.GUI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.phys.Vec3;

public class DirectionalPingOverlay {
    private final Vec3 direction;
    private final double intensity;
    private int ticksLeft = 20;

    public DirectionalPingOverlay(Vec3 direction, double distance) {
        this.direction = direction;
        // Fades linearly to the 0.2 floor at distance 9.6, e.g. distance 6 gives 0.5 and 12 gives
        // 0.2.
        this.intensity = Math.max(0.2, 1.0 - (distance / 12.0)); // closer = more intense
    }

    public void render(GuiGraphics guiGraphics, int screenWidth, int screenHeight) {
        // Post-decrement, so it draws on the first 20 calls and returns early after that.
        if (ticksLeft-- <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        Vec3 viewDir = mc.f_91074_.m_20252_(1.0f);

        double ahead = viewDir.m_82526_(direction);

        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        // Exaggerate movement to screen offset: the part of the direction to the player's right
        int offsetX = (int)((direction.f_82481_ * viewDir.f_82479_ - direction.f_82479_ * viewDir.f_82481_) * 40);
        // Scaled to 40 pixels per unit. A ping ahead of the view gives a negative y, which moves
        // the marker up the screen.
        int offsetY = (int)(-ahead * 40);

        // Alpha goes in the top byte of the ARGB colour, e.g. intensity 0.5 gives 127.
        int alpha = (int)(255 * intensity);
        guiGraphics.m_280509_(centerX + offsetX - 4, centerY + offsetY - 4,
                centerX + offsetX + 4, centerY + offsetY + 4,
                (alpha << 24) | 0x00FFFF); // Cyan flash
    }
}
