/*
 * Callback that maps two input values to one result.
 */
package com.dalsaria.xfunc.function;

public interface BiFunction<Param1, Param2, Result> {
    Result apply(Param1 param1, Param2 param2);
}
