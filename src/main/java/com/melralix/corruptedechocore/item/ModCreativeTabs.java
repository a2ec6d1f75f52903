/*
 * Defines one creative tab under the corruptedechocore namespace through a deferred register, so
 * the tab is built only after register attaches TABS to the mod event bus. Its icon and entries
 * are read from ModItems and ModBlocks inside suppliers, so those entries must already be
 * registered when the tab is built or filled.
 */
package com.melralix.corruptedechocore.item;

import com.melralix.corruptedechocore.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "corruptedechocore");

    /**
     * This builder chain runs only when the registry calls the supplier, and the last call in the
     * chain yields the tab.
     */
    public static final RegistryObject<CreativeModeTab> CORRUPTED_TAB = TABS.register("corruptedechocore", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.corruptedechocore"))
            .m_257737_(() -> new ItemStack(ModItems.ECHO_CANE.get()))
            .m_257501_((parameters, output) -> {
                // Six entries go to output in this order, and each get() is resolved only when the
                // list is filled.
                output.m_246326_(ModItems.PLAYER_SENSOR_BLOCK.get());
                output.m_246326_(ModItems.ECHO_CANE.get());
                output.m_246326_(ModBlocks.SCULK_CHARGER.get());
                output.m_246326_(ModItems.ECHO_VISION_POTION.get());
                output.m_246326_(ModItems.GHOST_SPAWN_EGG.get()); // Add Ghost Spawn Egg
                output.m_246326_(ModItems.ECHO_SPIRIT_SPAWN_EGG.get()); // Add Echo Spirit Spawn Egg
            })
            .m_257652_());

    public static void register(IEventBus modEventBus) {
        TABS.register(modEventBus);
    }
}
