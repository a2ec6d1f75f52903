// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** The attributes per entity type; Forge adds those put in EntityAttributeCreationEvent. */
public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.f_20532_, Mob.m_21552_().m_22265_(),
            EntityType.f_20501_, Mob.m_21552_().m_22268_(Attributes.f_22281_, 3.0).m_22265_()));

    /** getSupplier. */
    public static AttributeSupplier m_22297_(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes were registered for " + type.m_147048_());
        return supplier;
    }
}
