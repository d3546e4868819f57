/*
 * Holds a value that getAndReset hands out once: it returns the current value and puts the default
 * back, so a second call yields the default.
 */
package com.dalsaria.hqplayer.config;

public class ResettableValue<T> {
    private T value;
    private final T defaultValue;

    public ResettableValue(T value, T defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public T getAndReset() {
        T result = this.value;
        this.value = this.defaultValue;
        return result;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
