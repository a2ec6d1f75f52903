// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        /** bakeLayer. */
        public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(); }
    }
}
