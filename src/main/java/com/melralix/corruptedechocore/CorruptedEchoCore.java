/*
 * Serves as the mod's entry point. Forge builds this class once at load, and its constructor
 * attaches each deferred register (sounds, creative tabs, blocks, block entities, items, mob
 * effects, entities) to the mod event bus, sets up the network, and hooks listeners onto both
 * buses. Client-only work is reached in two ways: ClientEvents.init through DistExecutor during
 * construction, and a GuiOverlayHandler registered when the client setup event fires.
 */
package com.melralix.corruptedechocore;

import com.melralix.corruptedechocore.block.ModBlocks;
import com.melralix.corruptedechocore.client.ClientEvents;
import com.melralix.corruptedechocore.client.GUI.GuiOverlayHandler;
import com.melralix.corruptedechocore.entities.ModBlockEntities;
import com.melralix.corruptedechocore.entities.ModEntities;
import com.melralix.corruptedechocore.item.ModCreativeTabs;
import com.melralix.corruptedechocore.item.ModItems;
import com.melralix.corruptedechocore.network.ModNetwork;
import com.melralix.corruptedechocore.registry.ModSounds;
import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("corruptedechocore")
public class CorruptedEchoCore {
    // Define mod id in a common place for everything to reference
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final String MODID = "corruptedechocore";

    public CorruptedEchoCore() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register Sounds
        ModSounds.SOUND_EVENTS.register(modEventBus);

        // Register Creative Tabs
        ModCreativeTabs.register(modEventBus);

        // Register Blocks
        ModBlocks.register(modEventBus);

        // Register Block Entities
        ModBlockEntities.register(modEventBus);

        // Register Items
        ModItems.register(modEventBus);

        // Register Mob Effects
        ModMobEffects.register(modEventBus);

        // ModEventBusEvents resolves ModEntities.GHOST and ModEntities.ECHO_SPIRIT during
        // attribute creation, so this registration has to stay on the mod bus.
        ModEntities.register(modEventBus);

        ModNetwork.register();

        // FMLClientSetupEvent is posted only on the client, so the overlay handler is never
        // registered on a dedicated server.
        modEventBus.addListener(this::clientSetup);

        // Generic Mod lifecycle + forge events
        MinecraftForge.EVENT_BUS.register(PlayerSculkListener.class);
        // The nested supplier keeps ClientEvents unreferenced until the CLIENT check passes, so a
        // server never loads that class; the line above registers a Class, which subscribes only
        // its static handlers such as PlayerSculkListener.onGameEvent.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientEvents::init);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // An instance is registered here, so its non-static @SubscribeEvent methods are the ones
        // that get subscribed.
        MinecraftForge.EVENT_BUS.register(new GuiOverlayHandler());
    }

}
