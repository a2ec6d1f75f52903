// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        /** Each segment is widened into a quad along its vertices' normals. */
        LINES,
        /** Each pair of vertices is one segment, drawn as it is. */
        DEBUG_LINES
    }
}
