// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, UUID uuid, String name) {
        super(level, uuid, name);
    }

    /** setGameMode. */
    public boolean m_143403_(GameType gameMode) {
        // Always true, where the host gives false when the mode is unchanged.
        this.gameMode = gameMode;
        return true;
    }
}
