/*
 * Declares the deferred block entity type registry for the corruptedechocore namespace, holding
 * one entry, player_sensor_block. register(eventBus) must be called during setup for the entry to
 * be created.
 */
package com.melralix.corruptedechocore.entities;

import com.melralix.corruptedechocore.block.ModBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "corruptedechocore");


    /**
     * The supplier runs only when the registry fires, so ModBlocks.PLAYER_SENSOR_BLOCK.get() is
     * read then rather than at class load.
     */
    public static final RegistryObject<BlockEntityType<PlayerSensorBlockEntity>> PLAYER_SENSOR_BLOCK =
            BLOCK_ENTITIES.register("player_sensor_block", () ->
                    BlockEntityType.Builder.m_155273_(PlayerSensorBlockEntity::new,
                            ModBlocks.PLAYER_SENSOR_BLOCK.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
