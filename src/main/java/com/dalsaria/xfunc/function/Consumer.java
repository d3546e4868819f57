/*
 * Callback that receives one value and returns nothing.
 */
package com.dalsaria.xfunc.function;

public interface Consumer<Param1> {
    void accept(Param1 param1);
}
