/*
 * A focusable list item showing an app's icon and label with a play or download badge, a progress
 * ring and a mask, all restyled from the app's download state. bindItem stores the label and then
 * calls updateDownloadState, which later updates can also call on their own. The installed flag
 * that updateDownloadState sets is what onFocusChange reads to pick the play or download icon.
 * afterInflate must have run before either method, because it looks up every child view they
 * touch.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source2;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CircleProgressView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.yangqi.rom.launcher.free.R;

public class PlaybackSourceItemView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {

    public PlaybackSourceItemView(Context context) {
        super(context);
    }

    @Override
    public void afterInflate() {
        // Scale 1 on both axes keeps the item from growing when focused; focus is shown through
        // the background and the badge instead.
        setFocusScale(1, 1);
        backgroundView = findViewById(R.id.view_playbacksource_bg_v);
        iconView = findViewById(R.id.view_playbacksource_icon_iv);
        labelText = findViewById(R.id.view_playbacksource_label_tv);
        playIconView = findViewById(R.id.view_playbacksource_play_iv);
        maskView = findViewById(R.id.view_playbacksource_mask_v);
        ViewHelper.setVisibility(maskView, ResourceUtils.scaleWidth(16));
        progressView = (CircleProgressView) findViewById(R.id.view_playbacksource_progress_cpv);
        // The item listens to its own focus changes, which drive onFocusChange.
        setOnFocusChangeListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_playbacksource_item;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gives a near-white background and a fully opaque badge; losing it gives a
        // transparent background and half opacity. The badge is a play icon when installed and a
        // download icon otherwise, so installed must already be current when focus moves.
        backgroundView.setBackgroundColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color._00000000));
        playIconView.setAlpha(hasFocus ? 1.0f : 0.5f);
        playIconView.setImageDrawable(ResourceUtils.getDrawable(hasFocus ? (installed ? R.drawable.icon_play_checked : R.drawable.icon_download_foc) :
                (installed ? R.drawable.icon_play_nor : R.drawable.icon_download_nor)
        ));
    }


    /**
     * 应用的状态
     */
    public void updateDownloadState(AppDownloadComb appDownloadComb) {
        EmAppStatusType status = appDownloadComb.getEmAppStatusType();
        // Both installed statuses count as installed: the label goes opaque, the ring and mask are
        // hidden, and the badge becomes a play icon.
        if (status == EmAppStatusType.INSTALLED_RUN || status == EmAppStatusType.INSTALLED_UPDATE) {
            installed = true;
            labelText.setAlpha(1.0f);
            playIconView.setImageDrawable(ResourceUtils.getDrawable(hasFocus() ? R.drawable.icon_play_foc : R.drawable.icon_play_nor));
            progressView.setVisibility(GONE);
            maskView.setVisibility(GONE);

        } else if (status == EmAppStatusType.DOWNLOAD_DOWNLOADING) {
            // While downloading, the ring is shown and the mask hidden. The label is replaced by
            // loading text until a later status restores the stored label.
            if (progressView.getVisibility() != VISIBLE) {
                progressView.setVisibility(VISIBLE);
            }
            if (maskView.getVisibility() == VISIBLE) {
                maskView.setVisibility(GONE);
            }
            labelText.setText("正在加载..");

        } else {
            // Idle, cancelled or error hide the ring with INVISIBLE, which keeps its space, and
            // show the mask. Other non-installed statuses leave both as they are. The stored label
            // is restored only if it is non-empty.
            if (status == EmAppStatusType.DOWNLOAD_IDEL ||
                    status == EmAppStatusType.DOWNLOAD_CANCELLED ||
                    status == EmAppStatusType.DOWNLOAD_ERROR) {
                progressView.setVisibility(INVISIBLE);
                maskView.setVisibility(VISIBLE);
            }
            if (!StringUtil.isEmpty(label)) {
                labelText.setText(label);
            }
        }

        // Every non-installed status, downloading included, clears installed, dims the label and
        // shows a download badge. Progress is pushed only while the ring is visible, as it is
        // after the downloading branch.
        if (status != EmAppStatusType.INSTALLED_RUN && status != EmAppStatusType.INSTALLED_UPDATE) {
            installed = false;
            labelText.setAlpha(0.5f);
            playIconView.setImageDrawable(ResourceUtils.getDrawable(hasFocus() ? R.drawable.icon_download_foc : R.drawable.icon_download_nor));
            if (progressView.getVisibility() == VISIBLE) {
                progressView.setProgress(appDownloadComb.getDownloadProgress());
            }
        }
    }

    /**
     * Set by updateDownloadState and read by onFocusChange to choose between the play and download
     * icons.
     */
    boolean installed;
    /**
     * Label from the last bindItem call, used to replace the loading text once downloading stops.
     */
    String label;

    /**
     * An empty label leaves the previous text in place; the state update then runs either way.
     */
    public void bindItem(PlaybackItemComb playbackItemComb) {
        AppDownloadComb appDownloadComb = playbackItemComb.getAppDownloadComb();
        label = playbackItemComb.getPlaybackItem().getAppItem().getLabel();
        if (!StringUtil.isEmpty(label)) {
            labelText.setText(label);
        }
        updateDownloadState(appDownloadComb);
    }

    /**
     * Icon loading is separate from bindItem, so a state refresh does not reload the image.
     */
    public void bindIcon(PlaybackItemComb playbackItemComb) {
        ImageLoader.loadImage(playbackItemComb.getPlaybackItem().getAppItem().getIcon(), iconView);
    }

    XView backgroundView;
    XImageView iconView;
    XTextView labelText;
    XImageView playIconView;
    XView maskView;
    CircleProgressView progressView;
}
