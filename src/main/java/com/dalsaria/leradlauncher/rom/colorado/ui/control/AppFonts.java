package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.graphics.Typeface;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.xfunc.condition.LazyValue;

/**
 * Description : 字体
 */
public final class AppFonts {
    /**
     * Each field wraps an asset-loading lambda that reads through RalrerixApplication.instance, which
     * must be set when the lambda runs. The Alt fields name the same file as their partners.
     */
    public static final LazyValue<Typeface> droidSansFallback =
            new LazyValue<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/DroidSansFallback.ttf"));

    public static final LazyValue<Typeface> droidSansFallbackAlt =
            new LazyValue<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/DroidSansFallback.ttf"));

    public static final LazyValue<Typeface> robotoCondensed =
            new LazyValue<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/Roboto-Condensed.ttf"));

    public static final LazyValue<Typeface> robotoCondensedAlt =
            new LazyValue<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/Roboto-Condensed.ttf"));

    /** Titles of the focused card stand out in bold; the others use the normal face. */
    public static final LazyValue<Typeface> FocusedTypeface = new LazyValue<>(() -> Typeface.DEFAULT_BOLD);

    public static final LazyValue<Typeface> NormalTypeface = new LazyValue<>(() -> Typeface.DEFAULT);
}
