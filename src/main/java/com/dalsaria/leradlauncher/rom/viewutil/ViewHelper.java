package com.dalsaria.leradlauncher.rom.viewutil;

import android.view.View;

/**
 * Final and holding only static methods, so it is never subclassed and needs no instance.
 */
public final class ViewHelper {

    // Does nothing.
    public static void setVisibility(View view, int visibility) {
    }

    // Does nothing.
    public static void setGone(View view) {
    }
}
