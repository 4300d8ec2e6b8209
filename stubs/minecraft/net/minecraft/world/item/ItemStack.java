// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.ItemStack): an item and a count, saved by the item's registry id.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        // Null when empty, where Minecraft gives the air item.
        return m_41619_() ? null : item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public int m_41741_() {
        // Always 64 here, where Minecraft takes the limit from the item, such as 16 or 1.
        return 64;
    }

    public ItemStack m_41777_() {
        return copyWithCount(count);
    }

    public ItemStack copyWithCount(int count) {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    /** Takes up to amount items off this stack into a new one. */
    public ItemStack split(int amount) {
        ItemStack taken = copyWithCount(Math.min(amount, m_41613_()));
        count -= taken.m_41613_();
        return taken;
    }

    /** Same item; the stand-in's stacks carry no tags. */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem();
    }

    public CompoundTag save(CompoundTag tag) {
        tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
        // Stored as an int, where Minecraft stores a byte.
        tag.m_128405_("Count", count);
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        String[] id = tag.getString("id").split(":", 2);
        Item item = id.length == 2 ? ForgeRegistries.ITEMS.get(new ResourceLocation(id[0], id[1])) : null;
        return item == null ? f_41583_ : new ItemStack(item, tag.m_128451_("Count"));
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item);
    }
}
