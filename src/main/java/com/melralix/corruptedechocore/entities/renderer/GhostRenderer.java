/*
 * Renderer for the ghost entity: a plain HumanoidModel with a fixed texture and a 0.5f shadow
 * radius. m_5523_ draws the ghost only if the local player has ECHO_VISION or the same MobEffects
 * effect the echo spirit renderer checks, and the parent's test also passes. m_7392_ passes every
 * call through to the parent unchanged.
 */
package com.melralix.corruptedechocore.entities.renderer;

import com.melralix.corruptedechocore.ModMobEffects;
import com.melralix.corruptedechocore.entities.GhostEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class GhostRenderer extends MobRenderer<GhostEntity, HumanoidModel<GhostEntity>> {
    private static final ResourceLocation GHOST_TEXTURE = new ResourceLocation("corruptedechocore", "textures/entity/ghost.png");

    public GhostRenderer(EntityRendererProvider.Context context){
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GhostEntity ghostEntity) {
        // Every ghost shares this one texture; the entity argument is not consulted.
        return GHOST_TEXTURE;
}

    @Override
    public boolean m_5523_(GhostEntity entity, Frustum frustum, double camX, double camY, double camZ) {
        Player player = Minecraft.m_91087_().f_91074_;
        // No local player means there are no effects to check, so the ghost stays hidden.
        if (player == null) return false;

        boolean canSee = player.m_21023_(ModMobEffects.ECHO_VISION.get()) || player.m_21023_(MobEffects.f_19610_);
        // Either effect is enough, but the parent's test must also pass.
        return canSee && super.m_5523_(entity, frustum, camX, camY, camZ);
    }

    @Override
    public void m_7392_(GhostEntity entity, float entityYaw, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }
}
