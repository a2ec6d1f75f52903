// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.util.HostLog;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<?>, AttributeSupplier> attributes;

    public EntityAttributeCreationEvent(Map<EntityType<?>, AttributeSupplier> attributes) { this.attributes = attributes; }

    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        attributes.put(entity, map);
        // The host's put only stores the entry and doesn't report it, so this report is stub-only.
        HostLog.show("attributes for " + entity.m_147048_());
    }
}
