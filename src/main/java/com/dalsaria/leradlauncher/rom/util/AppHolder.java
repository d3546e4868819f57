package com.dalsaria.leradlauncher.rom.util;

import android.app.Application;
import android.content.Context;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

/**
 * The running application, for code that has no context at hand.
 */
public class AppHolder {

    public static Application getApplication() {
        return RalrerixApplication.instance;
    }

    public static Context getAppContext() {
        return RalrerixApplication.instance;
    }
}
