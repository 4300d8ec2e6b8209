/*
 * Defines the tier-four energy converter block. It creates the tier-four block entity, opens the
 * tier-four menu for a player, and returns the shared converter tick for the tier-four entity
 * type. openMenu builds an anonymous MenuProvider around the given converter and hands it to Forge
 * with the block position. The provider's factory creates the tier-four menu and new server data
 * each time it is asked.
 */
package com.sytenex.PackageModEnergy.block;

import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterBase;
import com.sytenex.PackageModEnergy.container.Menu_EnergyConverterTier4;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;
import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterTier4;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class Block_EnergyConverterTier4 extends Block_EnergyConverterBase {
    public Block_EnergyConverterTier4(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Hands back a fresh tier-four entity for each call, bound to pPos and pState, and never null
     * even though the signature permits it.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new BEntity_EnergyConverterTier4(pPos, pState);
    }

    @Override
    protected void openMenu(Level level, BlockPos pos, Player player, BEntity_EnergyConverterBase converter) {
        // converter is captured by the anonymous provider, so the tier-four menu always reflects
        // that specific entity.
        MenuProvider containerProvider = new MenuProvider() {
            @Override
            public Component m_5446_() { return Component.m_237115_("block.package_mod_energy.energy_converter_tier4"); }

            @Nullable
            @Override
            public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player playerEntity) {
                // Server data is rebuilt from the converter for every menu rather than kept on the
                // provider.
                return new Menu_EnergyConverterTier4(windowId, playerInventory, converter,
                        Menu_EnergyConverterBase.createServerData(converter));
            }
        };

        // The player must be a ServerPlayer, or the cast throws ClassCastException. The position
        // goes with the open request so the client can locate this block.
        NetworkHooks.openScreen((ServerPlayer) player, containerProvider, pos);
    }

    /**
     * The registered tier-four type is fetched through get() on every call and must be present
     * before a level asks for tickers.
     */
    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level, BlockState state, BlockEntityType<T> type) {
        // All converter tiers share one static tick, so per-tier behaviour has to live in the
        // entity class.
        return m_152132_(type, PackageModEnergyBlockEntityTypes.ENERGY_CONVERTER_TIER4_BE.get(),
                BEntity_EnergyConverterBase::tick);
    }
}
