package com.melralix.corruptedechocore;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.HostLog;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The host's side of a test: the mod loaded as a client, a server level and its client level, one player (same UUID) on each. */
class TestWorld {
    private static boolean loaded;

    final ServerLevel server = new ServerLevel();
    final Minecraft client = new Minecraft();
    final ServerPlayer player;
    final LocalPlayer local;

    TestWorld() throws Exception {
        if (!loaded) ModLoader.load(Dist.CLIENT);
        loaded = true;
        client.f_91073_ = new ClientLevel();
        UUID id = UUID.randomUUID();
        player = spawn(server, new ServerPlayer(server, id, "Steve"), 0, 0);
        local = spawn(client.f_91073_, new LocalPlayer(client.f_91073_, id, "Steve"), 0, 0);
        client.f_91074_ = local;
        HostLog.LINES.clear();
    }

    static <T extends Entity> T spawn(Level level, T entity, double x, double z) {
        entity.m_6034_(x, 64, z);
        entity.m_6853_(true);
        level.m_7967_(entity);
        return entity;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
    }

    /** How many lines the host has shown that start with the prefix. */
    static long shown(String prefix) {
        return HostLog.LINES.stream().filter(line -> line.startsWith(prefix)).count();
    }
}
