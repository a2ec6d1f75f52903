// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods on the classpath as Forge does: reads META-INF/mods.toml, constructs each listed @Mod class with its mod
 * bus, registers its @Mod.EventBusSubscriber classes, fires registration per registry, puts the entity attributes and, on
 * a client, runs client setup and keeps the registered entity renderers.
 */
public class ModLoader {
    public static Dist dist;
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static final List<ResourceKey<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS.getRegistryKey(),
            ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.SOUND_EVENTS.getRegistryKey(),
            ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey(), ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
            ForgeRegistries.MOB_EFFECTS.getRegistryKey(), Registries.f_279569_);

    public static void load(Dist side) throws Exception {
        dist = side;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Every mod shares this one bus and loading context here; Forge gives each mod its own mod
        // bus and context.
        IEventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Path.of(url.toURI());
            List<String> ids = new ArrayList<>();
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
            while (modId.find()) ids.add(modId.group(1));
            Path root = toml.getParent().getParent();
            List<Class<?>> mods = new ArrayList<>();
            Map<Class<?>, IEventBus> subscribers = new LinkedHashMap<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    Class<?> type = Class.forName(name, false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && ids.contains(mod.value())) mods.add(type);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && ids.contains(subscriber.modid()) && List.of(subscriber.value()).contains(side)) {
                        subscribers.put(type, subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS);
                    }
                }
            }
            for (Class<?> mod : mods) mod.getConstructor().newInstance();
            subscribers.forEach((type, bus) -> bus.register(type));
        }
        // Registration fires only for these seven registries, in this fixed order, after all mods
        // are constructed; Forge fires RegisterEvent for every registry.
        for (ResourceKey<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        if (side == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        }
    }
}
