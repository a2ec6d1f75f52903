package com.melralix.corruptedechocore;

import static com.melralix.corruptedechocore.TestWorld.shown;
import static com.melralix.corruptedechocore.TestWorld.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melralix.corruptedechocore.network.ModNetwork;
import com.melralix.corruptedechocore.network.VibrationPingPacket;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

import org.junit.jupiter.api.Test;

class VibrationSensingTest {
    private static final String PING = "packet corruptedechocore:main VibrationPingPacket to Steve";
    private static final String HUD_LINE = "draw DEBUG_LINES (213.50, 120.00, 0.00) #FF00FFFF";

    @Test
    void aMovingMonsterNearbySetsOffOneEchoPerCooldown() throws Exception {
        TestWorld world = new TestWorld();
        spawn(world.server, new ServerPlayer(world.server, UUID.randomUUID(), "Alex"), 2, 0);
        Zombie zombie = spawn(world.server, new Zombie(world.server), -4, 0);

        // Standing still, neither Alex nor the zombie sets anything off.
        world.tick(1);
        assertEquals(0, shown(PING) + shown("sound minecraft:f_215762_ at 0, 64, 0"));

        zombie.m_20256_(new Vec3(0.2, 0, 0));
        world.tick(1);
        assertEquals(1, shown(PING));
        assertEquals(1, shown("sound minecraft:f_215762_ at 0, 64, 0"));
        assertTrue(shown("particle f_235898_") >= 10);
        assertTrue(shown("particle f_123746_ at (-0.29, 65.04, 0.04)") > 0, "the line of particles heads toward the zombie");

        world.tick(40);
        assertEquals(1, shown(PING));
        world.tick(1);
        assertEquals(2, shown(PING));
    }

    @Test
    void aPingPacketShowsTheDirectionalOverlay() throws Exception {
        TestWorld world = new TestWorld();

        ModNetwork.sendToPlayer(world.player, new VibrationPingPacket(new Vec3(1, 0, 0), 6));
        world.client.renderFrame();
        world.client.renderFrame();

        // East, on the left of the player facing south, half alpha at distance 6, on every overlay of both frames.
        assertEquals(2 * VanillaGuiOverlay.values().length, shown("fill 169,116 to 177,124 #7F00FFFF"));
    }

    @Test
    void anEchoDrawsTheWorldLineAndTheHudLineForTwoSeconds() throws Exception {
        TestWorld world = new TestWorld();
        spawn(world.server, new Zombie(world.server), -4, 0).m_20256_(new Vec3(0.2, 0, 0));

        world.tick(1);
        world.client.renderFrame();
        // From the zombie's block (-4 64 0) to the player's eye, against the camera at that eye.
        assertEquals(1, shown("draw DEBUG_LINES (-3.50, -1.03, 0.50) #FF00FFFF (0.00, 0.00, 0.00) #FF00FFFF"));
        // From the screen centre, 40 pixels toward the zombie: for the player facing south, west is right, ahead is up.
        assertTrue(shown(HUD_LINE + " (251.52, 114.57, 0.00) #FF00FFFF") > 0);

        Thread.sleep(2000);
        long drawn = shown(HUD_LINE);
        world.client.renderFrame();
        assertEquals(drawn, shown(HUD_LINE));
    }

    @Test
    void theHudArrowPointsToTheSideOfTheNearestMovingCreature() throws Exception {
        TestWorld world = new TestWorld();
        Zombie zombie = spawn(world.client.f_91073_, new Zombie(world.client.f_91073_), 0, 3);
        zombie.m_20256_(new Vec3(0.2, 0, 0));

        // Straight ahead of the player facing south, then east, on its left.
        world.client.renderFrame();
        assertTrue(shown("text '→' at 213,210") > 0);

        zombie.m_6034_(3, 64, 0);
        world.client.renderFrame();
        assertTrue(shown("text '←' at 163,210") > 0);
    }
}
