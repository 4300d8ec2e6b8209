package com.sytenex.PackageModEnergy.util;

import net.minecraft.world.inventory.ContainerData;

/**
 * ContainerData reaches the client as 16-bit shorts, so a long travels as four 16-bit parts,
 * lowest first.
 */
public final class LongContainerSync {

    private LongContainerSync() {
    }

    public static int part(long value, int part) {
        return (short) (value >>> (16 * part));
    }

    public static long combine(ContainerData data, int first) {
        long value = 0;
        for (int part = 3; part >= 0; part--) {
            // Each part is unsigned, or a set sign bit would fill the parts above it with ones.
            value = (value << 16) | (data.m_6413_(first + part) & 0xFFFFL);
        }
        return value;
    }
}
