// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.HostLog;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
        return m_6907_().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).filter(filter).toList();
    }

    /** sendParticles: returns how many players it was sent to. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        HostLog.show("particles " + particle + " x" + count + " at " + new Vec3(x, y, z));
        // Counts every player in the level, where the host counts only those near enough to
        // receive the particles.
        return m_8795_(p -> true).size();
    }
}
