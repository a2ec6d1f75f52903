/*
 * Tests the player sensor block on a TestWorld through host log lines. A sneaking player places it
 * one block in front, and one item is used unless the player is in creative mode. Every forty
 * ticks it sends a chat message to players within sixteen blocks. It sends particle trails to
 * blind players. A zombie's step sends a ping packet to blind players in range, and the client
 * draws that ping as a coloured square.
 */
package com.melralix.corruptedechocore;

import static com.melralix.corruptedechocore.TestWorld.shown;
import static com.melralix.corruptedechocore.TestWorld.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melralix.corruptedechocore.block.ModBlocks;
import com.melralix.corruptedechocore.entities.ModEntities;
import com.melralix.corruptedechocore.item.ModItems;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.junit.jupiter.api.Test;

class PlayerSensorTest {
    private static final String TRAIL = "particles f_235902_";
    private static final String PING = "packet corruptedechocore:main VibrationPingPacket to Steve";
    private static final String MESSAGE = "chat Steve: Echo detected nearby!";

    /**
     * Uses the stack from the main hand on the server and returns only the result type.
     */
    private static InteractionResult use(TestWorld world, ItemStack stack) {
        world.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.m_41682_(world.server, world.player, InteractionHand.MAIN_HAND).m_19089_();
    }

    /** Steve, at 0 64 0 facing south, sneaks and places the sensor at 0 64 1. */
    private static TestWorld worldWithSensor() throws Exception {
        TestWorld world = new TestWorld();
        // Sneaking is needed to place the sensor, as the first test shows.
        world.player.m_20260_(true);
        use(world, new ItemStack(ModItems.PLAYER_SENSOR_BLOCK.get()));
        return world;
    }

    private static void blind(ServerPlayer player) {
        // Blindness for 1000 ticks, long enough for every check below.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1000, 0, false, true));
    }

    @Test
    void aSneakingPlayerPlacesTheSensorInFrontUsingOneItemUnlessCreative() throws Exception {
        TestWorld world = new TestWorld();
        ItemStack stack = new ItemStack(ModItems.PLAYER_SENSOR_BLOCK.get(), 3);
        BlockPos south = new BlockPos(0, 64, 1);

        use(world, stack);
        // Without sneaking nothing is placed, the spot south of the player stays air, and the
        // count stays at 3.
        assertSame(Blocks.f_50016_, world.server.m_8055_(south).m_60734_());
        assertEquals(3, stack.m_41613_());

        world.player.m_20260_(true);
        assertEquals(InteractionResult.SUCCESS, use(world, stack));
        assertSame(ModBlocks.PLAYER_SENSOR_BLOCK.get(), world.server.m_8055_(south).m_60734_());
        assertEquals(2, stack.m_41613_());

        // A block already stands there, so nothing is placed.
        assertEquals(InteractionResult.FAIL, use(world, stack));
        assertEquals(2, stack.m_41613_());

        world.player.m_143403_(GameType.CREATIVE);
        // A yaw of 270 faces east, so the block goes to 1 64 0. In creative mode the count stays
        // at 2.
        world.player.m_146922_(270);
        assertEquals(InteractionResult.SUCCESS, use(world, stack));
        assertSame(ModBlocks.PLAYER_SENSOR_BLOCK.get(), world.server.m_8055_(new BlockPos(1, 64, 0)).m_60734_());
        assertEquals(2, stack.m_41613_());

        // A solid block in front is kept.
        BlockState solid = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
        world.server.m_7731_(new BlockPos(-1, 64, 0), solid, 3);
        // A yaw of 90 faces west, toward the solid block at -1 64 0, which is not replaced.
        world.player.m_146922_(90);
        assertEquals(InteractionResult.FAIL, use(world, stack));
        assertSame(solid, world.server.m_8055_(new BlockPos(-1, 64, 0)));
    }

    @Test
    void theSensorMessagesPlayersWithinSixteenBlocksEveryFortyTicks() throws Exception {
        TestWorld world = worldWithSensor();
        // Alex at 0 64 18 is 17 blocks from the sensor at 0 64 1, beyond sixteen. Steve, at 1
        // block, is within range.
        spawn(world.server, new ServerPlayer(world.server, UUID.randomUUID(), "Alex"), 0, 18);

        world.tick(39);
        assertEquals(0, shown("chat"));
        // The first message comes on the fortieth tick and the next on the eightieth.
        world.tick(1);
        assertEquals(1, shown(MESSAGE));
        world.tick(40);
        assertEquals(2, shown(MESSAGE));
        assertEquals(0, shown("chat Alex"));
    }

    @Test
    void theSensorSendsATrailToBlindPlayersOnEveryFortyFirstTick() throws Exception {
        TestWorld world = worldWithSensor();

        world.tick(1);
        assertEquals(0, shown(TRAIL));
        // The player is blinded after the first tick, so the trail depends on blindness held at
        // the time of the tick that sends it.
        blind(world.player);
        world.tick(40);
        assertEquals(0, shown(TRAIL));
        world.tick(1);
        // Nothing arrives through the 41st tick. The 42nd brings ten trail particle lines at once.
        assertEquals(10, shown(TRAIL));
    }

    @Test
    void aPlayerOrMonsterSettingOffTheSensorPingsBlindPlayersWithinSixteenBlocks() throws Exception {
        TestWorld world = worldWithSensor();
        Zombie zombie = spawn(world.server, new Zombie(world.server), 5, 1);
        Mob ghost = spawn(world.server, ModEntities.GHOST.get().m_20615_(world.server), -5, 1);

        // The zombie stands at 5 64 1, and its step reaches the sensor while the player is not yet
        // blind, so no ping is sent.
        world.server.gameEvent(GameEvent.f_157785_, zombie.m_20182_(), new GameEvent.Context(zombie, null));
        assertEquals(0, shown(PING));

        blind(world.player);
        world.server.gameEvent(GameEvent.f_157794_, zombie.m_20182_(), new GameEvent.Context(null, null));
        world.server.gameEvent(GameEvent.f_157785_, ghost.m_20182_(), new GameEvent.Context(ghost, null));
        // An event with no source entity sends no ping, and neither does a step by the ghost, even
        // for a blind player.
        assertEquals(0, shown(PING));

        world.server.gameEvent(GameEvent.f_157785_, zombie.m_20182_(), new GameEvent.Context(zombie, null));
        assertEquals(1, shown(PING));
        // The client draws it toward the zombie (east of the sensor, left of the player facing south), its alpha from
        // the distance of 4.6.
        world.client.renderFrame();
        assertTrue(shown("fill 170,120 to 178,128 #9E00FFFF") > 0);

        world.player.m_6034_(0, 64, 18);
        // Steve moved to 0 64 18, 17 blocks from the sensor, so the same step adds no ping.
        world.server.gameEvent(GameEvent.f_157785_, zombie.m_20182_(), new GameEvent.Context(zombie, null));
        assertEquals(1, shown(PING));
    }
}
