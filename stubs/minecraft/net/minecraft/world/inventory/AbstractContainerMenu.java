// Stand-in for Minecraft 1.20.1 (net.minecraft.world.inventory.AbstractContainerMenu): slots, data slots and vanilla's
// item moving; a server menu copies its data slots, as shorts, to the client menu paired with it.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    private AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    protected static void m_38886_(ContainerData data, int size) {
        if (data.m_6499_() < size) {
            throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + size);
        }
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        // Ignores the player, where Minecraft also rejects a player more than eight blocks from
        // the block's centre.
        return access.evaluate((level, pos) -> {
            BlockState state = level.getBlockState(pos);
            return state != null && state.getBlock() == block;
        }).orElse(true);
    }

    /** Host side: the client menu that receives this menu's data slots. */
    public void pair(AbstractContainerMenu client) {
        this.remote = client;
    }

    /** Host side: sends every data slot value to the paired client menu, as the 16-bit short the packet carries. */
    public void broadcastChanges() {
        // Copies data slots only, not item slots, and every value on each call, where Minecraft
        // sends only changed values to its listeners.
        for (int i = 0; i < dataSlots.size(); i++) {
            ContainerData from = dataSlots.get(i);
            ContainerData to = remote.dataSlots.get(i);
            for (int j = 0; j < from.m_6499_(); j++) {
                to.m_8050_(j, (short) from.m_6413_(j));
            }
        }
    }

    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        int step = reverseDirection ? -1 : 1;
        // First merge into stacks of the same item, then put the rest into the first empty slot
        // that accepts it.
        if (stack.m_41741_() > 1) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex;
                 !stack.m_41619_() && i >= startIndex && i < endIndex; i += step) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (!target.m_41619_() && ItemStack.m_150942_(stack, target)) {
                    int max = slot.getMaxStackSize(stack);
                    int total = target.m_41613_() + stack.m_41613_();
                    if (total <= max) {
                        stack.setCount(0);
                        target.setCount(total);
                        slot.m_6654_();
                        moved = true;
                    } else if (target.m_41613_() < max) {
                        stack.setCount(total - max);
                        target.setCount(max);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        if (!stack.m_41619_()) {
            for (int i = reverseDirection ? endIndex - 1 : startIndex; i >= startIndex && i < endIndex; i += step) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.split(Math.min(stack.m_41613_(), slot.getMaxStackSize(stack))));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
