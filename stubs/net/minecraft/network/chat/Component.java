// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.network.chat;

/** A chat text; a translatable one reads as its key, as on a server without the client's language. */
public class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    public static Component m_237115_(String key) { return new Component(key); }
    public static Component m_237113_(String text) { return new Component(text); }

    public String getString() { return text; }
}
