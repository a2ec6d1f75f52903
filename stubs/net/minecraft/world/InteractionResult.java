// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
