/*
 * Shows a download dialog for one package, with a Lottie animation and a progress bar, and closes
 * it when the download or the carpo step reports back. The package name and an optional JumpConfig
 * come from the extras that OverallDialogManager.launch sets. Three EventBus subscriptions feed
 * nested observers. AppEntityHolder events matching the package update the progress bar. Any
 * DownloadFinishEvent clears the manager's record and closes the dialog. A successful CarpoEvent
 * for the package closes the dialog and then opens the target through JumpHelper or CarpoCreator.
 * onDestroy unregisters all three subscriptions, and the dialog also closes as soon as its window
 * loses focus.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.common.app.event.DownloadFinishEvent;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.yangqi.rom.launcher.free.R;

import java.io.Serializable;
import java.util.Objects;

public class OverallDownloadDialogShowActivity extends BaseActivity2 {

    private LottieAnimationView loadingAnimation;
    String packageName;
    JumpConfig jumpConfig;
    ProgressBar progressBar;

    /**
     * Each registration is kept so that onDestroy can hand the same object back to
     * EventBus.unregister.
     */
    private RxRequestHelper<AppEntityHolder> downloadProgressDisposable;
    private RxRequestHelper<DownloadFinishEvent> resultDisposable;
    private RxRequestHelper<CarpoEvent> carpoDisposable;

    private void readIntentExtras() {
        Intent intent = getIntent();
        packageName = intent.getStringExtra("packageName");
        Serializable jumpConfigSerializable = intent.getSerializableExtra("jumpConfig");
        // When the extra is missing, jumpConfig stays null, and CarpoResultObserver then opens the
        // package by name instead of using JumpHelper.
        if (jumpConfigSerializable != null) {
            jumpConfig = (JumpConfig) jumpConfigSerializable;
        }
    }

    private void subscribeCarpo() {
        carpoDisposable = EventBus.getInstance().register(CarpoEvent.class);
        carpoDisposable.subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new CarpoResultObserver(this, Objects.requireNonNull(carpoDisposable)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setNoBackground(true);
        super.onCreate(savedInstanceState);
        // This must run before any subscription, because the progress filter and
        // CarpoResultObserver read packageName and jumpConfig.
        readIntentExtras();
        // Subscribing before setContentView works because CarpoResultObserver uses only the intent
        // fields and finish, never a view.
        subscribeCarpo();
        setContentView(R.layout.dialog_overall_download);
        CRelativeLayout contentRl = (CRelativeLayout) findViewById(R.id.dialog_overall_download_content_rl);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.dialog_overall_download_lav);
        ItemElevation.applyDefaultElevation(contentRl);

        loadingAnimation.setImageAssetsFolder(LottiePaths.getBasePath());
        loadingAnimation.setAnimation(LottiePaths.getPath("overall_dialog_download.json"));
        loadingAnimation.playAnimation();

        resultDisposable = EventBus.getInstance().register(DownloadFinishEvent.class);
        resultDisposable.subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new DownloadFinishObserver(this, Objects.requireNonNull(resultDisposable)));

        // 下载进度
        downloadProgressDisposable = EventBus.getInstance().register(AppEntityHolder.class);
        // The chain unwraps the entity, keeps only events for this dialog's package, and maps each
        // one to its float progress. TextUtils.equals treats two nulls as equal and one null as
        // unequal, so a missing name does not throw.
        downloadProgressDisposable.subscribeOn(SchedulerTransformers.mainThread())
                .map(AppEntityHolder::getAppEntity)
                .filter(appEntity -> TextUtils.equals(packageName, appEntity.getPackageName()))
                .map(DownloadAppEntity::getDownloadProgress)
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new DownloadProgressObserver(this, Objects.requireNonNull(downloadProgressDisposable)));

        progressBar = (ProgressBar) findViewById(R.id.dialog_overall_download_progress_bar);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(CarpoEvent.class, carpoDisposable);
        // Cancelling stops the looping Lottie playback once the activity is going away.
        loadingAnimation.cancelAnimation();
        if (resultDisposable != null) {
            EventBus.getInstance().unregister(DownloadFinishEvent.class, resultDisposable);
        }
        if (downloadProgressDisposable != null) {
            EventBus.getInstance().unregister(AppEntityHolder.class, downloadProgressDisposable);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored Intent is replaced. readIntentExtras is not run again, so packageName
        // and jumpConfig keep the values from the first launch.
        setIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing window focus, for example when another window comes to the front, closes the
        // dialog, and onDestroy then ends the subscriptions.
        if (!hasFocus) {
            finish();
        }
    }

    static class DownloadProgressObserver extends RxRequestHelper<AppEntityHolder>.BaseSubscriber<Float> {
        private final OverallDownloadDialogShowActivity activity;

        DownloadProgressObserver(OverallDownloadDialogShowActivity overallDownloadDialogShowActivity, RxRequestHelper<AppEntityHolder> helper) {
            // The base subscriber is an inner class of RxRequestHelper, so it needs an enclosing
            // instance; the same helper that was registered on the bus is passed in.
            helper.super();
            activity = overallDownloadDialogShowActivity;
        }

        @Override
        public void doNext(Float value) {
            // intValue truncates toward zero, so a progress of 42.9f shows as 42.
            activity.progressBar.setProgress(value.intValue());
        }
    }

    static class DownloadFinishObserver extends RxRequestHelper<DownloadFinishEvent>.BaseSubscriber<DownloadFinishEvent> {

        private final OverallDownloadDialogShowActivity activity;

        DownloadFinishObserver(OverallDownloadDialogShowActivity activity, RxRequestHelper<DownloadFinishEvent> eventRxRequestHelper) {
            eventRxRequestHelper.super();
            this.activity = activity;
        }

        @Override
        public void doNext(DownloadFinishEvent event) {
            // The record is removed under the event's package name, and the dialog closes
            // whichever package the event names.
            OverallDialogManager.getInstance().removeRecord(event.getPackageName());
            activity.finish();
        }
    }

    static class CarpoResultObserver extends RxRequestHelper<CarpoEvent>.BaseSubscriber<CarpoEvent> {

        private final OverallDownloadDialogShowActivity activity;

        CarpoResultObserver(OverallDownloadDialogShowActivity activity, RxRequestHelper<CarpoEvent> helper) {
            helper.super();
            this.activity = activity;
        }

        @Override
        public void doNext(CarpoEvent carpoEvent) {
            if (carpoEvent.getResultType() == EmCarpoEventResultType.SUCCESS) {
                if (carpoEvent.getPackageName().equals(activity.packageName)) {
                    // finish only schedules teardown, so the activity can still be used as the
                    // context for the jump that follows.
                    activity.finish();

                    // JumpHelper is used only when a config with a non-null param exists.
                    // Otherwise the package is opened by name through CarpoCreator, using the
                    // application context.
                    if (activity.jumpConfig != null && activity.jumpConfig.getParam() != null) {
                        JumpHelper.jump(activity, activity.jumpConfig);
                    } else {
                        CarpoCreator.getInstance().open(RalrerixApplication.instance, activity.packageName);
                    }
                }
            }
        }
    }
}
