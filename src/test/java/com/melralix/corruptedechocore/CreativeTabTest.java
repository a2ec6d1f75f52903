/*
 * Checks the mod's creative tab. Once its display items are built with default parameters, the
 * echo cane must be the icon and the tab must list exactly six items in a fixed order.
 */
package com.melralix.corruptedechocore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.melralix.corruptedechocore.item.ModCreativeTabs;
import com.melralix.corruptedechocore.item.ModItems;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class CreativeTabTest {

    @Test
    void theTabShowsTheCaneAsIconAndTheSixEntriesInOrder() throws Exception {
        // Built only so that the mod is loaded, which fills the registry objects read below.
        new TestWorld();
        CreativeModeTab tab = ModCreativeTabs.CORRUPTED_TAB.get();
        // The display items are filled by this build, so reading them before it would give an
        // empty list.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());

        assertSame(ModItems.ECHO_CANE.get(), tab.m_40787_().m_41720_());
        // The sculk charger is added as its block, which stands for the item registered for it.
        assertEquals(List.of(ModItems.PLAYER_SENSOR_BLOCK.get(), ModItems.ECHO_CANE.get(), ModItems.SCULK_CHARGER.get(),
                        ModItems.ECHO_VISION_POTION.get(), ModItems.GHOST_SPAWN_EGG.get(), ModItems.ECHO_SPIRIT_SPAWN_EGG.get()),
                tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
    }
}
