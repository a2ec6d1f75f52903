// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.HostLog;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    /** Throws, as the host does, when no attributes were put for the type. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.m_22297_(type);
    }

    /** getAttributeValue. */
    public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    /** Keeps the running instance when it lasts at least as long as the new one. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance running = effects.get(instance.m_19544_());
        // The host merges a new instance into a running one, so a higher amplifier takes hold even
        // with a shorter duration; this stub compares durations only.
        if (running != null && running.m_19557_() >= instance.m_19557_()) return false;
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void m_6674_(InteractionHand hand) { m_21011_(hand, false); }
    public void m_21011_(InteractionHand hand, boolean updateSelf) { HostLog.show("swing " + m_7755_().getString() + " " + hand); }
    public void m_8107_() {}
    public MobType m_6336_() { return MobType.f_21640_; }

    /** A living tick: moves, posts LivingTickEvent, applies and counts down the effects, then aiStep. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // A cancelled LivingTickEvent ends the host's tick early; this stub ignores cancellation.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            MobEffect effect = instance.m_19544_();
            if (effect.m_6584_(instance.m_19557_(), instance.m_19564_())) effect.m_6742_(this, instance.m_19564_());
            if (!instance.tickDown()) effects.remove(effect, instance);
        }
        m_8107_();
    }
}
