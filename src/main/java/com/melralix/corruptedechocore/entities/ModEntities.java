/*
 * Declares the deferred entity type registry for the corruptedechocore namespace with two entries:
 * ghost in MobCategory.MONSTER and echo_spirit in MobCategory.CREATURE. Both use the same m_20699_
 * and m_20702_ values, and register(modEventBus) attaches the registry to the bus.
 */
package com.melralix.corruptedechocore.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "corruptedechocore");


    /**
     * The id string passed to m_20712_ repeats the namespace and registry name by hand, so
     * renaming the entry means changing both strings.
     */
    public static final RegistryObject<EntityType<GhostEntity>> GHOST =
            ENTITY_TYPES.register("ghost", () -> EntityType.Builder.m_20704_(GhostEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.8f)
                    .m_20702_(8)
                    .m_20712_("corruptedechocore:ghost"));

    public static final RegistryObject<EntityType<EchoSpiritEntity>> ECHO_SPIRIT =
            ENTITY_TYPES.register("echo_spirit", () -> EntityType.Builder.m_20704_(EchoSpiritEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.8f)
                    .m_20702_(8)
                    .m_20712_("corruptedechocore:echo_spirit"));

    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
