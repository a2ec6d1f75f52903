/*
 * Tests the echo cane on a TestWorld, counting lines from the host log. Using it on the server
 * draws nearby zombies and starts one 60-tick cooldown, while on the client the use does nothing
 * more than succeed. The tests also check that a carried cane gains a model value unless it has
 * one, that a blind holder hears a sound and sees an overlay, and that walking taps and swings at
 * fixed intervals.
 */
package com.melralix.corruptedechocore;

import static com.melralix.corruptedechocore.TestWorld.shown;
import static com.melralix.corruptedechocore.TestWorld.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melralix.corruptedechocore.item.ModItems;

import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class EchoCaneTest {
    /**
     * Log prefixes counted through shown. The break sound is also matched with a position
     * appended.
     */
    private static final String BREAK_SOUND = "sound corruptedechocore:vibration_block_break";
    private static final String OVERLAY = "blit corruptedechocore:textures/gui/echo_blind_overlay.png at 0,0 size 427x240";

    /**
     * Puts a fresh cane in the main hand before using it, so the stack used is the one held. Only
     * the result type of the use is returned.
     */
    private static InteractionResult use(Level level, Player player) {
        ItemStack cane = new ItemStack(ModItems.ECHO_CANE.get());
        player.m_21008_(InteractionHand.MAIN_HAND, cane);
        return cane.m_41682_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    @Test
    void usingTheCaneDrawsZombiesInRangeWithOneCooldown() throws Exception {
        TestWorld world = new TestWorld();
        Item cane = ModItems.ECHO_CANE.get();
        // Zombies at 12 blocks from the player at the origin are drawn and those at 13.5 are not,
        // so the reach lies between the two.
        Zombie near = spawn(world.server, new Zombie(world.server), 12, 0);
        Zombie far = spawn(world.server, new Zombie(world.server), 13.5, 0);

        assertEquals(InteractionResult.SUCCESS, use(world.server, world.player));
        assertSame(world.player, near.m_5448_());
        assertNull(far.m_5448_());
        assertEquals(1, shown("swing Steve MAIN_HAND"));
        assertTrue(world.player.m_36335_().m_41519_(cane));

        // A second use while on cooldown still draws zombies but does not restart the cooldown.
        world.tick(30);
        // This is thirty ticks after the first use. The cooldown started at tick 0 should end only
        // after 30 + 29 + 1 = 60 ticks.
        Zombie late = spawn(world.server, new Zombie(world.server), -5, 0);
        use(world.server, world.player);
        assertSame(world.player, late.m_5448_());
        world.tick(29);
        assertTrue(world.player.m_36335_().m_41519_(cane));
        // The sixtieth tick after the first use ends it. Had the second use restarted it, 30 more
        // ticks would remain.
        world.tick(1);
        assertFalse(world.player.m_36335_().m_41519_(cane));

        // On the client the use only succeeds: no cooldown, no swing.
        assertEquals(InteractionResult.SUCCESS, use(world.client.f_91073_, world.local));
        assertFalse(world.local.m_36335_().m_41519_(cane));
        // The count of 2 covers only the two server uses, so the client use added no swing line.
        assertEquals(2, shown("swing"));
    }

    @Test
    void aCarriedCaneGetsCustomModelDataOnlyWhenItHasNone() throws Exception {
        TestWorld world = new TestWorld();
        ItemStack plain = new ItemStack(ModItems.ECHO_CANE.get());
        ItemStack styled = new ItemStack(ModItems.ECHO_CANE.get());
        // A value is set beforehand, so the tick must leave an existing value alone.
        styled.m_41784_().m_128405_("CustomModelData", 5);
        world.player.m_21008_(InteractionHand.MAIN_HAND, plain);
        world.player.m_21008_(InteractionHand.OFF_HAND, styled);

        // One tick handles both stacks, one in each hand.
        world.tick(1);

        assertEquals(1, plain.m_41783_().m_128451_("CustomModelData"));
        assertEquals(5, styled.m_41783_().m_128451_("CustomModelData"));
    }

    @Test
    void aBlindPlayerHoldingTheCaneHearsItEveryHundredTicksAndSeesTheOverlay() throws Exception {
        TestWorld world = new TestWorld();
        world.local.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ECHO_CANE.get()));

        // Not blind: nothing heard or drawn.
        world.tick(100);
        world.client.renderFrame();
        assertEquals(0, shown(BREAK_SOUND) + shown(OVERLAY));

        // Blindness for 500 ticks at amplifier 0, not ambient, with particles shown.
        world.local.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 500, 0, false, true));
        world.tick(99);
        // Ninety-nine ticks after the 100 unblinded ones, nothing is heard yet. The next tick, 200
        // from the start, plays one sound at the player's spot, 0 64 0.
        assertEquals(0, shown(BREAK_SOUND));
        world.tick(1);
        assertEquals(1, shown(BREAK_SOUND + " at 0, 64, 0"));
        world.tick(1);
        world.client.renderFrame();
        assertTrue(shown(OVERLAY) > 0);

        // The hotbar layer leaves the pose stack as it found it.
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(
                new RenderGuiOverlayEvent.Pre(world.client.m_91268_(), graphics, 1.0F, VanillaGuiOverlay.HOTBAR.type()));
        assertTrue(graphics.m_280168_().m_85851_());
    }

    @Test
    void walkingWithTheCaneTapsEveryTenTicksAndSwingsEveryTwenty() throws Exception {
        TestWorld world = new TestWorld();
        world.local.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ECHO_CANE.get()));
        // A velocity of 0.1 along z makes the local player walk. Alex is given none and stays
        // still.
        world.local.m_20256_(new Vec3(0, 0, 0.1));
        // Alex stands still with a cane, ten blocks away.
        LocalPlayer alex = new LocalPlayer(world.client.f_91073_, UUID.randomUUID(), "Alex");
        spawn(world.client.f_91073_, alex, 10, 0);
        alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ECHO_CANE.get()));

        world.tick(40);

        // Taps at ticks 1, 11, 21 and 31, each with a particle under the player; the animation swings at 20 and 40.
        assertEquals(4, shown("particle f_235900_"));
        // Six swings are expected: one for each of the four taps, plus the two animation swings at
        // ticks 20 and 40.
        assertEquals(6, shown("swing Steve MAIN_HAND"));
        // Alex holds a cane but stands still, so none of the tapping reaches him.
        assertEquals(0, shown("swing Alex"));
    }
}
