// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.HostLog;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    /** blit. */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        RenderSystem.setShaderTexture(0, texture);
        // Logs instead of drawing, as fill and drawString below also do.
        HostLog.show("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    /** drawString: returns the x after the text. */
    public int m_280488_(Font font, String text, int x, int y, int colour) {
        HostLog.show("text '" + text + "' at " + x + "," + y);
        return x + font.m_92895_(text);
    }

    /** fill. */
    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        HostLog.show(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, colour));
    }
}
