// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Keeps the vertices built since begin, each placed by its pose matrix. */
public class BufferBuilder implements VertexConsumer {
    VertexFormat.Mode mode;
    private final List<String> vertices = new ArrayList<>();
    private String vertex;

    /**
     * Unlike the real builder, which writes vertex bytes for the given format, this one ignores
     * the format and keeps only text.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        vertices.clear();
    }

    @Override
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        Vector3f at = pose.transformPosition(new Vector3f(x, y, z));
        vertex = String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", at.x, at.y, at.z);
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        vertex += String.format(" #%02X%02X%02X%02X", alpha, red, green, blue);
        return this;
    }

    @Override
    public void m_5752_() { vertices.add(vertex); }

    String end() { return mode + " " + String.join(" ", vertices); }
}
