/*
 * Runs a per-child play-time countdown and ends the session when it reaches zero. loadChildInfo
 * reads the current user's ChildInfo and works out the milliseconds left. It uses a stored
 * deadline if one exists, or else starts a new deadline from the play limit and saves it.
 * startCountdown then ticks once per second, pushing the remaining seconds to a single weakly held
 * listener, showing a warning at 601 seconds and opening the quit screen at zero. remainingSeconds
 * is null whenever no countdown is running, and bindListener and refreshCountdown use that to
 * decide what to report; -1 is reported when no limit is set.
 */
package com.dalsaria.leradlauncher.rom.childlimit;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * @desc: 青少年定时器
 */
public class ChildTimeLimiter {

    /**
     * Created lazily on the first getInstance call; callers of getInstance then share this object
     * and its countdown state.
     */
    private static ChildTimeLimiter instance;
    private ChildInfo childInfo;
    /**
     * Milliseconds until the deadline, written by loadChildInfo just before startCountdown reads
     * it to compute remainingSeconds.
     */
    private long sleepDuration;
    /**
     * Subscription of the running one-second interval, captured in onSubscribe so disposeTimer can
     * stop it.
     */
    private Disposable disposable;
    /**
     * Held weakly so the singleton does not keep the listener reachable; each bindListener call
     * replaces it.
     */
    private WeakReference<CountdownListener> listener;
    private Long remainingSeconds;

    private void disposeTimer(Disposable disposable) {
        // Cleared first so doNext and bindListener treat the countdown as stopped even if the
        // subscription was already disposed.
        remainingSeconds = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static ChildTimeLimiter getInstance() {
        if (instance == null) {
            instance = new ChildTimeLimiter();
        }
        return instance;
    }

    private long getPlayLimitSeconds() {
        // Milliseconds to whole seconds, e.g. 5,400,000 ms gives 5400; anything under 1000 ms
        // truncates to 0 and falls into the -1 case.
        long playLimitSeconds = UserUtil.getCurrentUser().getChildInfo().getPlayLimitTime() / 1000;


        if (playLimitSeconds <= 0) {
            return -1;
        } else {
            return playLimitSeconds;
        }
    }

    public void bindListener(CountdownListener countdownListener) {
        // Stored even when null, which detaches the previous listener.
        this.listener = new WeakReference<>(countdownListener);

        if (countdownListener == null) {
            return;
        }

        // Reports the live value while counting, otherwise the full limit or -1, so the listener
        // has a value before the first tick.
        if (remainingSeconds != null) {
            countdownListener.onCountdownTick(remainingSeconds);
        } else {
            countdownListener.onCountdownTick(getPlayLimitSeconds());
        }
    }

    private void startCountdown() {
        // Stops any earlier timer so repeated loadChildInfo calls do not leave two intervals
        // running.
        disposeTimer(disposable);

        if (childInfo == null) {
            return;
        }

        if (childInfo.getPlayLimitTime() <= 0) {
            if (listener != null && listener.get() != null) {
                listener.get().onCountdownTick(-1);
            }
            return;
        }

        //青少年定时器
        Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // interval emits 0, 1, 2, ... starting one second after subscription, so
                        // with sleepDuration 3,600,000 the first tick gives 3600 and the next
                        // gives 3599; this runs in doOnNext before delivery to the observer.
                        remainingSeconds = (sleepDuration / 1000) - aLong;
                        String startChildTimeIntervalTag = "startChildTimeIntervalStarted:" + remainingSeconds;
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ChildTimeLimiter.this.disposable = disposable;
                    }

                    @Override
                    public void doNext(Long aLong) {
                        // Null means disposeTimer ran after this tick was emitted, so the stale
                        // tick is dropped.
                        if (remainingSeconds == null) {
                            return;
                        }

                        if (listener != null && listener.get() != null) {
                            // Clamped only inside the listener branch; the end check below still
                            // catches negatives because it uses <= 0.
                            if (remainingSeconds < 0) {
                                remainingSeconds = 0L;
                            }
                            Log.d("fx_debug", "onNextCompat: " + remainingSeconds);
                            listener.get().onCountdownTick(remainingSeconds);
                        }

                        // 剩余10分钟, 提示
                        if (remainingSeconds == 601) {
                            // Exact equality fires the warning on a single tick, since the value
                            // drops by one each second; a countdown that starts below 601 seconds
                            // never shows it.
                            OverallWindowManager
                                    .getInstance()
                                    .showMessageWithIcon("十分钟后结束观看", R.drawable.icon_child, "温馨提示");
                        } else if (remainingSeconds <= 0) {
                            // Stops ticking and clears remainingSeconds before launching the quit
                            // activity, so later ticks cannot launch it again.
                            disposeTimer(disposable);
                            ChildFinishQuitActivity.start(RalrerixApplication.instance);
                        }
                    }
                });
    }

    public void loadChildInfo() {
        Observable
                .defer(() -> Observable.just(UserUtil.getCurrentUser().getChildInfo()))
                .compose(SchedulerTransformers.subscribeOnMain())
                .doOnNext(new Consumer<ChildInfo>() {
                    @Override
                    public void accept(ChildInfo childInfo) throws Exception {
                        if (childInfo == null) {
                            return;
                        }

                        // A future deadline is resumed, e.g. a deadline set 20 minutes ago for a
                        // 60-minute limit gives 2,400,000 ms. Otherwise a new deadline of now plus
                        // the limit is saved to the user's ChildInfo, so later loads resume from
                        // it.
                        if (childInfo.getSleepTime() != null && childInfo.getSleepTime() > System.currentTimeMillis()) {
                            sleepDuration = childInfo.getSleepTime() - System.currentTimeMillis();
                        } else {
                            sleepDuration = childInfo.getPlayLimitTime();

                            if (childInfo.getPlayLimitTime() != null && childInfo.getPlayLimitTime() > 0) {
                                ChildInfo currentChildInfo = UserUtil.getCurrentUser().getChildInfo();
                                currentChildInfo.setSleepTime(System.currentTimeMillis() + childInfo.getPlayLimitTime());
                                ProviderApplication
                                        .INSTANCE
                                        .providerUserInteractorComponent
                                        .getUserInteractor()
                                        .saveChildInfo(currentChildInfo);
                            }
                        }
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void doNext(ChildInfo childInfo) {
                        // Stored before startCountdown, which reads it to decide whether a limit
                        // applies.
                        ChildTimeLimiter.this.childInfo = childInfo;
                        startCountdown();
                    }
                });
    }

    public void refreshCountdown() {
        // Stops the timer without restarting it and resets the listener to the full limit or -1;
        // counting resumes only after another loadChildInfo.
        disposeTimer(disposable);
        if (listener != null && listener.get() != null) {
            listener.get().onCountdownTick(getPlayLimitSeconds());
        }
    }

    /**
     * Receives the seconds left (0 at the end), or -1 when no play limit is set.
     */
    public interface CountdownListener {
        void onCountdownTick(long countdown);
    }
}
