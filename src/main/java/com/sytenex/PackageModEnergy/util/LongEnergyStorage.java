/*
 * Stores energy and capacity as longs in FE and serves both the Forge and Mekanism energy APIs
 * from those two fields. The Forge int API caps every reported value at Integer.MAX_VALUE. The
 * Mekanism side exposes a single container in joules, converting through FloatingLong at 2.5 J per
 * FE. The canReceive and canExtract flags gate the insert and extract paths of both APIs, but not
 * the direct long setters or setEnergy. serializeNBT and deserializeNBT persist both fields.
 */
package com.sytenex.PackageModEnergy.util;

import mekanism.api.Action;
import mekanism.api.energy.IStrictEnergyHandler;
import mekanism.api.math.FloatingLong;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;

/**
 * long型のエネルギーストレージ実装
 * Forge EnergyとMekanismのStrictEnergy(IStrictEnergyHandler)の両方に対応
 * <p>
 * 内部ではFE単位で保持
 * Mekanism: 1J = 0.4FE, 1FE = 2.5J
 */
public class LongEnergyStorage implements IEnergyStorage, IStrictEnergyHandler {

    // 単位定数（1FE = 2.5J）
    private static final double JOULES_PER_FE = 2.5;  // 1FE = 2.5J
    private static final double FE_PER_JOULE = 0.4;   // 1J = 0.4FE

    private long energy;         // FE単位で保持
    private long capacity;       // FE単位で保持
    private final boolean canReceive;
    private final boolean canExtract;

    /**
     * Storage that allows both receiving and extracting.
     */
    public LongEnergyStorage(long capacity) {
        this(capacity, true, true);
    }

    public LongEnergyStorage(long capacity, boolean canReceive, boolean canExtract) {
        this.capacity = capacity;
        this.canReceive = canReceive;
        this.canExtract = canExtract;
        this.energy = 0;
    }

    // ========== Forge Energy インターフェース (FE単位) ==========

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // Room is computed as a long, so a capacity above the int range still accepts up to
        // maxReceive.
        if (!canReceive || maxReceive <= 0) return 0;

        long room = capacity - energy;
        if (room <= 0) return 0;

        long toReceive = Math.min(room, maxReceive);
        if (!simulate) {
            energy += toReceive;
        }
        return (int) Math.min(toReceive, Integer.MAX_VALUE);
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        if (!canExtract || maxExtract <= 0) return 0;

