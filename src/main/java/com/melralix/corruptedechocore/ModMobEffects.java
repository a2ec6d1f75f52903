/*
 * Declares the mod's mob effects through two DeferredRegisters bound to the same effect registry
 * and namespace. MOB_EFFECTS holds player_blindness, EFFECTS holds echo_vision, and register
 * attaches both to the bus CorruptedEchoCore passes in.
 */
package com.melralix.corruptedechocore;

import com.melralix.corruptedechocore.blindness_monsters.EchoVisionEffect;
import com.melralix.corruptedechocore.potions.PlayerBlindnessEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.f_256929_, CorruptedEchoCore.MODID);

    /**
     * The supplier hands back the shared PlayerBlindnessEffect.INSTANCE, so that single object is
     * what gets registered.
     */
    public static final RegistryObject<MobEffect> PLAYER_BLINDNESS = MOB_EFFECTS.register("player_blindness",
            () -> PlayerBlindnessEffect.INSTANCE);

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
        EFFECTS.register(eventBus);
    }

    /**
     * Static fields initialize top to bottom, so EFFECTS exists before ECHO_VISION registers on
     * it. register runs only after class initialization, so it sees both registers.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, CorruptedEchoCore.MODID);

    public static final RegistryObject<MobEffect> ECHO_VISION = EFFECTS.register("echo_vision",
            () -> new EchoVisionEffect());

}
