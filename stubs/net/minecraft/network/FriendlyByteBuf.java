// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Writes to and reads from the netty buffer it wraps. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public ByteBuf writeDouble(double value) { return source.writeDouble(value); }
    public double readDouble() { return source.readDouble(); }
}
