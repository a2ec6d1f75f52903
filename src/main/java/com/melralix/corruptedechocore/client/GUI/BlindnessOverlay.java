/*
 * Draws a half-transparent full-screen texture and a text label on GUI overlay Post events while
 * the local player has PlayerBlindnessEffect.INSTANCE. The shader, texture and colour are set
 * first, the texture is drawn at window size, and the colour is put back before the label.
 */
package com.melralix.corruptedechocore.client.GUI;

import com.melralix.corruptedechocore.potions.PlayerBlindnessEffect;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BlindnessOverlay {

    private static final ResourceLocation BLINDNESS_TEXTURE = new ResourceLocation("corruptedechocore", "textures/misc/blindness_overlay.png");

    /**
     * Found through the class annotation on the Forge bus, which is why the method is static.
     */
    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        GuiGraphics guiGraphics = event.getGuiGraphics();
        Minecraft mc = Minecraft.m_91087_();
        // Leaves before any drawing when there is no local player.
        if (mc.f_91074_ == null) return;

        if (mc.f_91074_.m_21023_(PlayerBlindnessEffect.INSTANCE)) {
            event.getGuiGraphics().m_280168_().m_85836_();

            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.setShaderTexture(0, BLINDNESS_TEXTURE);
            // Half alpha. Shader colour is global render state, so it is reset after the overlay is
            // drawn.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 0.5F); // adjust opacity as needed

            // Read from the window on each call, so the texture follows the current width and
            // height.
            int width = mc.m_91268_().m_85445_();
            int height = mc.m_91268_().m_85446_();
            guiGraphics.m_280218_(BLINDNESS_TEXTURE, 0, 0, 0, 0, width, height);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

            // Drawn at (10, 10) in white, after the shader colour has been reset.
            guiGraphics.m_280488_(mc.f_91062_, "Player Pulse!", 10, 10, 0xFFFFFF);
            event.getGuiGraphics().m_280168_().m_85849_();
        }
    }
}
