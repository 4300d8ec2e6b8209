package com.sytenex.PackageModEnergy.container;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterTier3;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyBlocks;
import com.sytenex.PackageModEnergy.registry.PackageModEnergyContainerTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * エネルギー変換機 Tier3用コンテナメニュー。
 * PackageModEnergyContainerTypes.ENERGY_CONVERTER_TIER3_MENUに対応する。
 */
public class Menu_EnergyConverterTier3 extends Menu_EnergyConverterBase {

    /**
     * クライアント側生成用コンストラクタ。
     */
    public Menu_EnergyConverterTier3(int containerId, Inventory inv, FriendlyByteBuf extraData) {
        // Client-side path. The object found from extraData must be a Tier3 block entity, or the
        // cast in the other constructor throws ClassCastException. The fresh eight-slot data starts
        // at zero until synced values arrive.
        this(containerId, inv,
                inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()),
                new SimpleContainerData(8));
    }

    /**
     * サーバー側・クライアント側共通コンストラクタ。
     */
    public Menu_EnergyConverterTier3(int containerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(PackageModEnergyContainerTypes.ENERGY_CONVERTER_TIER3_MENU.get(), containerId, inv,
                (BEntity_EnergyConverterTier3) entity, data);
    }

    @Override
    protected Block getValidatingBlock() {
        // Must be the block that holds a Tier3 entity, since the validity check compares against
        // it.
        return PackageModEnergyBlocks.BlockR.ENERGY_CONVERTER_TIER3.get();
    }
}
