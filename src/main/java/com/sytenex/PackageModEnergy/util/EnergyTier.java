/*
 * Defines four energy tiers that alternate between accumulate and rate conversion modes. Each tier
 * carries a total-energy requirement, a per-tick rate, a consecutive-tick count and a generator
 * output per tick. The accumulate tiers set rate and ticks to zero, while the rate tiers require
 * 100 consecutive ticks. The enum only stores these values and exposes them through getters.
 */
package com.sytenex.PackageModEnergy.util;

/**
 * エネルギーTier定義
 * Tier1～4のエネルギー変換段階を定義します。
 */
public enum EnergyTier {
    /**
     * TIER_1 needs 2147483647 in total and gives a generator output of 100000 per tick.
     */
    TIER_1("tier1", ConversionMode.ACCUMULATE, Integer.MAX_VALUE, 0, 0, 100000),

    /**
     * The total 214748364700 equals Integer.MAX_VALUE × 100, which is the rate sustained for the
     * 100 required ticks.
     */
    TIER_2("tier2", ConversionMode.RATE, 214748364700L, Integer.MAX_VALUE, 100, Integer.MAX_VALUE),

    /**
     * The generator output is 100_000_000_000_000 (1e14) per tick, well beyond int range.
     */
    TIER_3("tier3", ConversionMode.ACCUMULATE, Long.MAX_VALUE, 0, 0, 100_000_000_000_000L),

    /**
     * Every limit is Long.MAX_VALUE, so this total is not rate × ticks, because that product would
     * overflow a long.
     */
    TIER_4("tier4", ConversionMode.RATE, Long.MAX_VALUE, Long.MAX_VALUE, 100, Long.MAX_VALUE);

    private final String key;
    private final ConversionMode mode;
    private final long requiredTotalEnergy;
    private final long requiredRatePerTick;  // 1tickあたりに必要なエネルギー量
    private final int requiredConsecutiveTicks; // 必要な連続tick数
    private final long generatorOutputPerTick;

    public enum ConversionMode {
        ACCUMULATE,  // 蓄積型 (Tier1, Tier3)
        RATE         // レート型 (Tier2, Tier4)
    }

    /**
     * The int arguments used by TIER_1 and TIER_2 widen to long here, while the tick count stays
     * an int.
     */
    EnergyTier(String key, ConversionMode mode, long requiredTotal, long requiredRate,
               int requiredTicks, long generatorOutput) {
        this.key = key;
        this.mode = mode;
        this.requiredTotalEnergy = requiredTotal;
        this.requiredRatePerTick = requiredRate;
        this.requiredConsecutiveTicks = requiredTicks;
        this.generatorOutputPerTick = generatorOutput;
    }

    public String getKey() { return key; }
    public ConversionMode getMode() { return mode; }
    public long getRequiredTotalEnergy() { return requiredTotalEnergy; }
    public long getRequiredRatePerTick() { return requiredRatePerTick; }
    public int getRequiredConsecutiveTicks() { return requiredConsecutiveTicks; }
    public long getGeneratorOutputPerTick() { return generatorOutputPerTick; }


}
