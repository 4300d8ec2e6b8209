/*
 * JUnit tests of the converter rules, each on the test instance's own TestWorld: a full or
 * mismatched output slot holds the stored energy back, a rate converter's streak resets on any
 * short tick, the menu moves crystals out only and closes once the block is gone, and the screen
 * shows progress beyond the int range. Energy goes in through the Forge and strict capabilities
 * obtained with cap, and the world advances with tick.
 */
package com.sytenex.PackageModEnergy;

import static com.sytenex.PackageModEnergy.TestWorld.POS;
import static com.sytenex.PackageModEnergy.TestWorld.cap;
import static com.sytenex.PackageModEnergy.TestWorld.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;
import com.sytenex.PackageModEnergy.util.LongEnergyStorage;

import mekanism.api.Action;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Direction;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

/** The rules of the converters, their menu and their screen. */
class ConverterRulesTest {
    private final TestWorld world = new TestWorld();

    @Test
    void blockedOutputKeepsTheEnergyUntilFreed() {
        BEntity_EnergyConverterBase converter = world.place(POS, "energy_converter_tier1");
        ItemStackHandler output = converter.getOutputHandler();
        // Integer.MAX_VALUE is tier 1's whole total, so the next tick would make a crystal if the
        // slot allowed it.
        cap(converter, ForgeCapabilities.ENERGY).receiveEnergy(Integer.MAX_VALUE, false);
        // The slot is blocked once by a full stack of 64 and once by a crystal of another tier; in
        // each case the tick leaves the energy and the very same stack in place.
        for (ItemStack blocking : new ItemStack[]{
                new ItemStack(item("power_crystal_tier1"), 64), new ItemStack(item("power_crystal_tier2"))}) {
            output.setStackInSlot(0, blocking);
            world.tick(1);
            assertEquals(Integer.MAX_VALUE, converter.getProgressCurrent());
            assertSame(blocking, output.getStackInSlot(0));
        }
        // With room for one more crystal the tick completes: 63 becomes 64 and progress drops to
        // 0.
        output.setStackInSlot(0, new ItemStack(item("power_crystal_tier1"), 63));
        world.tick(1);
        assertEquals(64, output.getStackInSlot(0).m_41613_());
        assertEquals(0L, converter.getProgressCurrent());
    }

    @Test
    void aShortTickResetsTheStreak() {
        BEntity_EnergyConverterBase tier2 = world.place(POS, "energy_converter_tier2");
        IEnergyStorage energy = cap(tier2, ForgeCapabilities.ENERGY);
        // Tier 2 needs Integer.MAX_VALUE FE every tick, so three full ticks count a streak of 3,
        // and one tick with a single FE less sets it back to 0.
        for (int i = 0; i < 3; i++) {
            energy.receiveEnergy(Integer.MAX_VALUE, false);
            world.tick(1);
        }
        assertEquals(3L, tier2.getProgressCurrent());
        energy.receiveEnergy(Integer.MAX_VALUE - 1, false);
        world.tick(1);
        assertEquals(0L, tier2.getProgressCurrent());

        // Forge energy carries an int at most, short of tier 4's rate; strict energy carries it.
        BEntity_EnergyConverterBase tier4 = world.place(POS.m_121945_(Direction.UP), "energy_converter_tier4");
        // receiveEnergy takes an int, so Forge energy cannot bring tier 4's Long.MAX_VALUE per
        // tick and the streak stays 0; the strict insert, in joules, carries the full amount.
        cap(tier4, ForgeCapabilities.ENERGY).receiveEnergy(Integer.MAX_VALUE, false);
        world.tick(1);
        assertEquals(0L, tier4.getProgressCurrent());
        cap(tier4, Capabilities.STRICT_ENERGY)
                .insertEnergy(0, LongEnergyStorage.feToJoules(Long.MAX_VALUE), Action.EXECUTE);
        world.tick(1);
        assertEquals(1L, tier4.getProgressCurrent());
    }

    @Test
    void menuMovesCrystalsOutOnlyAndClosesWithTheBlock() {
        BEntity_EnergyConverterBase converter = world.place(POS, "energy_converter_tier1");
        converter.getOutputHandler().setStackInSlot(0, new ItemStack(item("power_crystal_tier1"), 5));
        // The right-click opens the menu on world.player; index 36 is the converter's output slot.
        world.rightClick(POS);
        AbstractContainerMenu menu = world.player.containerMenu;

        // m_7648_ on the output slot returns the 5 moved crystals and leaves them in inventory
        // index 9.
        assertEquals(5, menu.m_7648_(world.player, 36).m_41613_());
        assertTrue(converter.getOutputHandler().getStackInSlot(0).m_41619_());
        assertEquals(5, world.player.getInventory().getItem(9).m_41613_());

        // m_7648_ on menu slot 0 returns empty and leaves both the output slot and the five
        // crystals as they were.
        assertTrue(menu.m_7648_(world.player, 0).m_41619_());
        assertTrue(converter.getOutputHandler().getStackInSlot(0).m_41619_());
        assertEquals(5, world.player.getInventory().getItem(9).m_41613_());

        // m_6875_ is true while the converter block stands and false once it is removed.
        assertTrue(menu.m_6875_(world.player));
        world.level.removeBlock(POS);
        assertFalse(menu.m_6875_(world.player));
    }

    @Test
    void screenShowsLongProgressExactly() {
        BEntity_EnergyConverterBase converter = world.place(POS, "energy_converter_tier3");
        // Two full Forge receives store 4,294,967,294 FE, more than an int holds; against tier 3's
        // total of Long.MAX_VALUE the text shows both exactly, and only the background is blitted.
        cap(converter, ForgeCapabilities.ENERGY).receiveEnergy(Integer.MAX_VALUE, false);
        cap(converter, ForgeCapabilities.ENERGY).receiveEnergy(Integer.MAX_VALUE, false);
        world.rightClick(POS);
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().screen.m_88315_(graphics, 0, 0, 0f);
        assertEquals("4,294,967,294 / 9,223,372,036,854,775,807", graphics.texts.get(0).text());
        assertEquals(1, graphics.blits.size());

        // Filling to Long.MAX_VALUE FE and calling broadcastChanges sends the value to the menu,
        // after which the second blit, the bar, is 89 wide.
        cap(converter, Capabilities.STRICT_ENERGY).setEnergy(0, LongEnergyStorage.feToJoules(Long.MAX_VALUE));
        world.player.containerMenu.broadcastChanges();
        graphics = new GuiGraphics();
        Minecraft.m_91087_().screen.m_88315_(graphics, 0, 0, 0f);
        assertEquals(89, graphics.blits.get(1).width());
    }
}
