/*
 * At the hotbar overlay stage, finds the nearest non-player entity within radius 8 that passes a
 * movement filter, measures its horizontal angle against the player's yaw, and draws an arrow near
 * the bottom of the screen shifted left or right by that angle. getNearestVibrationEntity supplies
 * the entity and getAngleToEntity the signed angle.
 */
package com.melralix.corruptedechocore.client.GUI;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerHudRenderHandler {

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiOverlayEvent event) {
        if (!event.getOverlay().equals(VanillaGuiOverlay.HOTBAR.type())) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || player.m_9236_() == null) return;


        // Empty when no entity passes the filter, and then nothing is drawn.
        Optional<Entity> nearestVibration = getNearestVibrationEntity(player, 8);
        if (nearestVibration.isPresent()) {
            float angle = getAngleToEntity(player, nearestVibration.get());
            int screenWidth = mc.m_91268_().m_85445_();
            int screenHeight = mc.m_91268_().m_85446_();

            int centerX = screenWidth / 2;
            int baseY = screenHeight - 30;

            // Simple left-right pointer
            int xOffset = (int)((Math.max(-90, Math.min(90, angle)) / 90.0f) * 50);
            // Clamped to plus or minus 90 and scaled to 50 pixels: angle -45 gives -25 and "←",
            // angle 120 gives +50 and "→", and angle 0 draws "→" at the centre.
            String arrow = angle < 0 ? "←" : "→";

            guiGraphics.m_280488_(mc.f_91062_, arrow, centerX + xOffset, baseY, 0xFFFFFF);
        }
    }

    /**
     * The predicate drops every Player, the caller included, before the stream filter runs.
     */
    private static Optional<Entity> getNearestVibrationEntity(Player player, int radius) {
        List<Entity> entities = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(radius),
                e -> !(e instanceof Player));

        // Keeps entities passing the first check whose second value exceeds 0.01, then takes the
        // smallest player.m_20280_ result; an empty list gives an empty Optional.
        return entities.stream()
                .filter(e -> e.m_20096_() && e.m_20184_().m_82556_() > 0.01)
                .min(Comparator.comparingDouble(e -> player.m_20280_(e)));
    }

    /**
     * Example: dx 0, dz 5 gives atan2 90, minus 90 is 0; with playerYaw 30 the angle is -30, so
     * the arrow points left.
     */
    private static float getAngleToEntity(Player player, Entity target) {
        double dx = target.m_20185_() - player.m_20185_();
        double dz = target.m_20189_() - player.m_20189_();
        // atan2(dz, dx) measures from the +x axis toward +z; yaw 0 faces +z, so 90 degrees are taken
        // off to measure it as a yaw.
        float targetAngle = (float)Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float playerYaw = player.m_146908_();

        // The loops wrap the difference into -180 to 180: a raw 250 becomes -110.
        float angle = targetAngle - playerYaw;
        while (angle > 180) angle -= 360;
        while (angle < -180) angle += 360;
        return angle;
    }
}
