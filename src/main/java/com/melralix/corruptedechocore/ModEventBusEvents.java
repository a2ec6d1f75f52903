/*
 * Supplies attribute sets for the mod's two custom entity types when EntityAttributeCreationEvent
 * fires on the mod bus. The annotation makes Forge subscribe the static handler automatically, so
 * nothing in CorruptedEchoCore registers it.
 */
package com.melralix.corruptedechocore;

import com.melralix.corruptedechocore.entities.EchoSpiritEntity;
import com.melralix.corruptedechocore.entities.GhostEntity;
import com.melralix.corruptedechocore.entities.ModEntities;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CorruptedEchoCore.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Each put pairs an entity type with the result of m_22265_() on that entity's attribute
        // builder.
        event.put(ModEntities.GHOST.get(), GhostEntity.createGhostAttribute().m_22265_());
        event.put(ModEntities.ECHO_SPIRIT.get(), EchoSpiritEntity.createEchoSpiritAttributes().m_22265_());
    }

}
