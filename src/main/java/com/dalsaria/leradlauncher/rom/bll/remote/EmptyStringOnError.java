/*
 * Maps any Throwable to an empty string, so a failed string stream can resume with "".
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.functions.Function;

class EmptyStringOnError implements Function<Throwable, String> {
    EmptyStringOnError(HomeDataRepository repository) {
    }

    @Override
    public String apply(Throwable throwable) throws Exception {
        return "";
    }
}
