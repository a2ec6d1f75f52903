/*
 * Registers three sound events through a deferred register. registerSound builds each one from a
 * ResourceLocation in the corruptedechocore namespace, named the same as its registry entry. The
 * sounds exist only after SOUND_EVENTS is attached to the mod event bus.
 */
package com.melralix.corruptedechocore.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "corruptedechocore");

    // Register vibration sounds
    public static final RegistryObject<SoundEvent> VIBRATION_WALK = registerSound("vibration_walk");
    public static final RegistryObject<SoundEvent> VIBRATION_BLOCK_BREAK = registerSound("vibration_block_break");
    public static final RegistryObject<SoundEvent> VIBRATION_PROJECTILE = registerSound("vibration_projectile");

    /**
     * The name is used for both the registry key and the sound's location, so vibration_walk
     * becomes corruptedechocore:vibration_walk in both places.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUND_EVENTS.register(name, () ->
                SoundEvent.m_262824_(new ResourceLocation("corruptedechocore", name)));
    }

    public static void register(IEventBus modEventBus) {
        SOUND_EVENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
