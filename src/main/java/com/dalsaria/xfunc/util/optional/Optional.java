/*
 * Holds either one non-null value or nothing. The empty case is one shared instance, and empty()
 * casts it to any type parameter, which works because it holds no value. of() rejects null by
 * throwing NullPointerException, ofNullable() maps null to the shared empty instance, and
 * ifPresent() runs the acceptor only when a value exists. Equality and hashing look only at the
 * held value, so any two empty instances are equal and hash to 0.
 */
package com.dalsaria.xfunc.util.optional;

import com.dalsaria.xfunc.util.ObjectsCompat;
import com.dalsaria.xfunc.util.consumer.Acceptor;

public class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>();
    private final T value;

    private Optional() {
        this.value = null;
    }

    public static <T> Optional<T> empty() {
        @SuppressWarnings("unchecked")
        Optional<T> t = (Optional<T>) EMPTY;
        return t;
    }

    private Optional(T value) {
        this.value = ObjectsCompat.requireNonNull(value);
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }


    public void ifPresent(Acceptor<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Optional)) {
            return false;
        }

        Optional<?> other = (Optional<?>) obj;
        return ObjectsCompat.equal(value, other.value);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(value);
    }

    @Override
    public String toString() {
        return value != null
                ? String.format("OptionalCompat[%s]", value)
                : "OptionalCompat.empty";
    }
}
