/*
 * Serializable wrapper for one cached value, with a helper that tells whether two objects are the
 * very same instance.
 */
package com.dalsaria.leard.leradlauncher.provider.cache.holder;

import java.io.Serializable;

public class ValueHolder<T> implements Serializable {
    private T model;

    public ValueHolder(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    /**
     * 获取存储的实体的大小（估值）
     */
    public int getSize() {
        // Always returns 0; no size is computed.
        return 0;
    }

    /**
     * True only when one non-null object is passed as both arguments. Two nulls, or two equal but
     * distinct objects, give false.
     */
    public static boolean isSameReference(Object cacheData, Object emittedData) {
        return cacheData != null
                && cacheData == emittedData
                && cacheData.hashCode() == emittedData.hashCode();
    }
}
