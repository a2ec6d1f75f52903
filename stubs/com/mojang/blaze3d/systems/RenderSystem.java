// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.HostLog;

public class RenderSystem {
    public static void enableBlend() {}
    public static void defaultBlendFunc() {}
    public static void disableBlend() {}
    public static void setShader(Supplier<ShaderInstance> shader) {}
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

    /** The colour every later draw is multiplied by, until set again. */
    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() { return shaderColor; }

    /** Binds a texture from the resources, throwing when it is absent. */
    public static void setShaderTexture(int unit, ResourceLocation texture) {
        String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        if (Thread.currentThread().getContextClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        HostLog.show("texture " + texture);
    }
}
