// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.HostLog;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() { return INSTANCE; }

    public BufferBuilder m_85915_() { return builder; }

    /**
     * end: draws what was built since begin. LINES widens a segment by its vertices' normals, which a position-colour
     * vertex, the only format here, lacks, so it shows nothing.
     */
    public void m_85914_() {
        if (builder.mode != VertexFormat.Mode.LINES) HostLog.show("draw " + builder.end());
    }
}
