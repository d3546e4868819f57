/*
 * Reports whether a tracked request succeeded through a single boolean callback.
 */
package com.dalsaria.ralrerix.hades.dispatch;

public interface ResultCallback {
    void onResult(boolean isSuccess);
}
