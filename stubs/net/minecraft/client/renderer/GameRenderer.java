// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    /**
     * Plain shader objects with no program behind them.
     */
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance();
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();
    private final Camera camera = new Camera();

    public Camera m_109153_() { return camera; }

    public static ShaderInstance m_172811_() { return POSITION_COLOR; }
    public static ShaderInstance m_172817_() { return POSITION_TEX; }
}
