/*
 * Declares the mod's eight machine blocks and the items that place them, split into two nested
 * holders. BlockR queues each block on its own deferred register, and all eight share one
 * properties chain, so the tiers differ only by block class. BlockItems builds one item per block
 * and looks the block up through BlockR inside the supplier. It adds those items to
 * PackageModEnergyItems.ITEMS. Because the item suppliers call get() on BlockR entries, blocks
 * must be registered before items, which Forge's registry order provides.
 */
package com.sytenex.PackageModEnergy.registry;

import com.sytenex.PackageModEnergy.block.Block_EnergyConverterTier1;
import com.sytenex.PackageModEnergy.block.Block_EnergyConverterTier2;
import com.sytenex.PackageModEnergy.block.Block_EnergyConverterTier3;
import com.sytenex.PackageModEnergy.block.Block_EnergyConverterTier4;
import com.sytenex.PackageModEnergy.block.Block_EnergyGeneratorTier1;
import com.sytenex.PackageModEnergy.block.Block_EnergyGeneratorTier2;
import com.sytenex.PackageModEnergy.block.Block_EnergyGeneratorTier3;
import com.sytenex.PackageModEnergy.block.Block_EnergyGeneratorTier4;
import com.sytenex.PackageModEnergy.item.BlockItem_EnergyGenerator;
import com.sytenex.PackageModEnergy.util.EnergyTier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PackageModEnergyBlocks {
    /**
     * Loading BlockR runs the register calls below. The block entity type suppliers in
     * PackageModEnergyBlockEntityTypes read these same fields, so renaming or removing one also
     * breaks those entries.
     */
    public static class BlockR {
        public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "package_mod_energy");

        /**
         * Every block here starts from Blocks.f_50075_ and then applies m_60999_() and
         * m_60913_(5.0f, 6.0f). There is no shared constant, so changing the values for all tiers
         * means editing each chain.
         */
        public static final RegistryObject<Block> ENERGY_CONVERTER_TIER1 = BLOCKS.register("energy_converter_tier1", () ->
                new Block_EnergyConverterTier1(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );
        public static final RegistryObject<Block> ENERGY_CONVERTER_TIER2 = BLOCKS.register("energy_converter_tier2", () ->
                new Block_EnergyConverterTier2(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );
        public static final RegistryObject<Block> ENERGY_CONVERTER_TIER3 = BLOCKS.register("energy_converter_tier3", () ->
                new Block_EnergyConverterTier3(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );
        public static final RegistryObject<Block> ENERGY_CONVERTER_TIER4 = BLOCKS.register("energy_converter_tier4", () ->
                new Block_EnergyConverterTier4(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );

        /**
         * Generator blocks mirror the converters with identical properties; only the constructed
         * block class differs.
         */
        public static final RegistryObject<Block> ENERGY_GENERATOR_TIER1 = BLOCKS.register("energy_generator_tier1", () ->
                new Block_EnergyGeneratorTier1(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );
        public static final RegistryObject<Block> ENERGY_GENERATOR_TIER2 = BLOCKS.register("energy_generator_tier2", () ->
                new Block_EnergyGeneratorTier2(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );
        public static final RegistryObject<Block> ENERGY_GENERATOR_TIER3 = BLOCKS.register("energy_generator_tier3", () ->
                new Block_EnergyGeneratorTier3(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );
        public static final RegistryObject<Block> ENERGY_GENERATOR_TIER4 = BLOCKS.register("energy_generator_tier4", () ->
                new Block_EnergyGeneratorTier4(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(5.0f, 6.0f))
        );
    }

    /**
     * These fields register into PackageModEnergyItems.ITEMS from this class's static initialiser.
     * BlockItems must therefore be loaded before that register fires, or the eight block items are
     * never queued.
     */
    public static class BlockItems {
        public static final DeferredRegister<Item> BLOCK_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "package_mod_energy");

        /**
         * Rarity rises with tier: tier 1 is uncommon, tier 2 is rare, and tiers 3 and 4 are both
         * epic. Converter items are plain BlockItem instances, so they carry no tier value of
         * their own.
         */
        public static final RegistryObject<Item> ENERGY_CONVERTER_TIER1 = PackageModEnergyItems.ITEMS.register("energy_converter_tier1", () ->
                new BlockItem(BlockR.ENERGY_CONVERTER_TIER1.get(), new Item.Properties().m_41497_(Rarity.UNCOMMON))
        );
        public static final RegistryObject<Item> ENERGY_CONVERTER_TIER2 = PackageModEnergyItems.ITEMS.register("energy_converter_tier2", () ->
                new BlockItem(BlockR.ENERGY_CONVERTER_TIER2.get(), new Item.Properties().m_41497_(Rarity.RARE))
        );
        public static final RegistryObject<Item> ENERGY_CONVERTER_TIER3 = PackageModEnergyItems.ITEMS.register("energy_converter_tier3", () ->
                new BlockItem(BlockR.ENERGY_CONVERTER_TIER3.get(), new Item.Properties().m_41497_(Rarity.EPIC))
        );
        public static final RegistryObject<Item> ENERGY_CONVERTER_TIER4 = PackageModEnergyItems.ITEMS.register("energy_converter_tier4", () ->
                new BlockItem(BlockR.ENERGY_CONVERTER_TIER4.get(), new Item.Properties().m_41497_(Rarity.EPIC))
        );

        /**
         * Generator items use BlockItem_EnergyGenerator, which also receives the EnergyTier
         * matching its block. Rarity follows the same tier mapping as the converters.
         */
        public static final RegistryObject<Item> ENERGY_GENERATOR_TIER1 = PackageModEnergyItems.ITEMS.register("energy_generator_tier1", () ->
                new BlockItem_EnergyGenerator(BlockR.ENERGY_GENERATOR_TIER1.get(), new Item.Properties().m_41497_(Rarity.UNCOMMON), EnergyTier.TIER_1)
        );
        public static final RegistryObject<Item> ENERGY_GENERATOR_TIER2 = PackageModEnergyItems.ITEMS.register("energy_generator_tier2", () ->
                new BlockItem_EnergyGenerator(BlockR.ENERGY_GENERATOR_TIER2.get(), new Item.Properties().m_41497_(Rarity.RARE), EnergyTier.TIER_2)
        );
        public static final RegistryObject<Item> ENERGY_GENERATOR_TIER3 = PackageModEnergyItems.ITEMS.register("energy_generator_tier3", () ->
                new BlockItem_EnergyGenerator(BlockR.ENERGY_GENERATOR_TIER3.get(), new Item.Properties().m_41497_(Rarity.EPIC), EnergyTier.TIER_3)
        );
        /**
         * Tier 4 reuses the epic rarity of tier 3, so the two are told apart by name and
         * EnergyTier, not by rarity.
         */
        public static final RegistryObject<Item> ENERGY_GENERATOR_TIER4 = PackageModEnergyItems.ITEMS.register("energy_generator_tier4", () ->
                new BlockItem_EnergyGenerator(BlockR.ENERGY_GENERATOR_TIER4.get(), new Item.Properties().m_41497_(Rarity.EPIC), EnergyTier.TIER_4)
        );
    }
}
