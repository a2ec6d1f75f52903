/*
 * Tests the mod's effects and entities on a TestWorld, counting host log lines. The player
 * blindness effect keeps a 60-tick Blindness on the player, adding it again only once it has run
 * out, and draws a pulse overlay. The ghost and the echo spirit appear in frames only while the
 * local player has echo vision. They also carry set flags and attribute values, and a blind player
 * hears three kinds of game event within sixteen blocks.
 */
package com.melralix.corruptedechocore;

import static com.melralix.corruptedechocore.TestWorld.shown;
import static com.melralix.corruptedechocore.TestWorld.spawn;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melralix.corruptedechocore.entities.EchoSpiritEntity;
import com.melralix.corruptedechocore.entities.GhostEntity;
import com.melralix.corruptedechocore.item.ModItems;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class EffectsAndEntitiesTest {

    /** As the /effect command gives it. */
    private static void give(LivingEntity entity, MobEffect effect) {
        // A duration of 1000 ticks at amplifier 0, not ambient and with particles shown, outlasts
        // every test here.
        entity.m_7292_(new MobEffectInstance(effect, 1000, 0, false, true));
    }

    /** Built from the type the spawn egg carries, as the egg does. */
    private static <T> T hatch(Item egg, Level level, Class<T> type) {
        // Asks the egg for its entity type with no tag and creates one in the given level. The
        // cast fails on a mismatched class.
        return type.cast(((ForgeSpawnEggItem) egg).m_43228_(null).m_20615_(level));
    }

    @Test
    void playerBlindnessGivesBlindnessBackOnceItRunsOutAndShowsThePulse() throws Exception {
        TestWorld world = new TestWorld();
        give(world.player, ModMobEffects.PLAYER_BLINDNESS.get());

        world.tick(1);
        // After one tick, Blindness is present with 60 ticks left.
        assertEquals(60, world.player.m_21124_(MobEffects.f_19610_).m_19557_());
        world.tick(30);
        // Thirty ticks later, 30 remain. Adding Blindness anew would have reset it to 60.
        assertEquals(30, world.player.m_21124_(MobEffects.f_19610_).m_19557_(), "no second Blindness while one runs");
        world.tick(30);
        // After 60 ticks it has run out. The following tick gives it again at 60.
        assertFalse(world.player.m_21023_(MobEffects.f_19610_));
        world.tick(1);
        assertEquals(60, world.player.m_21124_(MobEffects.f_19610_).m_19557_());

        give(world.local, ModMobEffects.PLAYER_BLINDNESS.get());
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(
                new RenderGuiOverlayEvent.Post(world.client.m_91268_(), graphics, 1.0F, VanillaGuiOverlay.HOTBAR.type()));
        // One post of the hotbar event draws exactly one full-size overlay blit.
        assertEquals(1, shown("blit corruptedechocore:textures/misc/blindness_overlay.png at 0,0 size 427x240"));
        assertTrue(shown("text 'Player Pulse!' at 10,10") > 0);
        // The overlay leaves the pose stack and the shader colour as it found them.
        assertTrue(graphics.m_280168_().m_85851_());
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, RenderSystem.getShaderColor());
    }

    @Test
    void theGhostAndTheSpiritAreRenderedOnlyForALocalPlayerWithEchoVision() throws Exception {
        TestWorld world = new TestWorld();
        ClientLevel level = world.client.f_91073_;
        // The ghost is placed at 3 3 and the spirit at -3 3, matching the positions in the render
        // lines below.
        spawn(level, hatch(ModItems.GHOST_SPAWN_EGG.get(), level, GhostEntity.class), 3, 3);
        spawn(level, hatch(ModItems.ECHO_SPIRIT_SPAWN_EGG.get(), level, EchoSpiritEntity.class), -3, 3);

        world.client.renderFrame();
        // Without echo vision, no render line is logged even though both entities are in the
        // client level.
        assertEquals(0, shown("render"));

        give(world.local, ModMobEffects.ECHO_VISION.get());
        world.client.renderFrame();
        assertEquals(1, shown("texture corruptedechocore:textures/entity/ghost.png"));
        assertEquals(1, shown("render ghost at (3.00, 64.00, 3.00)"));
        assertEquals(1, shown("texture corruptedechocore:textures/entity/echo_spirit.png"));
        assertEquals(1, shown("render echo_spirit at (-3.00, 64.00, 3.00)"));

        world.client.f_91074_ = null;
        world.client.renderFrame();
        // With the local player cleared, the count stays at the 2 from the previous frame, so
        // nothing is rendered.
        assertEquals(2, shown("render"));
    }

    @Test
    void theEntitiesCarryTheirFlagsAndAttributesAndTheSpiritLeavesParticlesOnTheClient() throws Exception {
        TestWorld world = new TestWorld();
        GhostEntity ghost = hatch(ModItems.GHOST_SPAWN_EGG.get(), world.server, GhostEntity.class);
        EchoSpiritEntity spirit = hatch(ModItems.ECHO_SPIRIT_SPAWN_EGG.get(), world.server, EchoSpiritEntity.class);
        // A spirit made in the client level, set beside the server one, shows which side leaves
        // particles.
        EchoSpiritEntity clientSpirit = hatch(ModItems.ECHO_SPIRIT_SPAWN_EGG.get(), world.client.f_91073_, EchoSpiritEntity.class);

        // The ghost must have all three flags set at once.
        assertTrue(ghost.m_20145_() && ghost.m_21525_() && ghost.f_19794_);
        assertEquals(3.0, ghost.m_21133_(Attributes.f_22281_));
        assertTrue(spirit.m_20145_());
        assertEquals(10.0, spirit.m_21133_(Attributes.f_22276_));

        spawn(world.server, spirit, 0, 5);
        spawn(world.client.f_91073_, clientSpirit, 0, 5);
        world.tick(3);
        // Three ticks give three particles. Ticks run on both sides, so only the client spirit
        // leaves one per tick.
        assertEquals(3, shown("particle f_123746_"));
    }

    @Test
    void aBlindPlayerHearsStepsBreaksAndShotsWithinSixteenBlocks() throws Exception {
        TestWorld world = new TestWorld();
        GameEvent.Context context = new GameEvent.Context(null, null);
        // Ten blocks south of the player at the origin, within sixteen.
        Vec3 near = new Vec3(0, 64, 10);

        world.server.gameEvent(GameEvent.f_157785_, near, context);
        // The player is not blind yet, so the step plays nothing.
        assertEquals(0, shown("sound"));

        give(world.player, MobEffects.f_19610_);
        world.server.gameEvent(GameEvent.f_157785_, near, context);
        world.server.gameEvent(GameEvent.f_157794_, near, context);
        world.server.gameEvent(GameEvent.f_157777_, near, context);
        // This step is 17 blocks away, beyond sixteen, so it adds no fourth sound.
        world.server.gameEvent(GameEvent.f_157785_, new Vec3(0, 64, 17), context);
        assertEquals(1, shown("sound corruptedechocore:vibration_walk at 0, 64, 0"));
        assertEquals(1, shown("sound corruptedechocore:vibration_block_break at 0, 64, 0"));
        assertEquals(1, shown("sound corruptedechocore:vibration_projectile at 0, 64, 0"));
        // The three nearby events give the walk, break and projectile sounds in turn, each played
        // at the player's position.
        assertEquals(3, shown("sound"));
    }
}
