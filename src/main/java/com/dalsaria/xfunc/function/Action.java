/*
 * Callback with no arguments and no result, invoked through call().
 */
package com.dalsaria.xfunc.function;

public interface Action {
    void call();
}
