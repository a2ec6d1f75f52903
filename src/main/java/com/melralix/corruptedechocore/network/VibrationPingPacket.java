/*
 * Carries a direction vector and a distance to the client as a network message, then passes them
 * to GuiOverlayHandler.showPing on the client thread. encode and decode must keep the same field
 * order. handle defers the display work and marks the packet handled.
 */
package com.melralix.corruptedechocore.network;

import com.melralix.corruptedechocore.client.GUI.GuiOverlayHandler;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class VibrationPingPacket {
    private final double dx, dy, dz, distance;

    public VibrationPingPacket(Vec3 vec, double distance) {
        this.dx = vec.f_82479_;
        this.dy = vec.f_82480_;
        this.dz = vec.f_82481_;
        this.distance = distance;
    }

    public static void encode(VibrationPingPacket msg, FriendlyByteBuf buf) {
        buf.writeDouble(msg.dx);
        buf.writeDouble(msg.dy);
        buf.writeDouble(msg.dz);
        buf.writeDouble(msg.distance);
    }

    public static VibrationPingPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the first three reads fill the vector and the
        // fourth fills the distance, matching the 32 bytes (four doubles) that encode writes.
        return new VibrationPingPacket(
                new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble()),
                buf.readDouble()
        );
    }

    public static void handle(VibrationPingPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->
                Minecraft.m_91087_().execute(() -> {
                    Vec3 toSource = new Vec3(msg.dx, msg.dy, msg.dz);
                    GuiOverlayHandler.showPing(toSource, msg.distance);
                })
        );
        ctx.get().setPacketHandled(true);
    }
}
