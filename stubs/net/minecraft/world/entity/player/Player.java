// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.util.HostLog;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    protected GameType gameMode = GameType.SURVIVAL;

    protected Player(Level level, UUID uuid, String name) {
        super(EntityType.f_20532_, level);
        this.f_19820_ = uuid;
        this.name = name;
    }

    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    @Override public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
    @Override public Component m_7755_() { return Component.m_237113_(name); }
    public void m_213846_(Component message) { HostLog.show("chat " + name + ": " + message.getString()); }

    /** The player's tick, between the two PlayerTickEvent phases; the cooldowns count down in it. */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** aiStep ticks each carried stack, as the inventory does. */
    @Override
    public void m_8107_() {
        // Ticks only the two hands, as slots 0 and 1; the host's inventory ticks every stack with
        // its own slot index.
        int slot = 0;
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = m_21120_(hand);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, hand == InteractionHand.MAIN_HAND);
            slot++;
        }
    }
}