        long toExtract = Math.min(energy, maxExtract);
        if (!simulate) {
            energy -= toExtract;
        }
        return (int) Math.min(toExtract, Integer.MAX_VALUE);
    }

    @Override
    public int getEnergyStored() {
        // A store of 5,000,000,000 FE reads here as 2147483647; getEnergyStoredLong returns the
        // real amount.
        return (int) Math.min(energy, Integer.MAX_VALUE);
    }

    @Override
    public int getMaxEnergyStored() {
        return (int) Math.min(capacity, Integer.MAX_VALUE);
    }

    @Override
    public boolean canExtract() {
        return canExtract;
    }

    @Override
    public boolean canReceive() {
        return canReceive;
    }

    // ========== IStrictEnergyHandler インターフェース (J単位で入出力) ==========

    @Override
    public int getEnergyContainerCount() {
        // Only index 0 is real; other indices yield zero, or return the input unchanged on insert.
        return 1;
    }

    @Override
    public @NotNull FloatingLong getEnergy(int container) {
        if (container != 0) return FloatingLong.ZERO;
        return feToJoules(energy);
    }

    @Override
    public void setEnergy(int container, @NotNull FloatingLong energy) {
        if (container != 0) return;
        // The joule value is converted to FE and clamped only at Long.MAX_VALUE, with no capacity
        // bound, unlike setEnergyStoredLong.
        this.energy = clampToLong(joulesToFe(energy));
    }

    @Override
    public @NotNull FloatingLong getMaxEnergy(int container) {
        if (container != 0) return FloatingLong.ZERO;
        return feToJoules(capacity);
    }

    @Override
    public @NotNull FloatingLong getNeededEnergy(int container) {
        if (container != 0) return FloatingLong.ZERO;
        long room = capacity - energy;
        // A full storage reports zero needed.
        return room > 0 ? feToJoules(room) : FloatingLong.ZERO;
    }

    @Override
    public @NotNull FloatingLong insertEnergy(int container, @NotNull FloatingLong amount, @NotNull Action action) {
        // The return value is the part not accepted, so any rejected call hands back the whole
        // amount.
        if (container != 0 || !canReceive || amount.isZero()) return amount;

        long room = capacity - energy;
        if (room <= 0) return amount;

        // J -> FE変換
        long toInsertFe = clampToLong(joulesToFe(amount));
        // Example: 10 J becomes 4 FE; with 3 FE of room, 3 FE is inserted and 2.5 J is returned.
        // The longValue truncation turns 1 J (0.4 FE) into 0, so the full 1 J comes back.
        long actualInsertFe = Math.min(room, toInsertFe);

        if (action.execute()) {
            energy += actualInsertFe;
        }

        // 余剰分をJ単位で返す
        FloatingLong insertedJoules = feToJoules(actualInsertFe);
        return amount.subtract(insertedJoules);
    }

    @Override
    public @NotNull FloatingLong extractEnergy(int container, @NotNull FloatingLong amount, @NotNull Action action) {
        // Unlike insert, this returns the amount actually taken, so a rejected call returns zero.
        if (container != 0 || !canExtract || amount.isZero() || energy <= 0) {
            return FloatingLong.ZERO;
        }

        // J -> FE変換
        long toExtractFe = clampToLong(joulesToFe(amount));
        // Example: asking for 5 J requests 2 FE; with 1 FE stored, 1 FE is removed and 2.5 J is
        // returned.
        long actualExtractFe = Math.min(energy, toExtractFe);

        if (action.execute()) {
            energy -= actualExtractFe;
        }

        // FE -> J変換して返す
        return feToJoules(actualExtractFe);
    }

    // ========== 単位変換ユーティリティ ==========

    /**
     * FE(long) -> Joules(FloatingLong) 変換
     * 1FE = 2.5J
     */
    public static FloatingLong feToJoules(long fe) {
        return FloatingLong.createConst(fe).multiply(JOULES_PER_FE);
    }

    /**
     * Joules(FloatingLong) -> FE 変換
     * 1J = 0.4FE
     */
    public static FloatingLong joulesToFe(FloatingLong joules) {
        return joules.multiply(FE_PER_JOULE);
    }

    /**
     * FloatingLongをlongに安全に変換
     */
    private long clampToLong(FloatingLong value) {
        FloatingLong maxAsFloatingLong = FloatingLong.createConst(Long.MAX_VALUE);
        // Values above Long.MAX_VALUE become Long.MAX_VALUE; otherwise longValue keeps only the
        // whole-number part.
        if (value.greaterThan(maxAsFloatingLong)) {
            return Long.MAX_VALUE;
        }
        return value.longValue();
    }

    // ========== 直接アクセス (FE単位) ==========

    public long getEnergyStoredLong() {
        return energy;
    }

    public long getCapacityLong() {
        return capacity;
    }

    // ========== 設定メソッド (FE単位) ==========

    public void setEnergyStoredLong(long value) {
        // Clamps to the range 0..capacity; for example, -5 becomes 0 and capacity + 1 becomes
        // capacity.
        energy = Math.max(0, Math.min(value, capacity));
    }

    public void setCapacityLong(long capacity) {
        // Shrinking the capacity trims stored energy down to it, while growing it leaves energy
        // unchanged.
        this.capacity = capacity;
        if (this.energy > capacity) {
            this.energy = capacity;
        }
    }

    /**
     * Example with capacity 100 and energy 80: adding 50 exceeds the 20 of room, so energy becomes
     * 100; adding -90 gives -10, which clamps to 0.
     */
    public void addEnergyLong(long amount) {
        // A negative amount drains energy but never below zero, and the result is capped at
        // capacity; an amount above the room left goes straight to capacity, so the sum cannot overflow.
        energy = Math.max(0, amount > capacity - energy ? capacity : energy + amount);
    }

    // ========== NBT保存/読み込み ==========

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // Both fields are written as long tags, and the key names must match those read in
        // deserializeNBT.
        tag.m_128356_("Energy", energy);
        tag.m_128356_("Capacity", capacity);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        // A missing key keeps the current value; loaded energy is not clamped against the loaded
        // capacity.
        if (tag.m_128441_("Energy")) {
            this.energy = tag.m_128454_("Energy");
        }
        if (tag.m_128441_("Capacity")) {
            this.capacity = tag.m_128454_("Capacity");
        }
    }
}
