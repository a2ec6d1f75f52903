/*
 * Client-only renderer that draws the echo spirit as a humanoid with one fixed texture, and hides
 * it unless the local player has either of two effects: one from MobEffects, or the mod's
 * ECHO_VISION.
 */
package com.melralix.corruptedechocore.entities.renderer;

import com.melralix.corruptedechocore.ModMobEffects;
import com.melralix.corruptedechocore.entities.EchoSpiritEntity;
import com.melralix.corruptedechocore.entities.models.EchoSpiritModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EchoSpiritRenderer extends MobRenderer<EchoSpiritEntity, EntityModel<EchoSpiritEntity>> {

    private static final ResourceLocation ECHO_SPIRIT_TEXTURE =
            new ResourceLocation("corruptedechocore", "textures/entity/echo_spirit.png");

    public EchoSpiritRenderer(EntityRendererProvider.Context context) {
        // The part tree is baked from a vanilla ModelLayers entry, and 0.5f is the shadow radius
        // that MobRenderer takes.
        super(context, new EchoSpiritModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public boolean m_5523_(EchoSpiritEntity entity, Frustum frustum, double x, double y, double z) {
        var player = Minecraft.m_91087_().f_91074_;
        // Without a local player the effects cannot be checked, so the spirit is simply not drawn.
        if (player == null) return false;

        boolean canSee = player.m_21023_(MobEffects.f_19610_) || player.m_21023_(ModMobEffects.ECHO_VISION.get());
        // The parent's own test runs only once an effect check passes, and both must hold for the
        // spirit to be drawn.
        return canSee && super.m_5523_(entity, frustum, x, y, z);
    }
    @Override
    public ResourceLocation m_5478_(EchoSpiritEntity echoSpiritEntity) {
        return ECHO_SPIRIT_TEXTURE;

    }
}
