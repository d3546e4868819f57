/*
 * Callback that receives two values and returns nothing.
 */
package com.dalsaria.xfunc.function;

public interface BiConsumer<Param1, Param2> {
    void accept(Param1 param1, Param2 param2);
}
