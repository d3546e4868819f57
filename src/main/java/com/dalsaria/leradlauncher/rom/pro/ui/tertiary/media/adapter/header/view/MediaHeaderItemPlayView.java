/*
 * A media header button with three modes, chosen by whichever setter ran last. Mode 1 shows a
 * static icon and text from resource ids. Mode 2 shows a playback app's icon and label with
 * download and install state. Mode 3 shows one of two image strings depending on focus. Until a
 * setter runs, mode is -1, and refreshContent and the focus handler change only the background.
 * The BaseView methods all forward to a BaseBackgroundLayout built in the constructor.
 * afterInflate binds the child views and injects the presenter through Dagger. In mode 2, clicks
 * either start a download through the presenter or hand the item's jump config to a JumpListener.
 * Download progress arrives from outside through setDownloadComb.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.pro.control.view.DownloadCircleProgress;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseBackgroundLayout;
import com.yangqi.rom.launcher.free.R;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.mvparchitecture.viewer.BaseViewHost;

public class MediaHeaderItemPlayView extends XBaseItemLayout
        implements
        BaseView,
        XBaseFocusItemLayout.FocusChangeListener,
        XBaseFocusItemLayout.ItemClickListener,
        MediaHeaderItemCallback {

    XView playBg;
    XImageView playIcon;
    XTextView downloadText;
    DownloadCircleProgress progressBar;
    XImageView adIcon;

    private BaseViewHost delegate;

    String downloadingPackage;
    String installedPackage;

    private String packageName;
    String iconUrl;
    String label;
    private PlaybackItem playbackItem;
    /**
     * A cached install flag. checkInstalled refreshes it, and an INSTALLED_RUN status sets it to
     * true.
     */
    boolean installed;
    private AppDownloadComb downloadComb;
    private JumpListener jumpListener;

    int iconResId;
    int focusIconResId;
    int textResId;

    /**
     * -1 means no data setter has run yet, so every mode switch falls to default.
     */
    private int mode = -1;

    MediaHeaderItemPlayPresenter presenter;

    public MediaHeaderItemPlayView(Context context) {
        super(context);
        // The delegate is created in the constructor so it exists before the attach and detach
        // callbacks forward to it.
        initDelegate();
    }

    private boolean checkInstalled() {
        // Without a playback item, the method returns the last cached value and does no lookup.
        if (playbackItem != null) {
            installed = AppInstallUtil.isAppInstalled(packageName);
        }
        return installed;
    }

    private void setMarquee(boolean marquee) {
        if (marquee) downloadText.startMarquee();
        else downloadText.stopMarquee();
    }

    //显示下载状态
    private void updateDownloadState(AppDownloadComb downloadComb) {
        // An installed app needs no progress. The method marks it installed, restores full icon
        // opacity and stops here.
        if (downloadComb.getEmAppStatusType() == EmAppStatusType.INSTALLED_RUN) {
            installed = true;
            resetIconAlpha();
            return;
        }
        // to 显示下载进度
        EmAppStatusType statusType = downloadComb.getEmAppStatusType();
        String statusMessage = "下载的应用" + downloadComb.getPackageName() + "下载的状态" + statusType.name();
        setProgressVisible(true);
        // 下载进度
        int downloadProgress = downloadComb.getDownloadProgress();
        String progressMessage = "下载进度" + downloadProgress;
        // Progress is a percentage scaled to the 0–1 range of the bar; for example, 45 becomes
        // 0.45.
        progressBar.setProgress(downloadProgress * .01f);
        // At 100 or more the bar is hidden again right after being shown.
        if (downloadProgress >= 100) {
            setProgressVisible(false);
        }
    }

    private void refreshContent() {
        switch (mode) {
            default:
                break;
            case 1: {
                // Non-positive ids are skipped, leaving whatever image or text was there before.
                if (iconResId > 0) playIcon.setImageDrawable(ResourceUtils.getDrawable(iconResId));
                if (textResId > 0) downloadText.setText(ResourceUtils.getString(textResId));
                break;
            }
            case 2: {
                // An uninstalled app's icon is dimmed to alpha 100 of 255. resetIconAlpha restores
                // 255.
                if (!checkInstalled()) playIcon.setImageAlpha(100);
                ImageLoader.loadWithoutPlaceholder(iconUrl, playIcon);
                downloadText.setText(label);
                break;
            }
            case 3: {
                ImageLoader.loadStringImage(downloadingPackage, adIcon);
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching forwards resume to the delegate, and detaching forwards pause.
        delegate.onViewerResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        delegate.onViewerPause();
    }

    @Override
    public void afterInflate() {
        playBg = findViewById(R.id.view_tertical_media_header_item_play_bg_v);
        playIcon = findViewById(R.id.view_tertical_media_header_item_play_icon_iv);
        downloadText = findViewById(R.id.view_tertical_media_header_item_download_text_tv);
        progressBar = findViewById(R.id.view_tertical_media_header_item_progress_bar);
        adIcon = findViewById(R.id.view_tertiary_media_header_item_ad_iv);
        progressBar.setTrackColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.FFCCCCCC));
        setOnFocusChangeListener(this);
        setOnItemClickListener(this);

        // The presenter field is set here through the generated injector. Clicks in mode 2 rely on
        // afterInflate having run.
        DaggerRomComponent.builder()
                .setDependencies(RalrerixApplication.instance.dependencyGraph)
                .setAppModule(new WeakRefHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        playBg.setSelected(hasFocus);
        switch (mode) {
            default:
                break;
            case 1: {
                downloadText.setSelected(hasFocus);
                playIcon.setImageDrawable(ResourceUtils.getDrawable(hasFocus ? focusIconResId : iconResId));
                setMarquee(hasFocus);
                break;
            }
            case 2: {
                // In mode 2, focus also switches the progress ring's completed state.
                progressBar.setCompleted(hasFocus);
                downloadText.setSelected(hasFocus);
                setMarquee(hasFocus);
                break;
            }
            case 3: {
                // Focused shows the installedPackage image and unfocused shows the
                // downloadingPackage image.
                ImageLoader.loadStringImage(hasFocus ? installedPackage : downloadingPackage, adIcon);
                break;
            }
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        super.onPalaemonFocusListener(view, hasFocus);
        // Shadow is enabled on every such focus event, whether focus is gained or lost.
        setShadowEnabled(true);
    }

    @Override
    public void onItemClick(View v) {
        if (mode == 2) {
            if (!installed) {
                // A download starts when no state has been pushed yet or the status is anything
                // but DOWNLOAD_DOWNLOADING. This keeps a second download from starting while one
                // runs.
                if (downloadComb == null || downloadComb.getEmAppStatusType() != EmAppStatusType.DOWNLOAD_DOWNLOADING)
                    presenter.startDownload(playbackItem);
            } else {
                // Installed apps jump using the item's jump config. Without a listener the click
                // does nothing.
                if (jumpListener != null) jumpListener.onJump(playbackItem.getJumpConfig());
            }
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public void setResourceData(int iconResId, int focusIconResId, int textResId) {
        mode = 1;
        this.iconResId = iconResId;
        this.focusIconResId = focusIconResId;
        this.textResId = textResId;
        refreshContent();
    }

    public void setDownloadData(String downloadingPackage, String installedPackage) {
        mode = 3;
        this.downloadingPackage = downloadingPackage;
        this.installedPackage = installedPackage;
        refreshContent();
    }

    /**
     * The item and its app item must be non-null, since both are dereferenced right away.
     */
    public void setPlaybackItem(PlaybackItem playbackItem) {
        mode = 2;
        this.playbackItem = playbackItem;
        PlaybackAppItem item = playbackItem.getAppItem();
        packageName = item.getPackageName();
        iconUrl = item.getIcon();
        label = item.getLabel();
        refreshContent();
    }

    public void resetIconAlpha() {
        playIcon.setImageAlpha(255);
    }

    /**
     * The comb is stored for the click check and drives the progress display. It must be non-null.
     */
    public void setDownloadComb(AppDownloadComb downloadComb) {
        this.downloadComb = downloadComb;
        updateDownloadState(downloadComb);
    }

    public void setJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public void setProgressVisible(boolean visible) {
        if (visible) ViewVisibility.show(progressBar);
        else ViewVisibility.invisible(progressBar);
    }

    public void setTextMarginLeft(int margin){
        downloadText.setGonMarginLeft(margin);
    }

    public void initDelegate() {
        delegate = new BaseBackgroundLayout(getContext());
    }

    @Override
    public void clearBackground() {
        delegate.clearBackground();
    }

    @Override
    public void refreshBackground() {
        delegate.refreshBackground();
    }

    @Override
    public void showShadow(boolean show) {
        delegate.showShadow(show);
    }

    @Override
    public void showBackground(boolean show, int resId, int color, FrameLayout fl) {
        delegate.showBackground(show, resId, color, fl);
    }

    @Override
    public void showBackgroundColor(boolean show, int color) {
        delegate.showBackgroundColor(show, color);
    }

    @Override
    public void showBorder(boolean show, int strokeWidth, int radius) {
        delegate.showBorder(show, strokeWidth, radius);
    }

    @Override
    public void showLoadingDialog(String message) {
        delegate.showLoadingDialog(message);
    }

    @Override
    public void cancelLoadingDialog() {
        delegate.cancelLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        delegate.showToast(message);
    }

    @Override
    public Context context() {
        return delegate.context();
    }

    /**
     * This returns the delegate rather than this view.
     */
    @Override
    public BaseView bind(FilmDetailPresenterContract presenterContract) {
        delegate.bind(presenterContract);
        return delegate;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tertical_media_header_item_play;
    }

    public interface JumpListener {
        void onJump(JumpConfig jumpConfig);
    }
}
