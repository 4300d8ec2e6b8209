/*
 * Generator block entity base: each tick, unless the level's f_46443_ flag is set, it resets its
 * long-valued buffer to exactly the tier's per-tick output, then pushes that energy to adjacent
 * block entities. On each side it tries the Mekanism strict-energy capability before the Forge
 * energy capability. One LongEnergyStorage is exposed through both capabilities once onLoad has
 * run, and both handles are invalidated in invalidateCaps. The buffer is saved to and loaded from
 * the "Energy" NBT entry, and the same tag travels in the update packet and is applied on receipt.
 */
package com.sytenex.PackageModEnergy.entity;

import com.sytenex.PackageModEnergy.util.EnergyTier;
import com.sytenex.PackageModEnergy.util.LongEnergyStorage;

import mekanism.api.Action;
import mekanism.api.energy.IStrictEnergyHandler;
import mekanism.api.math.FloatingLong;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BEntity_EnergyGeneratorBase extends BlockEntity {

    private final EnergyTier tier;
    protected final LongEnergyStorage energyStorage;

    private LazyOptional<IEnergyStorage> lazyEnergyHandler = LazyOptional.empty();
    private LazyOptional<IStrictEnergyHandler> lazyStrictEnergyHandler = LazyOptional.empty();

    protected BEntity_EnergyGeneratorBase(BlockEntityType<?> type, BlockPos pos, BlockState state, EnergyTier tier) {
        super(type, pos, state);
        this.tier = tier;
        // The storage is built from one tick's output, the same amount that tick writes into it.
        this.energyStorage = new LongEnergyStorage(tier.getGeneratorOutputPerTick(), false, true);
    }

    /**
     * The buffer is overwritten, not added to, so energy left from the previous tick is discarded.
     * Example: with an output of 1000 and 400 accepted last tick, the remaining 600 is replaced by
     * 1000.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, BEntity_EnergyGeneratorBase be) {
        if (level.f_46443_) return;

        // 毎tick、内部バッファを1tick分の出力量で満たす
        be.energyStorage.setEnergyStoredLong(be.tier.getGeneratorOutputPerTick());

        be.pushEnergyToNeighbors(level, pos);
        // m_6596_ runs every tick even when nothing was pushed, and the override below then also
        // calls m_7260_ with flag 3.
        be.m_6596_();
    }



    private void pushEnergyToNeighbors(Level level, BlockPos pos) {
        // Sides are visited in Direction.values() order, so earlier sides get first claim on the
        // buffer, and the loop stops once the buffer is empty.
        for (Direction dir : Direction.values()) {
            if (energyStorage.getEnergyStoredLong() <= 0L) break;

            BlockEntity neighbor = level.m_7702_(pos.m_121945_(dir));
            if (neighbor == null) continue;

            // 近傍側から「内向き」の面を選ぶ
            Direction fromNeighborSide = dir.m_122424_();

            var strictOpt = neighbor.getCapability(Capabilities.STRICT_ENERGY, fromNeighborSide);
            // A neighbour offering the strict capability is served only through it; the Forge path
            // is tried only when the strict one is absent.
            if (strictOpt.isPresent()) {
                pushViaStrictEnergy(strictOpt.orElseThrow(IllegalStateException::new));
                continue;
            }

            var forgeOpt = neighbor.getCapability(ForgeCapabilities.ENERGY, fromNeighborSide);
            forgeOpt.ifPresent(storage -> pushViaForgeEnergy(storage));
        }
    }




    private void pushViaStrictEnergy(IStrictEnergyHandler handler) {
        long available = energyStorage.getEnergyStoredLong();
        if (available <= 0L) return;

        // FE(long) → FloatingLong へ
        FloatingLong toSend = LongEnergyStorage.feToJoules(available);
        // insertEnergy returns what the handler did not take, so the accepted amount is the sent
        // amount minus that remainder.
        FloatingLong remainder = handler.insertEnergy(0, toSend, Action.EXECUTE);

        FloatingLong accepted = toSend.subtract(remainder);
        if (accepted.isZero()) return;

        // Accepted joules are converted back to FE, and the buffer is lowered by that amount,
        // clamped at zero.
        long acceptedFe = LongEnergyStorage.joulesToFe(accepted).longValue();
        energyStorage.setEnergyStoredLong(Math.max(0, available - acceptedFe));
    }

    private void pushViaForgeEnergy(IEnergyStorage storage) {
        long available = energyStorage.getEnergyStoredLong();
        // Receivers reporting canReceive false are skipped without calling receiveEnergy.
        if (available <= 0L || !storage.canReceive()) return;

        // Forge energy takes int amounts, so a larger buffer is capped; for example, 3,000,000,000
        // FE is offered as 2,147,483,647.
        int toSend = (int)Math.min(available, Integer.MAX_VALUE);
        int accepted = storage.receiveEnergy(toSend, false);
        if (accepted <= 0) return;

        energyStorage.setEnergyStoredLong(Math.max(0, available - accepted));
    }

    public EnergyTier getTier() { return tier; }
    public long getOutputPerTick() { return tier.getGeneratorOutputPerTick(); }

    /**
     * After the base behaviour, when f_58857_ is non-null and its f_46443_ flag is false, m_7260_
     * is called with the current state as both old and new state and flag 3.
     */
    @Override
    public void m_6596_() {
        super.m_6596_();
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    // ---- NBT ----
    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without an Energy entry leaves the buffer as it is.
        if (tag.m_128441_("Energy")) {
            energyStorage.deserializeNBT(tag.m_128469_("Energy"));
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Energy", energyStorage.serializeNBT());
    }

    // ---- Capability ----
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Both energy capabilities are answered for every side, including null; any other
        // capability falls through to super.
        if (cap == ForgeCapabilities.ENERGY) return lazyEnergyHandler.cast();
        if (cap == Capabilities.STRICT_ENERGY) return lazyStrictEnergyHandler.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Handles are created here rather than in the constructor, so getCapability returns empty
        // optionals until onLoad runs. Both lambdas return the same storage, so Forge and strict
        // callers share one buffer.
        lazyEnergyHandler = LazyOptional.of(() -> energyStorage);
        lazyStrictEnergyHandler = LazyOptional.of(() -> energyStorage);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyEnergyHandler.invalidate();
        lazyStrictEnergyHandler.invalidate();
    }

    // --- NBT/同期 ---
    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // The update tag reuses m_183515_, so it carries the same Energy entry as saved data.
        this.m_183515_(tag);
        return tag;
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        // Receipt runs the same load path as NBT reading; a packet without a tag is ignored.
        if (tag != null) this.m_142466_(tag);
    }
}
