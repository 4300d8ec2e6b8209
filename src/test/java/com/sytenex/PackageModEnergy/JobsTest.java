/*
 * JUnit tests that walk through each task of the mod in a TestWorld, as the game and other mods
 * use it: registration, the creative tab, generation and conversion over ticks, the right-click
 * menu and screen, tooltips, the JEI plugin through StandInJei, saving, loading and client sync,
 * and access through capabilities. Each test places blocks by registry name, advances the world
 * with tick and reads results from the block entities, the player's open menu and the current
 * screen. openConverter serves two tests; copyOf gives empty twins for the load and sync checks.
 */
package com.sytenex.PackageModEnergy;

import static com.sytenex.PackageModEnergy.TestWorld.POS;
import static com.sytenex.PackageModEnergy.TestWorld.cap;
import static com.sytenex.PackageModEnergy.TestWorld.id;
import static com.sytenex.PackageModEnergy.TestWorld.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyGeneratorBase;
import com.sytenex.PackageModEnergy.gui.screen.Screen_EnergyConverterBase;
import com.sytenex.PackageModEnergy.item.BlockItem_EnergyGenerator;
import com.sytenex.PackageModEnergy.item.Item_PowerCrystal;
import com.sytenex.PackageModEnergy.jei.EnergyConverterJeiRecipe;
import com.sytenex.PackageModEnergy.jei.EnergyConverterJeiRecipeCategory;
import com.sytenex.PackageModEnergy.jei.PackageModEnergyJeiPlugin;
import com.sytenex.PackageModEnergy.registry.tab.Package_energy;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mekanism.api.Action;
import mekanism.api.math.FloatingLong;
import mekanism.common.capabilities.Capabilities;
import mezz.jei.StandInJei;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** One test for each job of the mod, driven as the hosts drive it. */
class JobsTest {
    /**
     * JUnit creates a test instance per test method by default, so each test starts with a new
     * TestWorld.
     */
    private final TestWorld world = new TestWorld();
    /**
     * One block east of POS, where converters go so that a generator at POS pushes into them.
     */
    private final BlockPos east = POS.m_121945_(Direction.EAST);

    /**
     * A new block entity from the original's type at the same position and state, holding none of
     * its data, so loading and sync start from an empty entity.
     */
    private static BEntity_EnergyConverterBase copyOf(BEntity_EnergyConverterBase original) {
        return (BEntity_EnergyConverterBase) original.getType().create(original.m_58899_(), original.m_58900_());
    }

    @Test
    void loadRegistersEveryEntry() {
        // For each tier: the crystal item, both machines' block items, the block entity types
        // named with "_be" and the converter menu type named with "_menu".
        for (int tier = 1; tier <= 4; tier++) {
            assertInstanceOf(Item_PowerCrystal.class, item("power_crystal_tier" + tier));
            assertSame(TestWorld.block("energy_converter_tier" + tier),
                    ((BlockItem) item("energy_converter_tier" + tier)).getBlock());
            assertSame(TestWorld.block("energy_generator_tier" + tier),
                    ((BlockItem_EnergyGenerator) item("energy_generator_tier" + tier)).getBlock());
            for (String machine : List.of("energy_converter_tier", "energy_generator_tier")) {
                assertSame(ForgeRegistries.BLOCK_ENTITY_TYPES.get(id(machine + tier + "_be")),
                        world.place(POS, machine + tier).getType());
            }
            assertSame(ForgeRegistries.MENU_TYPES.get(id("energy_converter_tier" + tier + "_menu")),
                    openConverter(tier).getType());
        }
        assertInstanceOf(CreativeModeTab.class, Registries.f_279569_.get(id("package_energy")));
    }

