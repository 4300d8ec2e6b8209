// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.Item).
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) {
    }

    /** Whether the stack shows the enchantment glint. */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    /** Adds the item's lines to its tooltip. */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public static class Properties {
        private Rarity rarity = Rarity.COMMON;

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
