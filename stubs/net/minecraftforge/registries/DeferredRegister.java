// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.HostLog;
import net.minecraftforge.eventbus.api.IEventBus;

/** Fills its entries from their suppliers when the registry it names fires on the bus it was attached to. */
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final IForgeRegistry<T> forgeRegistry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, IForgeRegistry<T> forgeRegistry, String modid) {
        this.registryKey = registryKey;
        this.forgeRegistry = forgeRegistry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), registry, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, null, modid);
    }

    /**
     * There is no check for a duplicate name or for registering after the event has fired; Forge
     * throws in both cases.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
    }

    /**
     * With a register created from a key alone, entries are only filled and logged here; Forge
     * registers them into the vanilla registry.
     */
    private void addEntries(RegisterEvent event) {
        if (event.getRegistryKey().equals(registryKey)) entries.forEach((entry, supplier) -> {
            entry.fill(supplier.get());
            if (forgeRegistry != null) forgeRegistry.register(entry.getId(), entry.get());
            HostLog.show("registered " + registryKey.location().m_135815_() + " " + entry.getId());
        });
    }
}
