/*
 * Runs an unbound background service that counts down to the screensaver. Each start command reads
 * the on/off flag and the saved interval from SettingsApi, waits that many milliseconds, launches
 * ScreensaverActivity and then stops itself. In parallel it listens to page class names pushed
 * through ScreensaverUrlHolder. A LookAtItActivity name cancels the countdown, and any other name
 * restarts it. timerDisposable and lookAtItDisposable hold the two live subscriptions, and
 * onDestroy releases both and clears the holder's emitter.
 */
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

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ScreensaverService extends Service {
    /**
     * Subscription of the current countdown, replaced through onSubscribe on each
     * scheduleScreensaver call.
     */
    private Disposable timerDisposable;
    /**
     * Subscription to the page-name stream, replaced on each start command.
     */
    private Disposable lookAtItDisposable;
    /**
     * Fetched from the application component on first scheduling, then reused.
     */
    private SettingsApi screensaverConfig;

    /**
     * Cancels the pending countdown if there is one; disposing a finished subscription has no
     * effect.
     */
    private void disposeTimer() {
        Disposable bVar = this.timerDisposable;
        if (bVar != null) {
            bVar.dispose();
        }
    }

    /**
     * Cancels any running countdown and starts a new one, so each call restarts the full delay.
     */
    private void scheduleScreensaver() {
        disposeTimer();
        if (this.screensaverConfig == null) {
            this.screensaverConfig = RalrerixApplication.instance.romComponent.settingsApi();
        }
        // The zip turns the two settings into one delay: enabled with a saved 600000 gives 600000
        // ms, and enabled with -1 gives 300000 ms. The Single is subscribed on the main-thread
        // scheduler, and flatMap then waits that many milliseconds before passing the value on.
        Single.zip(this.screensaverConfig.clearCacheAsync(), this.screensaverConfig.getSavedTimeAsync(), (enabled, interval) -> {
            if (enabled) {
                // -1 means no interval was saved; fall back to five minutes
                return interval.longValue() == -1L ? Long.valueOf(300000L) : interval;
            }
            // Disabled yields 0. After the wait, the filter drops 0, and also any value while
            // RuntimeFlags.isEnabled() is true. The Maybe then completes empty, and onComplete
            // leaves the service running without a launch.
            return 0L;
        }).subscribeOn(SchedulerTransformers.mainThread())
                .flatMap(delay -> Single.just(delay).delay(delay, TimeUnit.MILLISECONDS))
                .filter(delay -> delay > 0L && !RuntimeFlags.isEnabled())
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // A failed settings read ends the service instead of retrying.
                        ScreensaverService.this.stopSelf();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable bVar) {
                        // Stored so that disposeTimer, a later reschedule or onDestroy can cancel
                        // the wait.
                        ScreensaverService.this.timerDisposable = bVar;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        // Reached only after a nonzero delay ran out. Stopping the service runs
                        // onDestroy, which also tears down the page-name listener.
                        ScreensaverActivity.launch();
                        ScreensaverService.this.stopSelf();
                    }
                });
    }

    /**
     * Starting a service that is already running only delivers another onStartCommand, which
     * reschedules from zero.
     */
    public static void startScreensaver() {
        Intent screensaverService = new Intent(RalrerixApplication.instance, ScreensaverService.class);
        RalrerixApplication.instance.startService(screensaverService);
    }

    /**
     * Stopping runs onDestroy, which cancels the countdown and the page-name listener.
     */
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
        // Drops the emitter so that names pushed to the holder no longer reach this destroyed
        // service.
        ScreensaverUrlHolder.getInstance().setUrlObservable(null);
        if (this.lookAtItDisposable != null) {
            this.lookAtItDisposable.dispose();
        }
        Log.d("gxd", "ScreensaverService.onDestroy-->");

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding; the service is driven only by start and stop requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scheduleScreensaver();

        // Dispose the previous listener so that repeated start commands keep only one.
        if (this.lookAtItDisposable != null) {
            this.lookAtItDisposable.dispose();
        }
        // Pause the countdown while LookAtItActivity is shown, restart it for any other page
        Observable.<String>create(url -> ScreensaverUrlHolder.getInstance().setUrlObservable(url))
                .debounce(200L, TimeUnit.MILLISECONDS)
                .filter(className -> {
                    // Only a name that stayed current for 200 ms passes the debounce, so quick
                    // page switches cause one reschedule. On LookAtItActivity the countdown is
                    // cancelled and stays off until another page name arrives.
                    if (LookAtItActivity.class.getSimpleName().equals(className)) {
                        disposeTimer();
                        return false;
                    } else {
                        return true;
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable bVar) {
                        ScreensaverService.this.lookAtItDisposable = bVar;
                    }

                    @Override
                    public void onNext(String s) {
                        // Any other page restarts the full delay.
                        ScreensaverService.this.scheduleScreensaver();
                    }
                });

        // Keeps the default Service start mode.
        return super.onStartCommand(intent, flags, startId);
    }
}
