// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.gui;

public class Font {
    /** width: six pixels a character. */
    public int m_92895_(String text) { return text.length() * 6; }
}
