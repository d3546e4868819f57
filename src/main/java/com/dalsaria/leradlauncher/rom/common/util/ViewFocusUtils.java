package com.dalsaria.leradlauncher.rom.common.util;

import android.view.View;

/**
 * Marks a row's background as focused or not, so its selector shows the focused state.
 */
public class ViewFocusUtils {

    public static void onViewFocused(View view) {
        view.setSelected(true);
    }

    public static void onViewUnfocused(View view) {
        view.setSelected(false);
    }
}