    @Test
    void creativeTabListsTheTwelveItemsInOrder() {
        CreativeModeTab tab = Registries.f_279569_.get(id("package_energy"));
        // buildContents has to run before getDisplayItems is read; the tab then lists
        // Package_energy.items_energy in that order, twelve items, with the tier 1 generator as
        // icon.
        tab.buildContents();
        assertEquals(Arrays.asList(Package_energy.items_energy),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals(12, tab.getDisplayItems().size());
        assertSame(item("energy_generator_tier1"), tab.getIconItem().getItem());
        assertEquals("Package Energy", tab.getDisplayName().getString());
    }

    @Test
    void generatorPushesItsOutputEachTick() {
        world.place(POS, "energy_generator_tier1");
        BEntity_EnergyConverterBase converter = world.place(east, "energy_converter_tier1");
        // Tier 1 produces 100,000 FE per tick, so three ticks put 300,000 FE into the converter.
        world.tick(3);
        assertEquals(300_000L, converter.getProgressCurrent());
    }

    @Test
    void accumulatingConverterMakesACrystalAtItsTotal() {
        world.place(POS, "energy_generator_tier1");
        BEntity_EnergyConverterBase converter = world.place(east, "energy_converter_tier1");
        // 2,147,483,647 / 100,000 is 21,474.8: after 21,474 ticks the converter holds
        // 2,147,400,000, still short, and the next tick completes the total, yields one tier 1
        // crystal and leaves progress at 0.
        world.tick(21_474);
        assertTrue(converter.getOutputHandler().getStackInSlot(0).m_41619_());
        world.tick(1);
        ItemStack output = converter.getOutputHandler().getStackInSlot(0);
        assertSame(item("power_crystal_tier1"), output.getItem());
        assertEquals(1, output.m_41613_());
        assertEquals(0L, converter.getProgressCurrent());
    }

    @Test
    void rateConverterMakesACrystalAfterAHundredFullTicks() {
        world.place(POS, "energy_generator_tier4");
        BEntity_EnergyConverterBase converter = world.place(east, "energy_converter_tier4");
        // Tier 4's progress counts consecutive full ticks: 99 after 99 ticks, and the hundredth
        // makes the crystal and resets it; the generator can bring Long.MAX_VALUE per tick only
        // through strict energy, as the Forge case in ConverterRulesTest shows.
        world.tick(99);
        assertEquals(99L, converter.getProgressCurrent());
        assertTrue(converter.getOutputHandler().getStackInSlot(0).m_41619_());
        world.tick(1);
        assertSame(item("power_crystal_tier4"), converter.getOutputHandler().getStackInSlot(0).getItem());
        assertEquals(0L, converter.getProgressCurrent());
    }

    /**
     * Puts a converter of the given tier east of POS and right-clicks it; on the server the click
     * answers CONSUME, and the opened menu is read from the player.
     */
    private AbstractContainerMenu openConverter(int tier) {
        world.place(east, "energy_converter_tier" + tier);
        assertEquals(InteractionResult.CONSUME, world.rightClick(east));
        return world.player.containerMenu;
    }

    @Test
    void rightClickOpensEachTiersMenuAndScreen() {
        for (int tier = 1; tier <= 4; tier++) {
            // Each tier's menu has 37 slots with the converter's item handler slot last, at index
            // 36, and its own menu and screen class.
            AbstractContainerMenu menu = openConverter(tier);
            assertEquals("Menu_EnergyConverterTier" + tier, menu.getClass().getSimpleName());
            assertEquals(37, menu.f_38839_.size());
            assertInstanceOf(SlotItemHandler.class, menu.f_38839_.get(36));
            assertEquals("Screen_EnergyConverterTier" + tier, Minecraft.m_91087_().screen.getClass().getSimpleName());
        }
        BEntity_EnergyConverterBase converter = world.place(east, "energy_converter_tier1");
        // 1 << 30 is 1,073,741,824 FE, about half of tier 1's total, so after the 176-wide
        // background the bar blit is 45 wide at y 78.
        cap(converter, ForgeCapabilities.ENERGY).receiveEnergy(1 << 30, false);
        world.rightClick(east);
        Screen_EnergyConverterBase<?> screen = (Screen_EnergyConverterBase<?>) Minecraft.m_91087_().screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0f);
        // The progress line comes first, then three labels including the title and "Inventory",
        // all in colour 0x404040.
        assertEquals(List.of(new GuiGraphics.Text("1,073,741,824 / 2,147,483,647", 126, 90, 0x404040),
                        new GuiGraphics.Text("蓄電合計で結晶を生産", 183, 101, 0x404040),
                        new GuiGraphics.Text("Energy Converter Tier 1", 133, 43, 0x404040),
                        new GuiGraphics.Text("Inventory", 133, 110, 0x404040)),
                graphics.texts);
        assertEquals(List.of(176, 45), graphics.blits.stream().map(GuiGraphics.Blit::width).toList());
        assertEquals(List.of(78), graphics.blits.subList(1, 2).stream().map(GuiGraphics.Blit::y).toList());

        // Another 1000 FE and broadcastChanges bring the menu's long progress to 1,073,742,824 on
        // the screen's side as well.
        cap(converter, ForgeCapabilities.ENERGY).receiveEnergy(1000, false);
        world.player.containerMenu.broadcastChanges();
        assertEquals((1L << 30) + 1000, screen.getMenu().getProgressCurrent());
    }

