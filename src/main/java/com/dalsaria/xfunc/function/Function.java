/*
 * Callback mapping one input to a result; the collection helpers use it as a predicate.
 */
package com.dalsaria.xfunc.function;

public interface Function<Param1, Result> {
    Result apply(Param1 param1);
}
