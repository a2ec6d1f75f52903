// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        LINES
    }
}
