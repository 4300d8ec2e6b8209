// Stand-in for Forge 47 (Minecraft 1.20.1) (net.minecraftforge.common.util.LazyOptional): a handler made on first use, empty after invalidate().
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T getValue() {
        if (!valid || supplier == null) return null;
        // A supplier returning null leaves this empty and is retried on each call here, where
        // Forge throws.
        if (value == null) value = supplier.get();
        return value;
    }

    public boolean isPresent() {
        // Unlike Forge, whose isPresent only checks validity and never calls the supplier, this
        // resolves the value.
        return getValue() != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T present = getValue();
        if (present != null) consumer.accept(present);
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        T present = getValue();
        if (present == null) throw exceptionSupplier.get();
        return present;
    }

    public void invalidate() {
        valid = false;
    }
}
