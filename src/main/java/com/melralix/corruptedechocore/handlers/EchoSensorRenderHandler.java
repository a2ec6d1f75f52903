package com.melralix.corruptedechocore.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EchoSensorRenderHandler {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        GuiGraphics graphics = event.getGuiGraphics();


        // No local player exists outside a loaded world, so nothing is drawn then.
        if (player == null) return;

        // Αν ο player έχει εκτεθεί σε vibration τελευταία
        if (PlayerSensorHandler.shouldShowVibrationLine(player)) {
            // Εκτίμησε από που προήλθε ο ήχος (χρειάζεται tracking στο PlayerSensorHandler)
            Vec3 source = PlayerSensorHandler.getLastVibrationSource(player);
            // source is null once 2000 ms or more have passed since the last setVibrationSource
            // call for this player.
            if (source != null) {
                // The line starts at the feet position raised by m_20192_() on the Y axis, not at
                // the feet.
                Vec3 playerpos = player.m_20182_().m_82520_(0, player.m_20192_(), 0);
                drawVibrationLine(graphics, playerpos, source);
            }
        }
    }

    private static void drawVibrationLine(GuiGraphics graphics, Vec3 from, Vec3 to) {


    }

}
