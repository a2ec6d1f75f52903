/*
 * Client-side Forge-bus handlers built around the echo cane. init adds renderer registration to
 * the mod bus, while the tick and overlay handlers each look at the local or ticking player and
 * react when their conditions hold. onClientTick and onRenderOverlay both play the vibration sound
 * when isBlind and hasEchoCane hold and the time value is a multiple of 100, at different volumes.
 * onPlayerTick alone reads and writes caneTapCooldown, which limits the swing and particle to one
 * per 10 END ticks for each player who keeps walking with the cane.
 */
package com.melralix.corruptedechocore.client;

import com.melralix.corruptedechocore.entities.ModEntities;
import com.melralix.corruptedechocore.entities.renderer.EchoSpiritRenderer;
import com.melralix.corruptedechocore.entities.renderer.GhostRenderer;
import com.melralix.corruptedechocore.item.EchoCaneItem;
import com.melralix.corruptedechocore.item.ModItems;
import com.melralix.corruptedechocore.registry.ModSounds;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(modid = "corruptedechocore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {

    /**
     * Has to be called before the mod bus posts RegisterRenderers; a later call adds the listener
     * too late, and GHOST and ECHO_SPIRIT get no renderer.
     */
    public static void init() {
        System.out.println("Client-only things registered!");
        // RegisterRenderers is posted on the mod bus, not on the Forge bus this class is subscribed to.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ClientEvents::onRegisterRenderers);
    }

    /**
     * One counter per player that passes the filter in onPlayerTick, by UUID. It counts down once
     * per END tick of that player.
     */
    private static final Map<UUID, Integer> caneTapCooldown = new HashMap<>();

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Both entity types are resolved with get() here, so they must already be registered when
        // this event arrives.
        event.registerEntityRenderer(ModEntities.GHOST.get(), GhostRenderer::new);
        event.registerEntityRenderer(ModEntities.ECHO_SPIRIT.get(), EchoSpiritRenderer::new);
    }

    /**
     * Receives both START and END phases, but only END can play the sound.
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;

        // Every read below goes through player, so the handler does nothing until a local player
        // exists.
        if (player == null) return;

        boolean isBlind = player.m_21023_(MobEffects.f_19610_);
        boolean hasEchoCane = player.m_21205_().m_41720_() instanceof EchoCaneItem;

        if (isBlind && hasEchoCane && event.phase == TickEvent.Phase.END) {
            long time = mc.f_91073_.m_46467_();
            // Plays only on ticks where time is an exact multiple of 100: 1200 plays, 1250 does
            // not.
            if (time % 100L == 0L) {
                mc.f_91073_.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ModSounds.VIBRATION_BLOCK_BREAK.get(), SoundSource.PLAYERS, 0.5F, 1.0F, false);
            }
        }
    }



    /**
     * Players failing either check on the level flag or their own state return before the
     * countdown below, so their counters stay frozen.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (!player.m_9236_().f_46443_ || !player.m_6084_()) return;

        ItemStack held = player.m_21205_();
        boolean isHoldingCane = held.m_150930_(ModItems.ECHO_CANE.get());

        // A zero or negative difference counts as not walking and blocks the tap.
        boolean isWalking = (player.f_19787_ - player.f_19867_) > 0.0F;

        // A missing entry reads as 0, so a player's first qualifying tick taps at once.
        if (isHoldingCane && isWalking && caneTapCooldown.getOrDefault(player.m_20148_(), 0) <= 0) {
            // Trigger hand swing animation
            player.m_21011_(InteractionHand.MAIN_HAND, true);
            // The same call then lowers 10 to 9, so taps are 10 ticks apart: tap at T, value 1 at
            // T+9 drops to 0, and T+10 taps again.
            caneTapCooldown.put(player.m_20148_(), 10);

            // Emit particle
            if (player.m_9236_() instanceof ClientLevel clientLevel) {
                clientLevel.m_7106_(
                        ParticleTypes.f_235900_,
                        player.m_20185_(),
                        player.m_20186_() + 0.5,
                        player.m_20189_(),
                        0.0, 0.01, 0.0
                );
            }
        }

        // Counts down on every END tick that gets this far, cane held or not, and stops at 0 so it
        // never goes negative; entries are never removed.
        int ticksLeft = caneTapCooldown.getOrDefault(player.m_20148_(), 0);
        if (ticksLeft > 0) caneTapCooldown.put(player.m_20148_(), ticksLeft - 1);
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent event) {
        // Every other overlay stage returns here, so the texture and sound below are tied to the
        // hotbar stage.
        if (!event.getOverlay().equals(VanillaGuiOverlay.HOTBAR.type())) return;

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player == null) return;

        boolean isBlind = player.m_21023_(MobEffects.f_19610_);
        boolean hasEchoCane = player.m_21205_().m_41720_() instanceof EchoCaneItem;

        if (isBlind && hasEchoCane) {
            event.getGuiGraphics().m_280168_().m_85836_();

            // Blend it so it appears over existing GUI
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            // Render overlay
            if (isBlind && hasEchoCane) {
                var guiGraphics = event.getGuiGraphics();
                ResourceLocation overlayTexture = new ResourceLocation("corruptedechocore", "textures/gui/echo_blind_overlay.png");

                int width = event.getWindow().m_85445_();
                int height = event.getWindow().m_85446_();

                // Stretches the texture from the top-left corner over the width and height read
                // just above.
                guiGraphics.m_280218_(overlayTexture, 0, 0, 0, 0, width, height);

                RenderSystem.disableBlend();
            }
            event.getGuiGraphics().m_280168_().m_85849_();
        }

        // Play a vibration sound every 100 ticks
        if (isBlind && hasEchoCane) {
            // Unlike onClientTick this runs per render event, so it can play on every frame drawn
            // while time stays at a multiple of 100.
            long time = mc.f_91073_.m_46467_();
            if (time % 100L == 0L) {
                mc.f_91073_.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        ModSounds.VIBRATION_BLOCK_BREAK.get(), SoundSource.PLAYERS, 0.8F, 1.0F, false);
            }
        }
    }

}
