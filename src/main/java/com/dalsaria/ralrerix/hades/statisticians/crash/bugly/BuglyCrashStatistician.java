/*
 * Crash statistician that sets up the crash-report library from a BuglyRoot when the base
 * statistician initializes it, and drops custom events.
 */
package com.dalsaria.ralrerix.hades.statisticians.crash.bugly;

import android.content.Context;

import androidx.annotation.Nullable;

import com.dalsaria.ralrerix.hades.callback.EventCallback;
import com.dalsaria.ralrerix.hades.event.CustomEventRoot;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyCrashStatistician extends com.dalsaria.ralrerix.hades.statistics.core.base.BaseStatistician {

    private BuglyRoot buglyRoot;

    public BuglyCrashStatistician(BuglyRoot buglyRoot) {
        this.buglyRoot = buglyRoot;
    }

    @Override
    protected void initialize() {
        // Fails fast with a RuntimeException instead of starting crash reporting without an app id
        // or channel.
        if(buglyRoot == null){
            throw new RuntimeException("you must define the buglyRoot");
        }
        Context context = com.dalsaria.ralrerix.hades.common.app.context.ContextProvider.getInstance().getContext();
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        // Channel and device id go into the strategy before init so they apply from the first
        // report; the user id is set only after init.
        userStrategy.setAppChannel(buglyRoot.getAppChannel());
        userStrategy.setDeviceID(buglyRoot.getDeviceId());
        // The boolean is the library's debug flag, passed as true here.
        CrashReport.initCrashReport(com.dalsaria.ralrerix.hades.common.app.context.ContextProvider.getInstance().getContext(), buglyRoot.getAppId(), true, userStrategy);
        CrashReport.setUserId(buglyRoot.getUserId());
    }

    @Override
    public void onCustomEvent(Context context, CustomEventRoot customEventRoot, @Nullable EventCallback callback) {}
}
