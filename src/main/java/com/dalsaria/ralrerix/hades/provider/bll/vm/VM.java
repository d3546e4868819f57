/*
 * Serializable wrapper around a non-null model of type T, with a view-type hook that returns 0
 * unless a subclass overrides it.
 */
package com.dalsaria.ralrerix.hades.provider.bll.vm;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class VM<T> implements Serializable{
    public static final int DEFAULT_VALUE = -214340;

    /**
     * The model must itself be serializable for a VM to serialize.
     */
    private T model;

    public VM(@NonNull T model) {
        this.model = model;
    }

    @NonNull
    public T getModel() {
        return model;
    }

    public void setModel(@NonNull T model) {
        this.model = model;
    }

    public int getViewType() {
        return 0;
    };
}
