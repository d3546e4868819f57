package com.dalsaria.leradlauncher.rom.ui.screensaver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.appconfig.RuntimeFlags;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverUrlHolder;

import io.reactivex.e_2;
import io.reactivex.g_2;
import io.reactivex.l;
import io.reactivex.n;
import io.reactivex.t.b;

import java.util.concurrent.TimeUnit;

/**
 * Waits the saved idle interval, then launches ScreensaverActivity. While LookAtItActivity is
 * shown the wait is paused; any other page restarts it.
 */
public class ScreensaverService extends Service {
    private b timerDisposable;
    private b lookAtItDisposable;
    private SettingsApi screensaverConfig;

    /**
     * Keeps at most one countdown alive. It runs before every new schedule and again in onDestroy.
     */
    private void disposeTimer() {
        b bVar = this.timerDisposable;
        if (bVar != null) {
            bVar.j();
        }
    }

    /**
     * Each call restarts the countdown from zero. The previous one is ended first, so two timers
     * never both fire.
     */
    private void scheduleScreensaver() {
        disposeTimer();
        // Settings are fetched from the application component on the first schedule only.
        if (this.screensaverConfig == null) {
            this.screensaverConfig = RalrerixApplication.instance.romComponent.getSettingsApi();
        }
        // Disabled gives 0. Enabled with a saved -1 gives 300000 ms (5 × 60 × 1000). Otherwise the
        // stored millisecond value is used.
        n.C(this.screensaverConfig.clearCacheAsync(), this.screensaverConfig.getSavedTimeAsync(), (enabled, interval) -> {
            if (enabled) {
                // -1 means no interval was saved; fall back to five minutes
                return interval.longValue() == -1L ? Long.valueOf(300000L) : interval;
            }
            // 0 fails the delay > 0 filter below, so a disabled screensaver never launches.
            return 0L;
        }).x(SchedulerTransformers.mainThread())
                .n(delay -> n.p(delay).e(delay, TimeUnit.MILLISECONDS))
                .m(delay -> delay > 0L && !RuntimeFlags.isEnabled())
                .b(new e_2<Long>() {
                    @Override
                    public void a(Throwable throwable) {
                        // A failed settings read stops the service, and nothing retries.
                        ScreensaverService.this.stopSelf();
                    }

                    @Override
                    public void c() {

                    }

                    @Override
                    public void d(b bVar) {
                        ScreensaverService.this.timerDisposable = bVar;
                    }

                    @Override
                    public void b(Long aLong) {
                        // There is one launch per service run. Only a later startScreensaver
                        // begins a new countdown.
                        ScreensaverActivity.launch();
                        ScreensaverService.this.stopSelf();
                    }
                });
    }

    /**
     * Uses the application instance as context, so callers need no Activity of their own.
     */
    public static void startScreensaver() {
        Intent screensaverService = new Intent(RalrerixApplication.instance, ScreensaverService.class);
        RalrerixApplication.instance.startService(screensaverService);
    }

    public static void stopScreensaver() {
        Intent screensaverService = new Intent(RalrerixApplication.instance, ScreensaverService.class);
        RalrerixApplication.instance.stopService(screensaverService);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("gxd", "ScreensaverService.onCreate-->");
    }

    @Override
    public void onDestroy() {
        disposeTimer();
        // Clears what onStartCommand handed to the holder, so the holder no longer refers to this
        // service's stream.
        ScreensaverUrlHolder.getInstance().setUrlObservable(null);
        if (this.lookAtItDisposable != null) {
            this.lookAtItDisposable.j();
        }
        Log.d("gxd", "ScreensaverService.onDestroy-->");

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scheduleScreensaver();

        // Pause the countdown while LookAtItActivity is shown, restart it for any other page
        g_2.q(url -> ScreensaverUrlHolder.getInstance().setUrlObservable(url))
                .r(200L, TimeUnit.MILLISECONDS)
                .H(className -> {
                    // Matching is by simple class name, so renaming LookAtItActivity silently
                    // changes this check.
                    if (LookAtItActivity.class.getSimpleName().equals(className)) {
                        disposeTimer();
                        return false;
                    } else {
                        return true;
                    }
                })
                .b(new l<String>() {
                    @Override
                    public void a(Throwable throwable) {

                    }

                    @Override
                    public void c() {

                    }

                    @Override
                    public void d(b bVar) {
                        ScreensaverService.this.lookAtItDisposable = bVar;
                    }

                    @Override
                    public void e(String s) {
                        ScreensaverService.this.scheduleScreensaver();
                    }
                });

        return super.onStartCommand(intent, flags, startId);
    }
}
