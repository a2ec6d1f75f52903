// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

/** Not a host class: what the host would show or play (a sound, a particle, a chat line, a draw) is printed here, one line each, and kept for tests. */
public final class HostLog {
    public static final List<String> LINES = new ArrayList<>();

    public static void show(String line) {
        System.out.println("[host] " + line);
        LINES.add(line);
    }
}
