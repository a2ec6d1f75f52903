/*
 * Declares the mod's blocks in one DeferredRegister under the mod's namespace, which register
 * attaches to the mod bus. The suppliers run only when Forge fills the block registry, not when
 * this class loads, so no block is built at class load.
 */
package com.melralix.corruptedechocore.block;

import com.melralix.corruptedechocore.CorruptedEchoCore;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CorruptedEchoCore.MODID);

    /**
     * Registered as corruptedechocore:player_sensor_block and built as a PlayerSensorBlock whose
     * properties carry the single value 2f.
     */
    public static final RegistryObject<Block> PLAYER_SENSOR_BLOCK = BLOCKS.register("player_sensor_block",
            () -> new PlayerSensorBlock(BlockBehaviour.Properties.m_284310_().m_60978_(2f)));

    /**
     * sculk_charger is a plain Block, so all of its behaviour comes from the properties chained
     * here.
     */
    public static final RegistryObject<Block> SCULK_CHARGER = BLOCKS.register("sculk_charger",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 6f).m_60918_(SoundType.f_222473_)
                    .m_278166_(PushReaction.NORMAL).m_284180_(MapColor.f_283743_)));



    // Registering the Block Entities done in ModBlockEntities and registered in main mod class.
    // Same for items in ModItems and Blocks in ModBlocks
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "forge");

    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
