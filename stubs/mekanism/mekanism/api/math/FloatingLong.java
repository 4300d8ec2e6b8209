// Stand-in for Mekanism's API (mekanism.api.math.FloatingLong): a small working replacement.
package mekanism.api.math;

import java.math.BigDecimal;

/** An exact non-negative decimal amount. */
public final class FloatingLong {

    public static final FloatingLong ZERO = new FloatingLong(BigDecimal.ZERO);

    private final BigDecimal value;

    private FloatingLong(BigDecimal value) {
        // Holds exact decimals of any scale; Mekanism's FloatingLong keeps at most four decimal
        // places, so results of multiply here can carry digits it would drop.
        this.value = value.signum() < 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
    }

    public static FloatingLong createConst(long value) {
        return new FloatingLong(BigDecimal.valueOf(value));
    }

    public FloatingLong multiply(double factor) {
        return new FloatingLong(value.multiply(BigDecimal.valueOf(factor)));
    }

    /** Never goes below zero. */
    public FloatingLong subtract(FloatingLong other) {
        return new FloatingLong(value.subtract(other.value));
    }

    public boolean isZero() {
        return value.signum() == 0;
    }

    public boolean greaterThan(FloatingLong other) {
        return value.compareTo(other.value) > 0;
    }

    /** The whole part. */
    public long longValue() {
        return value.longValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatingLong f && value.compareTo(f.value) == 0;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
