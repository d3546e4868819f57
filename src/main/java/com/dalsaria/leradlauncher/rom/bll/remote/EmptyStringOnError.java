package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.v.f_2;

/**
 * Maps every error to an empty string. The repository argument is ignored.
 */
class EmptyStringOnError implements f_2<Throwable, String> {
    EmptyStringOnError(HomeDataRepository repository) {
    }

    @Override
    public String apply(Throwable throwable) throws Exception {
        return "";
    }
}
