/*
 * Shared menu for every converter tier. It lays out 36 player slots and, when the block entity
 * exposes an item handler, one output slot. It also carries eight int values that hold the block
 * entity's two progress longs and rebuilds them for the screen. On the server, createServerData
 * reads the block entity afresh on each request; on the client, the tier constructors pass a
 * zeroed SimpleContainerData(8) that synced values fill. Subclasses only supply the block used by
 * the validity check.
 */
package com.sytenex.PackageModEnergy.container;

import com.sytenex.PackageModEnergy.entity.BEntity_EnergyConverterBase;
import com.sytenex.PackageModEnergy.util.LongContainerSync;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * 各Tier用コンテナメニューの基底クラス。
 * スロット構成・同期ロジックは全Tier共通のため、各Tierサブクラスはコンストラクタと検証用Blockの指定のみ行う。
 *
 * スロット構成: 1x1(1)
 *   - スロット0: 出力クリスタルスロット(入力不可)
 *
 * ContainerData同期(long×2を 16bit×8に分割、下位から):
 *   index 0-3: 進捗
 *   index 4-7: 進捗最大値
 */
public abstract class Menu_EnergyConverterBase extends AbstractContainerMenu {

    public final BEntity_EnergyConverterBase blockEntity;
    private final Level level;
    /**
     * This is either the live server view or the client mirror. The progress getters read from it
     * rather than from blockEntity, so the client shows synced values.
     */
    private final ContainerData data;

    protected Menu_EnergyConverterBase(MenuType<?> menuType,
                                        int containerId,
                                        Inventory inv,
                                        BEntity_EnergyConverterBase entity,
                                        ContainerData data) {
        super(menuType, containerId);
        // The 8 must equal the size used by createServerData and the client's
        // SimpleContainerData(8), because indices 0-7 are split four and four between the two
        // longs.
        m_38886_(data, 8);
        this.blockEntity = entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        // Order matters: the 27 main slots come first, then the 9 hotbar slots, then the output
        // slot. That makes menu indices 0-35 the player's and 36 the output, which the quick-move
        // code relies on.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // The handler only exists after the block entity's onLoad has run. If it is absent, no
        // output slot is added and index 36 does not exist.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // The slot is handler slot 0, drawn at x 79, y 21. The override answers false for
            // every stack, so crystals can be taken out but nothing can be put in.
            this.m_38897_(new SlotItemHandler(handler, 0, 79, 21) {
                @Override
                public boolean m_5857_(@NotNull ItemStack stack) {
                    return false;
                }
            });
        });

        m_38884_(data);
    }

    /**
     * サーバー側で使用するContainerDataを生成する。
     * long 2値(進捗現在値・最大値)を16bit×8(各long=4分割)にエンコードする。
     */
    public static ContainerData createServerData(BEntity_EnergyConverterBase be) {
        return new SimpleContainerData(8) {
            @Override
            public int m_6413_(int index) {
                // Both values are read fresh on every call, so nothing is lost by ignoring the
                // setter below.
                long current = be.getProgressCurrent();
                long max = be.getProgressMax();
                return switch (index) {
                    case 0, 1, 2, 3 -> LongContainerSync.part(current, index);
                    case 4, 5, 6, 7 -> LongContainerSync.part(max, index - 4);
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int index, int value) {
                // 値はBlockEntityから直接読むため書き込みは無視する
            }

            @Override
            public int m_6499_() {
                // Must stay 8 to match the eight indices above and the client's
                // SimpleContainerData(8).
                return 8;
            }
        };
    }

    public long getProgressCurrent() {
        // Indices 0-3 must be combined in the same order that createServerData writes them.
        return LongContainerSync.combine(data, 0);
    }

    public long getProgressMax() {
        return LongContainerSync.combine(data, 4);
    }

    /** 0.0 ～ 1.0 の進捗割合を返す。最大値が0以下の場合は0を返す */
    public double getScaledProgress() {
        long current = getProgressCurrent();
        long max = getProgressMax();
        // This guards against dividing by zero: a fresh client mirror reads 0 for max until
        // synced, so the bar shows empty.
        if (max <= 0) return 0.0;
        // In ACCUMULATE mode, 250 of 1000 gives 0.25. In RATE mode the tick count keeps rising
        // past its target while the output slot is full, so 25 of 20 gives 1.25, clamped to 1.0.
        return Math.min(1.0, (double) current / (double) max);
    }

    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player playerIn, int index) {
        Slot sourceSlot = this.f_38839_.get(index);
        // A missing or empty slot moves nothing and returns the empty stack.
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // A player stack is offered to range 36-37, which is the output slot alone, while the
        // output stack goes to range 0-36, the whole player inventory. Any other index falls
        // through unchanged.
        if (index < 36) {
            if (!this.m_38903_(sourceStack, 36, 37, false)) {
                return ItemStack.f_41583_;
            }
        } else if (index == 36) {
            if (!this.m_38903_(sourceStack, 0, 36, index < 9)) {
                return ItemStack.f_41583_;
            }
        }

        // The move above shrinks sourceStack in place. An emptied slot is set to the empty stack;
        // otherwise the slot is told it changed.
        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        // An unchanged count means nothing moved, so the empty stack is returned.
        if (sourceStack.m_41613_() == copyOfSourceStack.m_41613_()) {
            return ItemStack.f_41583_;
        }

        // The source slot is notified with the player and the remainder, then the pre-move copy is
        // returned.
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(@NotNull Player player) {
        // サブクラスから対応するBlockを渡してstillValidを委譲する
        return m_38889_(
                ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                player,
                getValidatingBlock()
        );
    }

    /**
     * stillValid()チェックに使用するBlockを返す。
     * サブクラスで対応するブロックを返すこと。
     */
    protected abstract Block getValidatingBlock();

    /**
     * Main inventory indices 9-35 sit in three rows of nine, 18 pixels apart. For example, i = 2
     * and j = 8 give index 35 at x 152, y 120.
     */
    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    /**
     * Hotbar indices 0-8 sit in one row at y 142, below the main rows.
     */
    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * BlockEntityを取得する。
     */
    public BEntity_EnergyConverterBase getBlockEntity() {
        return blockEntity;
    }
}
