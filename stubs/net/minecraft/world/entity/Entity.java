// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected UUID f_19820_ = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private boolean onGround, invisible, shiftKeyDown;
    public boolean f_19794_;
    public int f_19797_;
    public float f_19787_, f_19867_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    /** setPos. */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB m_20191_() {
        double half = type.m_20678_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.m_20679_(), z + half);
    }

    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public UUID m_20148_() { return f_19820_; }
    public Level m_9236_() { return level; }
    /**
     * Always true, where the host's is false once the entity is removed.
     */
    public boolean m_6084_() { return true; }
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    public double m_20275_(double x, double y, double z) {
        return m_20182_().m_82546_(new Vec3(x, y, z)).m_82556_();
    }

    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    /**
     * Height times 0.85 for every type, where the host's players and some mobs use their own eye
     * heights.
     */
    public float m_20192_() { return type.m_20679_() * 0.85F; }
    public Vec3 m_20299_(float partialTick) { return m_20182_().m_82520_(0, m_20192_(), 0); }

    /** The view vector at pitch 0. */
    public Vec3 m_20252_(float partialTick) {
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw), 0, Math.cos(yaw));
    }

    /**
     * Literal text of the type's id, where the host gives the custom name or the type's
     * translatable name.
     */
    public Component m_7755_() { return Component.m_237113_(type.m_147048_()); }
    public EntityType<?> m_6095_() { return type; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public boolean m_20145_() { return invisible; }
    public double m_20208_(double scale) { return x + type.m_20678_() * (2.0 * level.f_46441_.m_188500_() - 1.0) * scale; }
    public double m_20187_() { return y + type.m_20679_() * level.f_46441_.m_188500_(); }
    public double m_20262_(double scale) { return z + type.m_20678_() * (2.0 * level.f_46441_.m_188500_() - 1.0) * scale; }
    public Direction m_6350_() { return Direction.m_122364_(yRot); }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean m_6047_() { return shiftKeyDown; }
    /**
     * Always false, while the host's player in spectator mode gives true.
     */
    public boolean m_5833_() { return false; }

    /** One tick: moves by the delta movement, as the host's move does for walkDist, and counts the tick. */
    public void m_8119_() {
        f_19867_ = f_19787_;
        // Moves with no collision or gravity, unlike the host's move.
        m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
        f_19787_ += (float) Math.hypot(deltaMovement.f_82479_, deltaMovement.f_82481_) * 0.6F;
        f_19797_++;
    }
}