    @Test
    void tooltipsTellRequirementsAndOutput() {
        // Tier 1 asks for its total, tier 4 for its rate over 100 ticks in a row; amounts are
        // grouped with commas.
        assertEquals(List.of("Requires 2,147,483,647 FE in total"), tooltip("power_crystal_tier1"));
        assertEquals(List.of("Requires 9,223,372,036,854,775,807 FE/t for 100 ticks in a row"),
                tooltip("power_crystal_tier4"));
        assertEquals(List.of("Generates 100,000 FE/t"), tooltip("energy_generator_tier1"));
        assertFalse(item("power_crystal_tier3").m_5812_(new ItemStack(item("power_crystal_tier3"))));
        assertTrue(item("power_crystal_tier2").m_5812_(new ItemStack(item("power_crystal_tier2"))));
    }

    /**
     * Collects the tooltip lines an item adds with no level and TooltipFlag.NORMAL, as plain
     * strings.
     */
    private static List<String> tooltip(String name) {
        List<Component> lines = new ArrayList<>();
        Item item = item(name);
        item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void jeiShowsEachTiersRecipe() {
        // StandInJei builds the plugin from its class and exposes what it registered: category,
        // catalysts, recipes, slot layouts and drawing.
        StandInJei jei = new StandInJei(PackageModEnergyJeiPlugin.class);
        var type = EnergyConverterJeiRecipeCategory.TYPE;
        assertEquals(id("jei_plugin"), jei.plugin().getPluginUid());
        var category = jei.category(type);
        assertEquals("Energy Conversion", category.getTitle().getString());
        assertSame(item("energy_converter_tier1"),
                ((ItemStack) ((StandInJei.Ingredient) category.getIcon()).ingredient()).getItem());
        assertEquals(List.of(130, 40), List.of(category.getBackground().getWidth(), category.getBackground().getHeight()));
        // The catalysts are the four converter items in tier order, and there is one recipe per
        // EnergyTier in enum order.
        assertEquals(List.of(item("energy_converter_tier1"), item("energy_converter_tier2"),
                        item("energy_converter_tier3"), item("energy_converter_tier4")),
                jei.catalysts(type).stream().map(ItemStack::getItem).toList());

        List<EnergyConverterJeiRecipe> recipes = jei.recipes(type);
        assertEquals(List.of(EnergyTier.values()), recipes.stream().map(EnergyConverterJeiRecipe::getTier).toList());
        EnergyConverterJeiRecipe tier2 = recipes.get(1);
        // Tier 2's layout has one output slot at 100,10 holding the tier 2 crystal; drawing puts
        // the requirement line at 2,5 and the converter's name at 2,20 in 0xFF404040, a different
        // colour value from the screen's 0x404040.
        StandInJei.Slot slot = jei.layout(type, tier2).get(0);
        assertEquals(List.of(RecipeIngredientRole.OUTPUT, 100, 10, item("power_crystal_tier2")),
                List.of(slot.role(), slot.x(), slot.y(), slot.stacks().get(0).getItem()));
        GuiGraphics graphics = new GuiGraphics();
        jei.draw(type, tier2, graphics);
        assertEquals(List.of(new GuiGraphics.Text("Requires 2,147,483,647 FE/t for 100 ticks in a row", 2, 5, 0xFF404040),
                new GuiGraphics.Text("Energy Converter Tier 2", 2, 20, 0xFF404040)), graphics.texts);
    }

    @Test
    void saveLoadAndSyncKeepTheState() {
        world.place(POS, "energy_generator_tier2");
        BEntity_EnergyConverterBase converter = world.place(east, "energy_converter_tier2");
        // The tier 2 generator meets tier 2's rate, so five ticks leave a streak of 5; the extra
        // 1234 FE and three crystals complete the state to save.
        world.tick(5);
        cap(converter, ForgeCapabilities.ENERGY).receiveEnergy(1234, false);
        converter.getOutputHandler().setStackInSlot(0, new ItemStack(item("power_crystal_tier2"), 3));
        // The saved tag holds the Energy, Output and ConsecutiveTicks keys.
        CompoundTag saved = converter.m_5995_();
        assertTrue(saved.m_128441_("Energy") && saved.m_128441_("Output") && saved.m_128441_("ConsecutiveTicks"));

        BEntity_EnergyConverterBase loaded = copyOf(converter);
        // Loading into an empty copy and then calling onLoad restores streak, energy and crystals,
        // and saving again gives an equal tag.
        loaded.m_142466_(saved);
        loaded.onLoad();
        assertEquals(5L, loaded.getProgressCurrent());
        assertEquals(1234, cap(loaded, ForgeCapabilities.ENERGY).getEnergyStored());
        assertEquals(3, loaded.getOutputHandler().getStackInSlot(0).m_41613_());
        assertEquals(saved, loaded.m_5995_());

        BEntity_EnergyConverterBase client = copyOf(converter);
        // A copy fed the update packet through onDataPacket saves the same tag, so the client gets
        // the full state.
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) converter.m_58483_());
        assertEquals(saved, client.m_5995_());

