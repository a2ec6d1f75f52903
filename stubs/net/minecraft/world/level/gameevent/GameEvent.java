// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157785_ = new GameEvent("step");
    public static final GameEvent f_157794_ = new GameEvent("block_destroy");
    public static final GameEvent f_157777_ = new GameEvent("projectile_shoot");

    private final String name;

    /**
     * Events here carry no notification radius, unlike Minecraft's, which each have one.
     */
    public GameEvent(String name) { this.name = name; }

    @Override
    public String toString() { return name; }

    public record Context(Entity f_223711_, BlockState f_223712_) {
    }
}
