/*
 * Draws a short cyan line on the GUI after overlays render, pointing from the screen centre toward
 * the latest vibration source that PlayerSensorHandler holds for the local player. Nothing is
 * drawn once PlayerSensorHandler no longer treats that source as recent.
 */
package com.melralix.corruptedechocore.handlers;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EchoSensorRenderHandler {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        GuiGraphics graphics = event.getGuiGraphics();


        // Returning here also covers drawVibrationLine, which reads the local player again without
        // its own null check.
        if (player == null) return;

        // Αν ο player έχει εκτεθεί σε vibration τελευταία
        if (PlayerSensorHandler.shouldShowVibrationLine(player)) {
            // Εκτίμησε από που προήλθε ο ήχος (χρειάζεται tracking στο PlayerSensorHandler)
            Vec3 source = PlayerSensorHandler.getLastVibrationSource(player);
            if (source != null) {
                // m_20192_ is added on y only, so the direction is measured from that raised point
                // rather than from the player's base position.
                Vec3 playerPos = player.m_20182_().m_82520_(0, player.m_20192_(), 0);
                drawVibrationLine(graphics, playerPos, source);
            }
        }
    }

    /**
     * A cyan line from the screen centre toward the source, 40 pixels long: the player's right to the right and
     * ahead up, as in DirectionalPingOverlay.
     */
    private static void drawVibrationLine(GuiGraphics graphics, Vec3 from, Vec3 to) {
        Window window = Minecraft.m_91087_().m_91268_();
        float centerX = window.m_85445_() / 2f;
        float centerY = window.m_85446_() / 2f;
        Vec3 direction = to.m_82546_(from).m_82541_();
        Vec3 view = Minecraft.m_91087_().f_91074_.m_20252_(1.0F);
        Matrix4f pose = graphics.m_280168_().m_85850_().m_252922_();

        Tesselator tess = Tesselator.m_85913_();
        BufferBuilder buffer = tess.m_85915_();
        RenderSystem.setShader(GameRenderer::m_172811_);
        // DEBUG_LINES pairs vertices, so the two added below form one segment, each coloured
        // 0,255,255 with alpha 255.
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);
        buffer.m_252986_(pose, centerX, centerY, 0).m_6122_(0, 255, 255, 255).m_5752_();
        // The horizontal offset is direction.z*view.x - direction.x*view.z and the vertical offset
        // is the dot product, both scaled by 40. Looking along +z at a source on +x gives 0*0 -
        // 1*1 = -1, so the end sits 40 px left of centre. A source straight behind gives a dot of
        // -1, so the end sits 40 px below centre.
        buffer.m_252986_(pose, centerX + (float) (direction.f_82481_ * view.f_82479_ - direction.f_82479_ * view.f_82481_) * 40,
                centerY - (float) view.m_82526_(direction) * 40, 0)
                .m_6122_(0, 255, 255, 255).m_5752_();
        tess.m_85914_();
    }

}
