// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Each registry only maps values to ids by identity and accepts any registration at any time,
 * unlike Forge, whose registries throw once frozen.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = registry("block");
    public static final IForgeRegistry<Item> ITEMS = registry("item");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = registry("sound_event");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = registry("block_entity_type");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = registry("entity_type");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = registry("mob_effect");

    private static <V> IForgeRegistry<V> registry(String name) {
        ResourceKey<Registry<V>> key = ResourceKey.m_135788_(new ResourceLocation(name));
        Map<V, ResourceLocation> keys = new IdentityHashMap<>();
        return new IForgeRegistry<>() {
            public ResourceKey<Registry<V>> getRegistryKey() { return key; }
            public void register(ResourceLocation id, V value) { keys.put(value, id); }
            public ResourceLocation getKey(V value) { return keys.get(value); }
        };
    }
}
