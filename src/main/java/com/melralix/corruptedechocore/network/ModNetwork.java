/*
 * Sets up one Forge SimpleChannel named main under the mod id and puts the vibration ping packet
 * on it. register must run before sendToPlayer, which hands one packet to a single player.
 */
package com.melralix.corruptedechocore.network;

import com.melralix.corruptedechocore.CorruptedEchoCore;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both predicates accept only the exact string "1", so a peer reporting any other version is
     * refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(CorruptedEchoCore.MODID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Discriminator 0 is this packet's id on the channel, so another message type would need a
        // different number.
        CHANNEL.registerMessage(0, VibrationPingPacket.class,
                VibrationPingPacket::encode, VibrationPingPacket::decode, VibrationPingPacket::handle);
    }

    public static void sendToPlayer(ServerPlayer player, VibrationPingPacket packet) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
