// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.model.geom;

public class ModelLayers {
    /** The player's model layer. */
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation();
}
