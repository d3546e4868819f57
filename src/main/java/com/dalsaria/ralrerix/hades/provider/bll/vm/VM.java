package com.dalsaria.ralrerix.hades.provider.bll.vm;

import androidx.annotation.h0;

import java.io.Serializable;

public class VM<T> implements Serializable{
    public static final int DEFAULT_VALUE = -214340;

    private T model;

    public VM(@h0 T model) {
        this.model = model;
    }

    @h0
    public T getModel() {
        return model;
    }

    public void setModel(@h0 T model) {
        this.model = model;
    }

    /**
     * Always 0 here. A subclass that needs another type must override this.
     */
    public int getType() {
        return 0;
    };
}
