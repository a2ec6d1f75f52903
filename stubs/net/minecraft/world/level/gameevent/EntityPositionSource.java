// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.gameevent;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityPositionSource implements PositionSource {
    private final Entity entity;
    private final float yOffset;

    public EntityPositionSource(Entity entity, float yOffset) {
        this.entity = entity;
        this.yOffset = yOffset;
    }

    /**
     * The position is always present here; Minecraft gives an empty Optional when the entity
     * cannot be resolved.
     */
    @Override
    public Optional<Vec3> m_142502_(Level level) { return Optional.of(entity.m_20182_().m_82520_(0, yOffset, 0)); }
}
