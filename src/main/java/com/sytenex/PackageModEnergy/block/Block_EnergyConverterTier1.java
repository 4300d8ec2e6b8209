/*
 * Defines the tier-one energy converter block. It creates the tier-one block entity, opens the
 * tier-one menu for a player, and hands out the shared converter tick for the tier-one entity
 * type. A menu opens through openMenu, which wraps the given converter in an anonymous
 * MenuProvider and passes it to Forge. Each time that provider's menu factory runs, it builds new
 * server data from the same converter.
 */
package com.sytenex.PackageModEnergy.block;

import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterBase;
import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier1;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterTier1;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class Block_EnergyConverterTier1 extends Block_EnergyConverterBase {
    public Block_EnergyConverterTier1(BlockBehaviour.Properties properties) { super(properties); }

    /**
     * Each call builds a new tier-one entity at the given position and state. The nullable marking
     * comes from the overridden signature; this override never returns null.
     */
    @Nullable @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new BEntity_EnergyConverterTier1(pPos, pState);
    }

    @Override
    protected void openMenu(Level level, BlockPos pos, Player player, BEntity_EnergyConverterBase converter) {
       // The provider captures the converter parameter, so the menu is built against that entity
       // directly rather than looking it up again by position.
       MenuProvider containerProvider = new MenuProvider() {
            @Override
            public Component m_5446_() { return Component.m_237115_("block.package_mod_energy.energy_converter_tier1"); }

            @Nullable
            @Override
            public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player playerEntity) {
                // Each menu gets its own server data, made from the converter through the base
                // menu's static helper.
                return new Menu_EnergyConverterTier1(windowId, playerInventory, converter,
                        Menu_EnergyConverterBase.createServerData(converter));
            }
        };

        // The cast requires a server-side player, and any other Player throws ClassCastException.
        // Passing pos sends the block position along with the open request so the client side can
        // find the block.
        NetworkHooks.openScreen((ServerPlayer) player, containerProvider, pos);
    }

    /**
     * The tier-one registry entry is read through get() on every call, so it must already be
     * registered by the time a level asks for tickers.
     */
    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level, BlockState state, BlockEntityType<T> type) {
        // All converter tiers share one static tick.
        return m_152132_(type, PackageModEnergyBlockEntityTypes.ENERGY_CONVERTER_TIER1_BE.get(),
                BEntity_EnergyConverterBase::tick);
    }
}
