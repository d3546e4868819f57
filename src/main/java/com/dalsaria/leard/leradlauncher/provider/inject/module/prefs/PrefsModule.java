/*
 * Builds a new SpWrapper on each call, always over the same fixed preferences name.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.prefs;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;

public class PrefsModule {
    public SpWrapper createPrefsStore() {
        return new SpWrapper("dalsaria_market_global_prefs", 4);
    }
}
