/*
 * Queues eight block entity types, one for each tier of energy converter and energy generator, on
 * a single deferred register under the namespace package_mod_energy. Each entry pairs a block
 * entity constructor with the block of the same tier from PackageModEnergyBlocks.BlockR. The block
 * register must therefore produce its blocks before these suppliers run, and Forge's registry
 * order handles blocks ahead of block entity types. Nothing is built until BLOCK_ENTITY_TYPES is
 * attached to the mod event bus. Until then each RegistryObject here is empty and calling get() on
 * it fails.
 */
package com.sytenex.PackageModEnergy.registry;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterTier1;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterTier2;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterTier3;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterTier4;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyGeneratorTier1;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyGeneratorTier2;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyGeneratorTier3;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyGeneratorTier4;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every member is a static final, so loading this class queues the eight registrations. The types
 * themselves are still built later, when the register's event fires.
 */
public class PackageModEnergyBlockEntityTypes {
    /**
     * Entry names below become package_mod_energy:<name>. Registering the same name twice on this
     * register throws, so each tier's name has to stay distinct.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES
            = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "package_mod_energy");

    /**
     * The supplier runs only when the register fires, which is why
     * BlockR.ENERGY_CONVERTER_TIER1.get() sits inside it. Calling get() at class load would fail
     * because the block is not registered yet. The type is valid only for the blocks passed in,
     * so the block class that creates this block entity must be the one listed here.
     */
    public static final RegistryObject<BlockEntityType<BEntity_EnergyConverterTier1>> ENERGY_CONVERTER_TIER1_BE =
            BLOCK_ENTITY_TYPES.register("energy_converter_tier1_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyConverterTier1::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_CONVERTER_TIER1.get()).m_58966_(null));

    /**
     * Tiers 2 to 4 repeat the tier 1 pattern. The constructor reference, the block and the name
     * must all refer to the same tier, because this type accepts only the block listed in its own
     * supplier.
     */
    public static final RegistryObject<BlockEntityType<BEntity_EnergyConverterTier2>> ENERGY_CONVERTER_TIER2_BE =
            BLOCK_ENTITY_TYPES.register("energy_converter_tier2_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyConverterTier2::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_CONVERTER_TIER2.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BEntity_EnergyConverterTier3>> ENERGY_CONVERTER_TIER3_BE =
            BLOCK_ENTITY_TYPES.register("energy_converter_tier3_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyConverterTier3::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_CONVERTER_TIER3.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BEntity_EnergyConverterTier4>> ENERGY_CONVERTER_TIER4_BE =
            BLOCK_ENTITY_TYPES.register("energy_converter_tier4_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyConverterTier4::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_CONVERTER_TIER4.get()).m_58966_(null));

    /**
     * Generator types follow the same pattern but take their constructor references from the
     * BEntity_EnergyGenerator classes. A block entity of this type is therefore valid only on the
     * generator block of the same tier.
     */
    public static final RegistryObject<BlockEntityType<BEntity_EnergyGeneratorTier1>> ENERGY_GENERATOR_TIER1_BE =
            BLOCK_ENTITY_TYPES.register("energy_generator_tier1_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyGeneratorTier1::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_GENERATOR_TIER1.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BEntity_EnergyGeneratorTier2>> ENERGY_GENERATOR_TIER2_BE =
            BLOCK_ENTITY_TYPES.register("energy_generator_tier2_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyGeneratorTier2::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_GENERATOR_TIER2.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BEntity_EnergyGeneratorTier3>> ENERGY_GENERATOR_TIER3_BE =
            BLOCK_ENTITY_TYPES.register("energy_generator_tier3_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyGeneratorTier3::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_GENERATOR_TIER3.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<BEntity_EnergyGeneratorTier4>> ENERGY_GENERATOR_TIER4_BE =
            BLOCK_ENTITY_TYPES.register("energy_generator_tier4_be", () ->
                    BlockEntityType.Builder.m_155273_(BEntity_EnergyGeneratorTier4::new,
                            PackageModEnergyBlocks.BlockR.ENERGY_GENERATOR_TIER4.get()).m_58966_(null));
}
