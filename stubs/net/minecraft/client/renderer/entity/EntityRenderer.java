// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.HostLog;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /** shouldRender: the stand-in's frustum sees everything. */
    public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) { return true; }

    /** getTextureLocation. */
    public abstract ResourceLocation m_5478_(T entity);

    /** render: binds the entity's texture and draws it. */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        RenderSystem.setShaderTexture(0, m_5478_(entity));
        HostLog.show("render " + entity.m_6095_().m_147048_() + " at " + entity.m_20182_());
    }
}
