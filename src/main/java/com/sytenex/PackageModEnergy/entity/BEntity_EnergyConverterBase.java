/*
 * Turns received energy into crystal items in one of two modes chosen by the tier. ACCUMULATE
 * emits a crystal once the buffer holds the total cost. RATE needs the per-tick amount to arrive
 * on a run of consecutive ticks. The static tick runs only on the server and dispatches to the
 * mode's logic. Both paths end in tryOutputCrystal, which places one crystal in the single output
 * slot and only then consumes the buffer or the run. One storage backs both energy capabilities
 * and the output handler backs the item capability, all created in onLoad. Progress getters feed
 * the menu, and the update tag carries the full saved state to clients.
 */
package com.sytenex.PackageModEnergy.entity;

import com.sytenex.PackageModEnergy.util.EnergyTier;
import com.sytenex.PackageModEnergy.util.LongEnergyStorage;

import mekanism.api.energy.IStrictEnergyHandler;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * エネルギー変換機の各Tier用の基底クラス。
 * 共通のEnergyStorage(long範囲対応)、コンソーム・アキュムレートロジック、
 * GUI同期用のゲッター群を提供する。
 */
public abstract class BEntity_EnergyConverterBase extends BlockEntity {

    /**
     * Fixed at construction, this decides the mode, the storage capacity and what progress counts.
     */
    private final EnergyTier tier;

    /**
     * Its capacity is set per mode in the constructor. The same object is exposed through both
     * energy capabilities.
     */
    protected final LongEnergyStorage energyStorage;

