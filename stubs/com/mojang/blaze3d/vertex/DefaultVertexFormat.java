// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85815_ = new VertexFormat();
}
