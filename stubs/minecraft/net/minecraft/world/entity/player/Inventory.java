// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.player.Inventory): 36 slots, hotbar 0-8 then 9-35.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    /**
     * Main slots only, unlike Minecraft's 41, which add armour and offhand slots.
     */
    private final ItemStack[] items = new ItemStack[36];

    public Inventory(Player player) {
        this.f_35978_ = player;
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public Component getDisplayName() {
        return Component.m_237115_("container.inventory");
    }
}
