// Stand-in of the host, Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.main;

import java.util.UUID;

import com.melralix.corruptedechocore.ModMobEffects;
import com.melralix.corruptedechocore.item.ModCreativeTabs;
import com.melralix.corruptedechocore.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.HostLog;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** An example run doing the host's part: loads the mod as a client, opens its creative tab, opens a world, plays a few seconds and renders a frame. */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);

        // The creative screen opens the mod's tab: its title, its icon and its entries, each named by its registry id.
        CreativeModeTab tab = ModCreativeTabs.CORRUPTED_TAB.get();
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        HostLog.show("creative tab " + tab.m_40786_().getString() + " icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_())
                + " entries " + tab.m_261235_().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList());

        ServerLevel server = new ServerLevel();
        Minecraft client = new Minecraft();
        client.f_91073_ = new ClientLevel();
        UUID id = UUID.randomUUID();
        ServerPlayer player = spawn(server, new ServerPlayer(server, id, "Dev"), 0, 0);
        client.f_91074_ = spawn(client.f_91073_, new LocalPlayer(client.f_91073_, id, "Dev"), 0, 0);

        // The player, blind from player_blindness as /effect gives it, sneaks and places the sensor, then uses the cane.
        player.m_7292_(new MobEffectInstance(ModMobEffects.PLAYER_BLINDNESS.get(), 200, 0, false, true));
        player.m_20260_(true);
        use(server, player, new ItemStack(ModItems.PLAYER_SENSOR_BLOCK.get()));
        Zombie zombie = spawn(server, new Zombie(server), 6, 0);
        zombie.m_20256_(new Vec3(-0.1, 0, 0));
        use(server, player, new ItemStack(ModItems.ECHO_CANE.get()));

        // The client's copy of the player walks, blind, with the cane; the ghost and the spirit are spawned from their eggs.
        LocalPlayer local = client.f_91074_;
        local.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0, true, false));
        local.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ECHO_CANE.get()));
        local.m_20256_(new Vec3(0, 0, 0.1));
        spawn(client.f_91073_, ((ForgeSpawnEggItem) ModItems.GHOST_SPAWN_EGG.get()).m_43228_(null).m_20615_(client.f_91073_), 3, 3);
        spawn(client.f_91073_, ((ForgeSpawnEggItem) ModItems.ECHO_SPIRIT_SPAWN_EGG.get()).m_43228_(null).m_20615_(client.f_91073_), -3, 3);

        for (int tick = 1; tick <= 100; tick++) {
            server.tick();
            client.tick();
            if (tick == 50) server.gameEvent(GameEvent.f_157785_, zombie.m_20182_(), new GameEvent.Context(zombie, null));
        }
        client.renderFrame();
    }

    private static <T extends Entity> T spawn(Level level, T entity, double x, double z) {
        entity.m_6034_(x, 64, z);
        entity.m_6853_(true);
        level.m_7967_(entity);
        return entity;
    }

    private static void use(Level level, ServerPlayer player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
    }
}
