// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraftforge.network.simple;

public class IndexedMessageCodec {
    public static class MessageHandler<MSG> {
    }
}
