// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose(new Matrix4f())); }

    /** pushPose. */
    public void m_85836_() { poses.push(new Pose(new Matrix4f(poses.peek().pose))); }

    /** popPose. */
    public void m_85849_() { poses.pop(); }

    /** clear: true when only the base pose is left, as every push was popped. */
    public boolean m_85851_() { return poses.size() == 1; }

    /** last. */
    public Pose m_85850_() { return poses.peek(); }

    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) { this.pose = pose; }

        public Matrix4f m_252922_() { return pose; }
    }
}
