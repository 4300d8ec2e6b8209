// The example: does the hosts' part, Forge's and JEI's, through the stand-ins under stubs/.
// Loads the mod, places a generator beside a converter of one tier, ticks until the first crystal,
// opens the converter's screen by a right-click and renders it, then runs the JEI plugin.

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;
import com.sytenex.PackageModEnergy.jei.EnergyConverterJeiRecipe;
import com.sytenex.PackageModEnergy.jei.EnergyConverterJeiRecipeCategory;
import com.sytenex.PackageModEnergy.jei.PackageModEnergyJeiPlugin;
import com.sytenex.PackageModEnergy.main.PackageModEnergy;

import mezz.jei.StandInJei;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class RunMod {
    /**
     * Upper bound on the wait for the first crystal, so a converter that never fills cannot loop
     * forever; if the bound is reached, the printed output slot is still empty.
     */
    private static final int MAX_TICKS = 200_000;

    public static void main(String[] args) throws Exception {
        // With no argument tier 1 is run; matches needs the whole string to be one digit from 1 to
        // 4, so inputs such as "0", "5" or "12" end with exit status 2 before anything is loaded.
        String tierArg = args.length > 0 ? args[0] : "1";
        if (!tierArg.matches("[1-4]")) {
            System.err.println("usage: RunMod [tier 1-4]");
            System.exit(2);
        }
        int tier = Integer.parseInt(tierArg);

        // Registration has to happen before the lookups in block, which read the block registry by
        // mod id and name.
        ModLoader.load(PackageModEnergy.class);
        System.out.println("Loaded " + PackageModEnergy.MOD_ID);

        Level level = new Level(false);
        BlockPos generatorPos = new BlockPos(0, 64, 0);
        // The converter sits one block east of the generator, so the generator's push reaches it
        // as a neighbour.
        BlockPos converterPos = generatorPos.m_121945_(Direction.EAST);
        Block converter = block("energy_converter_tier" + tier);
        level.setBlock(generatorPos, block("energy_generator_tier" + tier).defaultBlockState());
        level.setBlock(converterPos, converter.defaultBlockState());
        // Placing the block creates its block entity; the cast holds because a converter block was
        // just placed at converterPos.
        BEntity_EnergyConverterBase converterEntity = (BEntity_EnergyConverterBase) level.m_7702_(converterPos);

        int ticks = 0;
        // The loop ends on the first tick that leaves a non-empty output slot, or at MAX_TICKS;
        // for tier 1, at 100,000 FE per tick towards 2,147,483,647 FE, that is the 21,475th tick.
        while (converterEntity.getOutputHandler().getStackInSlot(0).m_41619_() && ticks < MAX_TICKS) {
            level.tick();
            ticks++;
        }
        System.out.printf("Tier %d: first crystal after %,d ticks; output slot: %s%n",
                tier, ticks, converterEntity.getOutputHandler().getStackInSlot(0));

        // Half way to the next crystal, the player right-clicks the converter.
        for (int i = 0; i < ticks / 2; i++) level.tick();
        ServerPlayer player = new ServerPlayer(level);
        // The hit result is passed as null, which the base converter block's m_6227_ does not
        // read; the click opens the tier's menu, and with it the screen read below.
        converter.m_6227_(converter.defaultBlockState(), level, converterPos, player, InteractionHand.MAIN_HAND, null);
        GuiGraphics graphics = new GuiGraphics();
        // The current screen renders at mouse 0,0 into a GuiGraphics that keeps its texts and
        // blits in lists, printed below.
        Minecraft.m_91087_().screen.m_88315_(graphics, 0, 0, 0f);
        // ticks / 2 is integer division, the same count the loop above ran.
        System.out.println("Screen after " + ticks / 2 + " more ticks:");
        graphics.texts.forEach(text -> System.out.printf("  text at %d,%d: %s%n", text.x(), text.y(), text.text()));
        graphics.blits.forEach(blit -> System.out.printf("  blit at %d,%d: %dx%d of %s%n",
                blit.x(), blit.y(), blit.width(), blit.height(), blit.texture()));

        StandInJei jei = new StandInJei(PackageModEnergyJeiPlugin.class);
        System.out.println("JEI plugin " + jei.plugin().getPluginUid() + ", category "
                + jei.category(EnergyConverterJeiRecipeCategory.TYPE).getTitle().getString());
        for (EnergyConverterJeiRecipe recipe : jei.recipes(EnergyConverterJeiRecipeCategory.TYPE)) {
            // Each recipe is drawn onto a page of its own, so text indexes 0 and 1 belong to that
            // recipe alone: the requirement line and the converter's name.
            GuiGraphics page = new GuiGraphics();
            jei.draw(EnergyConverterJeiRecipeCategory.TYPE, recipe, page);
            // The first slot of the layout holds the tier's crystal as its output.
            ItemStack output = jei.layout(EnergyConverterJeiRecipeCategory.TYPE, recipe).get(0).stacks().get(0);
            System.out.printf("  %s: %s | %s%n", output, page.texts.get(0).text(), page.texts.get(1).text());
        }
    }

    private static Block block(String name) {
        return ForgeRegistries.BLOCKS.get(new ResourceLocation(PackageModEnergy.MOD_ID, name));
    }
}
