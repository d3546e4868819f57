package com.dalsaria.ralrerix.hades.dispatch.report;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The host's threads for reports: requests run on the task scheduler, results come back on the
 * UI scheduler.
 */
public class Reporter {

    public Scheduler getTaskScheduler() {
        return Schedulers.io();
    }

    public Scheduler getUiScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
