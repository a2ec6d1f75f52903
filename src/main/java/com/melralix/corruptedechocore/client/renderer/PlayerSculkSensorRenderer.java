/*
 * Draws one line segment at the AFTER_PARTICLES stage, from the block position given by
 * VibrationTracker.getLastVibrationSource() to the local player's m_20299_(1.0F) point. Both ends
 * are made relative to camPos, written into a DEBUG_LINES buffer with the pose stack's matrix and
 * submitted with blending enabled. Nothing is drawn when the player, f_91073_ or the source is
 * null.
 */
package com.melralix.corruptedechocore.client.renderer;

import com.melralix.corruptedechocore.VibrationTracker;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerSculkSensorRenderer {

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event is raised for several stages; without this check the segment would be added at
        // each of them.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null) return;

        BlockPos sourcePos = VibrationTracker.getLastVibrationSource();
        // With no recorded source there is nothing to point at, so the frame is skipped.
        if (sourcePos == null) return;

        // Vectors
        Vec3 playerPos = player.m_20299_(1.0F);
        Vec3 sourceVec = Vec3.m_82512_(sourcePos);
        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();

        // Subtracting camPos makes the vertex coordinates offsets from it, e.g. a source x of 10.5
        // with camPos x 8.0 becomes 2.5.
        Vec3 sourceRel = sourceVec.m_82546_(camPos);
        Vec3 playerRel = playerPos.m_82546_(camPos);

        PoseStack poseStack = event.getPoseStack();

        Tesselator tess = Tesselator.m_85913_();
        BufferBuilder buffer = tess.m_85915_();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172811_);

        // DEBUG_LINES mode pairs vertices, so the two vertices below make exactly one segment. Both
        // use the colour (0, 255, 255, 255).
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);

        // Vibration source
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), (float) sourceRel.f_82479_, (float) sourceRel.f_82480_, (float) sourceRel.f_82481_).m_6122_(0, 255, 255, 255).m_5752_();

        // Player eye
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), (float) playerRel.f_82479_, (float) playerRel.f_82480_, (float) playerRel.f_82481_).m_6122_(0, 255, 255, 255).m_5752_();

        tess.m_85914_();

        // Blending is turned off only after m_85914_ has run, so the enable above covers the
        // submitted segment.
        RenderSystem.disableBlend();
    }
}
