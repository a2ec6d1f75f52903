/*
 * Carries a direction vector and a distance as four doubles (32 bytes) and hands them to
 * ClientVibrationHandler. encode and decode must keep the same order: the vector's three
 * components first, then the distance, since decode feeds the first three reads straight into the
 * Vec3 constructor.
 */
package com.melralix.corruptedechocore.block;

import com.melralix.corruptedechocore.client.ClientVibrationHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class VibrationPingPacket {
    private final Vec3 direction;
    private final double distance;

    public VibrationPingPacket(Vec3 direction, double distance) {
        this.direction = direction;
        this.distance = distance;
    }

    public static void encode(VibrationPingPacket pkt, FriendlyByteBuf buf) {
        buf.writeDouble(pkt.direction.f_82479_);
        buf.writeDouble(pkt.direction.f_82480_);
        buf.writeDouble(pkt.direction.f_82481_);
        buf.writeDouble(pkt.distance);
    }

    public static VibrationPingPacket decode(FriendlyByteBuf buf) {
        Vec3 dir = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        double dist = buf.readDouble();
        return new VibrationPingPacket(dir, dist);
    }

    public static void handle(VibrationPingPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers the handler to the main game thread instead of running it on the
        // network thread that received the packet.
        ctx.get().enqueueWork(() -> {
            ClientVibrationHandler.handleVibration(pkt.direction, pkt.distance);
        });
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
