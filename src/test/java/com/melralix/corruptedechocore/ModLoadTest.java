/*
 * Loads the mod for the client side and checks the results. Every listed registry object must be
 * filled. The ghost and echo spirit types must be able to create mobs in a client level, which
 * needs their attributes in place. Renderers must be registered for both entity types.
 */
package com.melralix.corruptedechocore;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melralix.corruptedechocore.block.ModBlocks;
import com.melralix.corruptedechocore.entities.ModBlockEntities;
import com.melralix.corruptedechocore.entities.ModEntities;
import com.melralix.corruptedechocore.item.ModCreativeTabs;
import com.melralix.corruptedechocore.item.ModItems;
import com.melralix.corruptedechocore.registry.ModSounds;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadTest {

    @Test
    void loadingFillsEveryRegistryObjectGivesAttributesAndRegistersRenderers() throws Exception {
        ModLoader.load(Dist.CLIENT);

        List<RegistryObject<?>> declared = List.of(ModSounds.VIBRATION_WALK, ModSounds.VIBRATION_BLOCK_BREAK,
                ModSounds.VIBRATION_PROJECTILE, ModCreativeTabs.CORRUPTED_TAB, ModBlocks.PLAYER_SENSOR_BLOCK,
                ModBlocks.SCULK_CHARGER, ModBlockEntities.PLAYER_SENSOR_BLOCK, ModItems.ECHO_CANE, ModItems.ECHO_VISION_POTION,
                ModItems.PLAYER_SENSOR_BLOCK, ModItems.SCULK_CHARGER, ModItems.GHOST_SPAWN_EGG, ModItems.ECHO_SPIRIT_SPAWN_EGG,
                ModMobEffects.PLAYER_BLINDNESS, ModMobEffects.ECHO_VISION, ModEntities.GHOST, ModEntities.ECHO_SPIRIT);
        // Each entry is checked on its own, with its id in the message, so a failure names the
        // entry left empty.
        for (RegistryObject<?> entry : declared) assertTrue(entry.isPresent(), entry.getId() + " is filled");

        // A living entity is built only once its attributes were put.
        Mob ghost = ModEntities.GHOST.get().m_20615_(new ClientLevel());
        Mob spirit = ModEntities.ECHO_SPIRIT.get().m_20615_(new ClientLevel());
        assertTrue(ghost != null && spirit != null);
        // RENDERERS is keyed by entity type, so finding each key shows that a renderer was
        // registered for that type.
        assertTrue(ModLoader.RENDERERS.containsKey(ModEntities.GHOST.get()));
        assertTrue(ModLoader.RENDERERS.containsKey(ModEntities.ECHO_SPIRIT.get()));
    }
}
