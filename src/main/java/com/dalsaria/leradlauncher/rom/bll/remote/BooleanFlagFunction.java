package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.functions.Function;

/**
 * Applies the emitted flag together with the captured one and emits the captured flag.
 */
public final class BooleanFlagFunction implements Function {
    /**
     * The emitted value is the captured flag, not the incoming one.
     */
    public final Boolean flag;

    public BooleanFlagFunction(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-Boolean input throws ClassCastException. A null input passes the cast.
        Boolean flag = this.flag;
        SettingsService.applyFlag(flag, (Boolean) o);
        return flag;
    }
}
