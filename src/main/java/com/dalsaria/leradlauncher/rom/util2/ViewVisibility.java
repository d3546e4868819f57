package com.dalsaria.leradlauncher.rom.util2;

import android.view.View;
import android.widget.TextView;

/**
 * Shows and hides views; a null view is left alone.
 */
public class ViewVisibility {

    private static final int PLAYING_COLOR = 0xFF2FA0E3;

    private static void set(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void show(View view) {
        set(view, View.VISIBLE);
    }

    public static void visible(View view) {
        set(view, View.VISIBLE);
    }

    public static void setVisible(View view) {
        set(view, View.VISIBLE);
    }

    public static void hide(View view) {
        set(view, View.GONE);
    }

    public static void gone(View view) {
        set(view, View.GONE);
    }

    public static void setGone(View view) {
        set(view, View.GONE);
    }

    public static void invisible(View view) {
        set(view, View.INVISIBLE);
    }

    public static void setInvisible(View view) {
        set(view, View.INVISIBLE);
    }

    /** Marks the name of the item that is playing. */
    public static void markPlaying(TextView view) {
        view.setSelected(true);
        view.setTextColor(PLAYING_COLOR);
    }

    /** Clears the mark that markPlaying set. */
    public static void reset(TextView view) {
        view.setSelected(false);
    }
}
