/*
 * Producer with no arguments whose call() returns a value, used by LazyValue.
 */
package com.dalsaria.xfunc.function;

public interface Supplier<Result> {
    Result call();
}
