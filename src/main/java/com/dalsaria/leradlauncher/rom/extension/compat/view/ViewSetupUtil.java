package com.dalsaria.leradlauncher.rom.extension.compat.view;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;

/**
 * Fits a view from a layout, whose fixed sizes are in design units, to the screen.
 */
public final class ViewSetupUtil {
    private ViewSetupUtil() {
    }

    public static void setup(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        if (params.width > 0) {
            params.width = ScreenAdapter.getInstance().scaleX(params.width);
        }
        if (params.height > 0) {
            params.height = ScreenAdapter.getInstance().scaleY(params.height);
        }
        view.setLayoutParams(params);
    }
}
