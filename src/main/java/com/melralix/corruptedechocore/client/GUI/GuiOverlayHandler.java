/*
 * Keeps at most one directional ping: showPing replaces the current overlay and creates a Ping,
 * and each overlay Post event renders it until Ping.isExpired() returns true, then drops it.
 */
package com.melralix.corruptedechocore.client.GUI;

import com.melralix.corruptedechocore.Ping;

import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GuiOverlayHandler {

    /**
     * Static, so all instances share one ping, and a new showPing discards any ping still showing.
     */
    private static DirectionalPingOverlay currentPing;

    public static void showPing(Vec3 direction, double distance) {
        currentPing = new DirectionalPingOverlay(direction, distance);
        new Ping(1000);
    }

    /**
     * As an instance method, this receives events only after an instance of the class is
     * registered on the event bus.
     */
    @SubscribeEvent
    public void onRenderGuiOverlay(RenderGuiOverlayEvent.Post event) {
        if (currentPing != null) {
            currentPing.render(event.getGuiGraphics(), event.getWindow().m_85445_(), event.getWindow().m_85446_());
            if (Ping.isExpired()) {
                currentPing = null;
            }
        }
    }
}
