package com.sytenex.PackageModEnergy.util;

/**
 * ContainerData syncs ints, so a long travels as its high and low 32 bits.
 */
public final class LongContainerSync {

    private LongContainerSync() {
    }

    public static int high(long value) {
        return (int) (value >>> 32);
    }

    public static int low(long value) {
        return (int) value;
    }

    public static long combine(int high, int low) {
        // The low half is unsigned, or a set bit 31 would fill the high half with ones.
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
