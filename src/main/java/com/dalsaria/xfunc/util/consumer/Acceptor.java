/*
 * Callback receiving one value, used by Optional.ifPresent.
 */
package com.dalsaria.xfunc.util.consumer;

public interface Acceptor<T> {
    void accept(T t);
}