    // 1スロットのみの出力専用ハンドラ(入力不可)
    protected final ItemStackHandler outputHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            // Every change made through the handler, including a player taking crystals, goes
            // through the override below, which also pushes an update on the server.
            m_6596_();
        }

        // This only stops inserts that are checked against isItemValid. tryOutputCrystal uses
        // setStackInSlot, which ItemStackHandler does not validate.
        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // 外部からの自動insertは禁止(出力専用)
            return false;
        }
    };

    // RATEモード専用: 必要量を満たしたtickの連続数
    private int consecutiveTicks = 0;

    /**
     * All three stay empty until onLoad, so a capability query before then finds nothing.
     */
    private LazyOptional<IEnergyStorage> lazyEnergyHandler = LazyOptional.empty();
    private LazyOptional<IStrictEnergyHandler> lazyStrictEnergyHandler = LazyOptional.empty();
    private LazyOptional<ItemStackHandler> lazyItemHandler = LazyOptional.empty();

    protected BEntity_EnergyConverterBase(BlockEntityType<?> type, BlockPos pos,
                                          BlockState state, EnergyTier tier) {
        super(type, pos, state);
        this.tier = tier;

        if (tier.getMode() == EnergyTier.ConversionMode.ACCUMULATE) {
            // ACCUMULATEモード: 必要総エネルギー量を容量とする
            energyStorage = new LongEnergyStorage(tier.getRequiredTotalEnergy(), true, false);
        } else {
            // RATEモード: 1tickあたりの必要量を容量とする
            energyStorage = new LongEnergyStorage(tier.getRequiredRatePerTick(), true, false);
        }
    }

    /**
     * 現在のTierに対応した出力クリスタルアイテムを生成する。
     * サブクラスでオーバーライドすること。
     */
    protected abstract ItemStack createOutputCrystal();

    public static void tick(Level level, BlockPos pos, BlockState state,
                            BEntity_EnergyConverterBase be) {
        // Only the server converts; clients get state through the update packet.
        if (level.f_46443_) return;

        switch (be.tier.getMode()) {
            case ACCUMULATE -> be.tickAccumulate();
            case RATE       -> be.tickRate();
        }
    }

    // --- ロジック・コア ---

    private void tickAccumulate() {
        // エネルギーが規定量に達したら1クリスタル出力し、バッファをゼロリセットする
        if (energyStorage.getEnergyStoredLong() >= tier.getRequiredTotalEnergy()) {
            // If the slot is blocked the buffer is not reset, so the next tick tries again.
            tryOutputCrystal();
        }
    }

    /**
     * Each tick judges only what arrived since the last tick. For example, with 100 required per
     * tick and a run of 20, twenty ticks of at least 100 each reach 20 and emit a crystal, while
     * one tick of 99 drops the count to 0.
     */
    private void tickRate() {
        long received = energyStorage.getEnergyStoredLong();
        long required = tier.getRequiredRatePerTick();

        if (received >= required) {
            consecutiveTicks++;
        } else {
            // 不足tickが来た瞬間に連続カウントをリセットする
            consecutiveTicks = 0;
        }

        // Clearing the buffer each tick, whatever the outcome, keeps leftover energy from counting
        // toward the next tick.
        energyStorage.setEnergyStoredLong(0L);

        if (consecutiveTicks >= tier.getRequiredConsecutiveTicks()) {
            // tryOutputCrystal resets the count only once a crystal was placed, so a full output
            // slot keeps the finished run while the rate holds.
            tryOutputCrystal();
        }

        // The entity is marked every tick because the buffer and the count change every tick.
        m_6596_();
    }

    // --- ロジック・心臓 ---

    /**
     * 出力スロットのアイテムを確認し、空または同種アイテムでスタック空きがある場合に
     * 1個追加する。満杯の場合は何もしない(処理未停止のまま待機)。
     */
    private void tryOutputCrystal() {
        ItemStack current = outputHandler.getStackInSlot(0);
        ItemStack crystal = createOutputCrystal();

        if (current.m_41619_()) {
            // setStackInSlot fires the handler's change callback.
            outputHandler.setStackInSlot(0, crystal);
        } else if (ItemStack.m_150942_(current, crystal)
                && current.m_41613_() < current.m_41741_()) {
            current.m_41769_(1);
        } else {
            // 満杯または異種アイテムがある場合は出力しない
            return;
        }

        // 消費処理: ACCUMULATEモードはバッファを、RATEモードは連続カウントをゼロリセットする
        // RATEモードのバッファ管理はtickRate()内で済んでいる
        if (tier.getMode() == EnergyTier.ConversionMode.ACCUMULATE) {
            // This is reached only after a crystal was placed, so a blocked slot never costs
            // energy.
            energyStorage.setEnergyStoredLong(0L);
        } else {
            consecutiveTicks = 0;
        }

        // This is needed for the grow path, which changes the stack without going through the
        // handler and so fires no change callback.
        m_6596_();
    }

    // --- GUI同期用ゲッター ---

    public long getProgressCurrent() {
        // RATE progress is a tick count, not energy, and can exceed getProgressMax while the
        // output is blocked.
        if (tier.getMode() == EnergyTier.ConversionMode.ACCUMULATE) {
            return energyStorage.getEnergyStoredLong();
        } else {
            return consecutiveTicks;
        }
    }

    public long getProgressMax() {
        if (tier.getMode() == EnergyTier.ConversionMode.ACCUMULATE) {
            return tier.getRequiredTotalEnergy();
        } else {
            return tier.getRequiredConsecutiveTicks();
        }
    }

    public EnergyTier getTier() {
        return tier;
    }

    public ItemStackHandler getOutputHandler() {
        return outputHandler;
    }

    // --- NBT 保存・同期 ---

    @Override
    public void m_6596_() {
        // On the server it also passes this position, the current state twice and flag 3 to the
        // level, so watching clients get the new update tag.
        super.m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // Checking the keys means a tag lacking Energy or Output leaves that part as it is.
        if (tag.m_128441_("Energy")) {
            energyStorage.deserializeNBT(tag.m_128469_("Energy"));
        }
        if (tag.m_128441_("Output")) {
            outputHandler.deserializeNBT(tag.m_128469_("Output"));
        }
        // キーが無い場合は0になる
        consecutiveTicks = tag.m_128451_("ConsecutiveTicks");
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // The update tag reuses this method, so clients also receive the output slot and the tick
        // run.
        tag.m_128365_("Energy", energyStorage.serializeNBT());
        tag.m_128365_("Output", outputHandler.serializeNBT());
        tag.m_128405_("ConsecutiveTicks", consecutiveTicks);
    }

    // --- Capability 提供(全方向に同一のハンドラを公開する) ---

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(
            @NotNull Capability<T> cap, @Nullable Direction side) {
        // side is ignored: every face, and a null side, get the same handlers.
        if (cap == ForgeCapabilities.ENERGY) {
            return lazyEnergyHandler.cast();
        } else if (cap == Capabilities.STRICT_ENERGY) {
            return lazyStrictEnergyHandler.cast();
        } else if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Both energy optionals wrap one storage, so callers of either capability share a single
        // buffer.
        lazyEnergyHandler = LazyOptional.of(() -> energyStorage);
        lazyStrictEnergyHandler = LazyOptional.of(() -> energyStorage);
        lazyItemHandler = LazyOptional.of(() -> outputHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // This tells holders of these optionals that they no longer point at a live block entity.
        lazyEnergyHandler.invalidate();
        lazyStrictEnergyHandler.invalidate();
        lazyItemHandler.invalidate();
    }

    // --- クライアント同期 ---

    @Override
    public @Nullable Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        // The tag is built from m_183515_ alone, so the client receives exactly the saved fields.
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public void onDataPacket(Connection net,
                             ClientboundBlockEntityDataPacket pkt) {
        // A packet without a tag is ignored; otherwise the client loads it just like saved data.
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) {
            m_142466_(tag);
        }
    }
}
