/*
 * Download button for an app detail header. bindDownloadComb turns an AppDownloadComb into status
 * text, a progress bar and, while installing, a cycling row of dots. Focus changes swap the
 * background selection, the progress drawable and the dot colour. The dots are driven by an RxJava
 * interval whose Disposable is kept in disposable. loadingWanted remembers whether the last status
 * asked for them, so detaching disposes the timer and reattaching restarts it. afterInflate must
 * run before binding or focus handling, because it looks up every child view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XProgressBar;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 下载按钮
 */
public class AppDetailsHeadItemDownLoadView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {

    /**
     * Subscription of the running dot timer. It is null when no timer runs, which is how
     * startLoadingAnimation avoids starting a second one.
     */
    private Disposable disposable;

    /**
     * True while the current status asks for the dots, so a reattached view can start them again.
     */
    private boolean loadingWanted;

    public AppDetailsHeadItemDownLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    XTextView statusText;

    XProgressBar progressBar;

    XView bgView;

    /**
     * Looks up the child views of the layout from getLayoutResId and registers this view as its
     * own focus listener. The other methods assume these fields are set.
     */
    @Override
    public void afterInflate() {
        bgView = (XView) findViewById(R.id.view_tertical_app_header_item_download_bg_v);
        statusText = (XTextView) findViewById(R.id.view_tertical_app_header_item_download_text_tv);
        progressBar = (XProgressBar) findViewById(R.id.view_tertical_app_header_item_download_progress_xpb);
        loadingSpots = (XTextView) findViewById(R.id.view_tertiary_app_header_item_loading_spots);
        setOnFocusChangeListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tertical_app_header_item_download;
    }

    /**
     * Keeps the look in step with focus: it sets the selected state on the background and text,
     * picks the focused or normal progress layer list, and turns the dots white or blue.
     */
    @Override
    public void onFocusChange(final View v, boolean hasFocus) {
        bgView.setSelected(hasFocus);
        progressBar.setProgressDrawable(ResourceUtils.getDrawable(hasFocus ? R.drawable.layerlist_progressbar_download_appdetail_foc : R.drawable.layerlist_progressbar_download_appdetail_nor));
        statusText.setSelected(hasFocus);
        loadingSpots.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color.FF2FA0E3));
    }

    XTextView loadingSpots;

    /**
     * Shows the dots and records that they are wanted. The timer is created only when none is
     * running, so repeated INSTALLING binds keep a single subscription.
     */
    private void startLoadingAnimation() {
        ViewVisibility.show(loadingSpots);
        loadingWanted = true;
        if (disposable == null) {
            // Emits at once and then every second. The map turns tick n into (n + 1) % 4, so ticks
            // 0, 1, 2, 3, 4 give 1, 2, 3, 0, 1 dots, cycling through one, two and three dots and
            // then empty text.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(SchedulerTransformers.mainThread())
                    .observeOn(SchedulerTransformers.immediateThread())
                    .map(aLong -> (aLong + 1) % 4)
                    .subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored on subscribe so that stop and detach can dispose this timer.
                            disposable = d;
                        }

                        @Override
                        public void doNext(Long aLong) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < aLong; i++) {
                                builder.append(".");
                            }
                            loadingSpots.setText(builder.toString());
                        }
                    });
        }
    }

    /**
     * Clears the wish before disposing, so a later attach doesn't restart the dots. The dots are
     * hidden only when a timer was running.
     */
    private void stopLoadingAnimation() {
        loadingWanted = false;
        if (disposable != null) {
            ViewVisibility.hide(loadingSpots);
            disposable.dispose();
            disposable = null;
        }

    }

    /**
     * Restarts the dots after a detach when the last bound status was INSTALLING.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loadingWanted) {
            startLoadingAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer without clearing loadingWanted, so that onAttachedToWindow can restart
        // it.
        if (disposable != null) {
            ViewVisibility.hide(loadingSpots);
            disposable.dispose();
            disposable = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Status text comes straight from the comb, while the progress bar and the dots are chosen
     * from the progress value and the status.
     */
    public void bindDownloadComb(AppDownloadComb appDownloadComb) {
        statusText.setText(appDownloadComb.getAppStatusStr());

        //设置进度条
        int progress = appDownloadComb.getDownloadProgress();
        // Progress 0 or 100 hides the bar, and a value such as 45 shows it at 45. The visibility
        // check avoids setting VISIBLE again when the bar is already shown.
        if (progress == 0 || progress == 100) {
            progressBar.setVisibility(GONE);
        } else {
            if (progressBar.getVisibility() != VISIBLE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(progress);
        }

        EmAppStatusType statusType = appDownloadComb.getEmAppStatusType();
        // These statuses hide the bar even when progress lies between 0 and 100, so a leftover
        // value such as 60 is not shown once the download has completed or installing has begun.
        if (statusType == EmAppStatusType.DOWNLOAD_COMPLETED ||
                statusType == EmAppStatusType.INSTALLED_RUN ||
                statusType == EmAppStatusType.UNINSTALLING ||
                statusType == EmAppStatusType.INSTALL_WAITING ||
                statusType == EmAppStatusType.INSTALLING) {
            progressBar.setVisibility(GONE);
        }
        // Only INSTALLING runs the dots; every other status stops them.
        if (statusType == EmAppStatusType.INSTALLING) {
            startLoadingAnimation();
        } else {
            stopLoadingAnimation();
        }

    }


}
