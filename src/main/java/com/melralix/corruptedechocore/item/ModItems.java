/*
 * Declares the mod's items in a deferred register for the corruptedechocore namespace. Each
 * constructor sits in a supplier, so no item exists until register attaches ITEMS to the mod event
 * bus and the registry event runs. Other classes read the items through the RegistryObject fields,
 * as ModCreativeTabs does when it fills its tab.
 */
package com.melralix.corruptedechocore.item;

import com.melralix.corruptedechocore.block.ModBlocks;
import com.melralix.corruptedechocore.entities.ModEntities;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "corruptedechocore");

    public static final RegistryObject<Item> ECHO_CANE = ITEMS.register("echo_cane",
            () -> new EchoCaneItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41503_(100)));


    public static final RegistryObject<Item> ECHO_VISION_POTION = ITEMS.register("echo_vision_potion",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLAYER_SENSOR_BLOCK = ITEMS.register("player_sensor_block",
            () -> new PlayerSensorBlockItem(new Item.Properties()));

    /**
     * ModBlocks.SCULK_CHARGER.get() is called inside the supplier, so the block is looked up only
     * during item registration, which Forge runs after block registration.
     */
    public static final RegistryObject<Item> SCULK_CHARGER = ITEMS.register("sculk_charger",
            () -> new BlockItem(ModBlocks.SCULK_CHARGER.get(), new Item.Properties()));

    // Spawn Egg for the Ghost entity
    public static final RegistryObject<Item> GHOST_SPAWN_EGG = ITEMS.register("ghost_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GHOST, 0xCC_CC_CC, 0x44_44_44, new Item.Properties()));

    /**
     * ModEntities.ECHO_SPIRIT is passed as a supplier rather than its value, so the entity type is
     * resolved later. Both eggs use the same two colours.
     */
    public static final RegistryObject<Item> ECHO_SPIRIT_SPAWN_EGG = ITEMS.register("echo_spirit_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ECHO_SPIRIT, 0xCC_CC_CC, 0x44_44_44, new Item.Properties()));

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
