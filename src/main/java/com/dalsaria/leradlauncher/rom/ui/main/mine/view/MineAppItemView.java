/*
 * Tile for one installed app in the "mine" list: it wraps the app in a THIRD_APP Shortcut for the
 * embedded home item view and shows an update badge. It also overlays a circular download progress
 * ring or a wait indicator. updateProgress first hides both overlays and then shows at most the
 * ones the download state and install state call for.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CircleProgressView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.ralrerix.launcher.home.databinding.HomeItemDetailBindingBase;
import com.yangqi.rom.launcher.free.R;

public class MineAppItemView extends XRelativeLayout {

    private HomeItemDetailBindingBase binding;
    private XView waitView;
    private CircleProgressView progressView;

    public MineAppItemView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Inflated with attachToRoot true, so the layout's views become children of this layout
        // and findViewById below can reach them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_app, this, true);

        progressView = findViewById(R.id.view_mine_app_down_progress_view);
        waitView = findViewById(R.id.view_mine_app_download_wait);
        ItemElevation.elevate(waitView, 26);
    }

    /**
     * Wraps the listener in a new ItemActionListener that forwards both key and click events to it
     * unchanged, including onItemKey's return value.
     */
    public void setItemListener(HomeItemView.ItemActionListener listener) {
        binding.viewHomeItemIv.setItemListener(new HomeItemView.ItemActionListener() {
            @Override
            public boolean onItemKey(View view, Shortcut shortcut, int item) {
                return listener.onItemKey(view, shortcut, item);
            }

            @Override
            public void onItemClick(Shortcut shortcut) {
                listener.onItemClick(shortcut);
            }
        });
    }

    public void bind(MineAppItemComb itemComb) {
        MineApp app = itemComb.getApp();

        Shortcut shortcut = new Shortcut();
        shortcut.setType(Shortcut.ShortcutType.THIRD_APP);
        shortcut.setName(app.getAppName());
        shortcut.setPackageName(app.getPackageName());

        binding.viewHomeItemIv.setShortcut(shortcut);
        // The item root is shown only when the app's isUsedAfterUpdate flag is true and is
        // otherwise removed from layout.
        binding.itemRoot.setVisibility(app.isUsedAfterUpdate() ? VISIBLE : GONE);
        updateBadge(itemComb.getAppDownloadComb());
    }

    public void updateProgress(AppDownloadComb com) {
        // Both overlays start hidden, so each branch below only has to show what it needs.
        resetProgress();
        final DownloadStatus status = com.getAppEntity().getStatus();

        if (status == DownloadStatus.downloading) {
            int progress = com.getDownloadProgress();
            progressView.setProgress(progress);
            // Only 1 to 99 shows the ring: 45 shows it at 45, while 0 and 100 leave it hidden
            // after the value is set.
            if (0 < progress && progress < 100) {
                //更新进度
                ViewVisibility.visible(progressView);
            } else if (progress == 100) {
                resetProgress();
            }
        } else {
            switch (status) {
                case start:
                case connecting:
                case paused:
                case pauseding:
                case resumed:
                case error:
                    break;

                // Cancelling zeroes the ring and returns early, so the install-state checks
                // further down are skipped.
                case cancelled:
                    progressView.setProgress(0);
                    resetProgress();
                    return;

                // The progress ring is set invisible rather than gone, keeping its layout space
                // while the wait indicator shows.
                case waiting:
                    ViewVisibility.visible(waitView);
                    resetStatusView();
                    ViewVisibility.invisible(progressView);
                    break;

                case completed:
                default:
                    resetProgress();
            }

            LogUtils.log("MineAppTag", MineAppItemView.class.getSimpleName() + "应用的状态:--" + com.getPackageName() + "---" + com.getEmAppStatusType());
            // Install states are checked for every non-downloading status except cancelled:
            // INSTALLING or INSTALL_WAITING shows the wait indicator, and INSTALL_ERROR hides both
            // overlays.
            if (com.getEmAppStatusType() == EmAppStatusType.INSTALLING ||
                    com.getEmAppStatusType() == EmAppStatusType.INSTALL_WAITING) {
                //安装状态
                ViewVisibility.visible(waitView);
                resetStatusView();
                ViewVisibility.invisible(progressView);

            } else if (com.getEmAppStatusType() == EmAppStatusType.INSTALL_ERROR) {
                //安装失败
                resetProgress();
            }
        }
    }

    public void resetProgress() {
        ViewVisibility.gone(waitView);
        ViewVisibility.gone(progressView);
    }

    public void resetStatusView() {
    }

    public void updateBadge(AppDownloadComb com) {
        // A null comb hides the badge; it shows only when the app status is
        // RankApp.AppStatus.update.
        binding.textView.setVisibility(com != null
                && com.getAppStatus() == RankApp.AppStatus.update ?
                VISIBLE : GONE);
    }
}
