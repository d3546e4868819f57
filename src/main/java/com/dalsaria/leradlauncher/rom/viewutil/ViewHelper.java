/*
 * Offers static view helpers in a final class whose method bodies are all empty, so every call
 * returns at once and its arguments, null included, are never read.
 */
package com.dalsaria.leradlauncher.rom.viewutil;

import android.view.View;
import android.widget.TextView;

public final class ViewHelper {

    // Does nothing.
    public static void setVisibility(View view, int visibility) {
    }

    // Does nothing.
    public static void setGone(View view) {
    }

    // Does nothing.
    public static void prepare(View view) {
    }

    // Does nothing.
    public static void prepareText(TextView view, int spacing) {
    }
}
