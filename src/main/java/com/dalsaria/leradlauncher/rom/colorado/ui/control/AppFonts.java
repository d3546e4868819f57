package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.graphics.Typeface;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.xfunc.condition.b;

/**
 * Description : 字体
 */
public final class AppFonts {
    /**
     * Each field wraps an asset-loading lambda that reads through RalrerixApplication.instance, which
     * must be set when the lambda runs. The Alt fields name the same file as their partners.
     */
    public static final b<Typeface> droidSansFallback =
            new b<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/DroidSansFallback.ttf"));

    public static final b<Typeface> droidSansFallbackAlt =
            new b<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/DroidSansFallback.ttf"));

    public static final b<Typeface> robotoCondensed =
            new b<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/Roboto-Condensed.ttf"));

    public static final b<Typeface> robotoCondensedAlt =
            new b<>(() -> Typeface.createFromAsset(RalrerixApplication.instance.getAssets(), "fonts/Roboto-Condensed.ttf"));
}
