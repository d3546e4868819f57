/*
 * Wraps a reference that may be null so that callers run code on it only when it is non-null. The
 * value is fixed at construction, and of accepts null.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.util;

import com.dalsaria.xfunc.function.Consumer;
import com.dalsaria.xfunc.function.Function;

/**
 * 可能为空的值的包装
 */
public final class OptionalValue<T> {

    private final T value;

    private OptionalValue(T value) {
        this.value = value;
    }

    /**
     * 绑定
     */
    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<T>(value);
    }

    /**
     * 消费 不为空
     */
    public void ifPresent(Consumer<? super T> consumer) {
        if (null != value) {
            consumer.accept(value);
        }
    }

    /**
     * 不为空时 映射后消费
     */
    public <S> void mapIfPresent(Function<? super T, ? extends S> mapper, Consumer<? super S> consumer) {
        // The mapper runs only for a non-null value, and its result goes to the consumer even if
        // the mapper returns null.
        if (null != value) {
            consumer.accept(mapper.apply(value));
        }
    }
}
