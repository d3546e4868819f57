/*
 * Serializable pairing of a value with an integer type code. The force flag is never set by the
 * constructor and stays false.
 */
package com.dalsaria.leard.leradlauncher.provider.b.a.c;

import java.io.Serializable;

/**
 * 返回结果与类型
 */
public class TypedResult<T> implements Serializable {
    /**
     * 返回对象
     */
    private T value;
    /**
     * 类型
     */
    private Integer type;
    /**
     * 是否强制
     */
    private boolean isForce;

    public TypedResult(Integer type, T value) {
        this.type = type;
        this.value = value;
    }

}
