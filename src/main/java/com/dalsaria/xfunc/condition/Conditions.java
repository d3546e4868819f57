/*
 * Runs a consumer on a value only when a predicate accepts it. consumeIfNonNull is the case whose
 * predicate is a null check, so a null value never reaches the consumer.
 */
package com.dalsaria.xfunc.condition;

import com.dalsaria.xfunc.function.Consumer;
import com.dalsaria.xfunc.function.Function;

public class Conditions {

    @SuppressWarnings("WeakerAccess")
    public static <T> void consumeIf(T t, Function<T, Boolean> predicate, Consumer<T> consumer) {
        if (predicate.apply(t)) {
            consumer.accept(t);
        }
    }

    @SuppressWarnings("Convert2MethodRef")
    public static <T> void consumeIfNonNull(T t, Consumer<T> consumer) {
        consumeIf(t, new Function<T, Boolean>() {
            @Override
            public Boolean apply(T t) {
                return t != null;
            }
        }, consumer);
    }

}