        BEntity_EnergyGeneratorBase generator = (BEntity_EnergyGeneratorBase) world.level.m_7702_(POS);
        // With the converter gone, the tick's output stays in the generator; the copy reads it
        // from the packet and, after onLoad, its Forge view reports Integer.MAX_VALUE.
        world.level.removeBlock(east);
        world.tick(1);
        BEntity_EnergyGeneratorBase generatorCopy = (BEntity_EnergyGeneratorBase) generator.getType()
                .create(POS, generator.m_58900_());
        generatorCopy.onDataPacket(null, (ClientboundBlockEntityDataPacket) generator.m_58483_());
        generatorCopy.onLoad();
        assertEquals(Integer.MAX_VALUE, cap(generatorCopy, ForgeCapabilities.ENERGY).getEnergyStored());
    }

    @Test
    void otherModsMoveItemsAndEnergyThroughCapabilities() {
        BEntity_EnergyConverterBase converter = world.place(east, "energy_converter_tier1");
        Item crystal = item("power_crystal_tier1");
        converter.getOutputHandler().setStackInSlot(0, new ItemStack(crystal, 5));
        IItemHandler items = cap(converter, ForgeCapabilities.ITEM_HANDLER);
        // The item handler takes nothing in, returning the one crystal offered, but gives the five
        // stored ones out.
        assertEquals(1, items.insertItem(0, new ItemStack(crystal), false).m_41613_());
        assertEquals(5, items.extractItem(0, 64, false).m_41613_());
        assertTrue(items.getStackInSlot(0).m_41619_());

        // 500 FE by Forge plus 1000 J, that is 400 FE, by strict energy make progress 900 on the
        // accumulating tier 1 converter.
        assertEquals(500, cap(converter, ForgeCapabilities.ENERGY).receiveEnergy(500, false));
        assertTrue(cap(converter, Capabilities.STRICT_ENERGY)
                .insertEnergy(0, FloatingLong.createConst(1000), Action.EXECUTE).isZero());
        assertEquals(900L, converter.getProgressCurrent());

        world.place(POS, "energy_generator_tier1");
        // Removing the converter before the tick keeps the generator's 100,000 FE in its own
        // buffer; 40,000 FE out by Forge and 100,000 J, which is 40,000 FE, out by strict energy
        // leave 20,000.
        world.level.removeBlock(east);
        world.tick(1);
        BEntity_EnergyGeneratorBase generator = (BEntity_EnergyGeneratorBase) world.level.m_7702_(POS);
        IEnergyStorage forge = cap(generator, ForgeCapabilities.ENERGY);
        assertEquals(40_000, forge.extractEnergy(40_000, false));
        assertEquals(FloatingLong.createConst(100_000), cap(generator, Capabilities.STRICT_ENERGY)
                .extractEnergy(0, FloatingLong.createConst(100_000), Action.EXECUTE));
        assertEquals(20_000, forge.getEnergyStored());
    }
}
