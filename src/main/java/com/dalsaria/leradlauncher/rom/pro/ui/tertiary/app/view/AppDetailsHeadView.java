/*
 * Header of an app detail page. bindViewModel fills the icon, name, subtitle, rating, version,
 * update time, download count, size and tag labels from an AppDetailHeaderVM. It also hands the
 * model's download info to the embedded AppDetailsHeadItemDownLoadView, and updateDownloadInfo
 * refreshes only that button. Clicking the button calls the InstallListener with the view model
 * held at click time. Tag labels are built from three parallel resource tables indexed by tag
 * number, and they are added only while the label group is empty.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.vm.AppDetailHeaderVM;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 头部
 */
public class AppDetailsHeadView extends XRelativeLayout {

    private static final String TAG = AppDetailsHeadView.class.getSimpleName();


    /**
     * Label texts. The three arrays are parallel, so one index picks text, icon and colour
     * together. Index 4 is used for the official label and 5 for the safe label, and numeric tags
     * from the header index the same tables.
     */
    private static final int[] TAG_NAME_RES = new int[]{
            R.string.tertical_app_tag_shoubing,
            R.string.tertical_app_tag_kongshu,
            R.string.tertical_app_tag_yaokong,
            R.string.tertical_app_tag_tigan,
            R.string.tertical_app_tag_offical,
            R.string.tertical_app_tag_safe
    };

    private static final int[] TAG_ICON_RES = new int[]{
            R.drawable.icon_tag_report_controller,
            R.drawable.icon_tag_mouse,
            R.drawable.icon_tag_joypad,
            R.drawable.icon_tag_tigan,
            R.drawable.icon_tag_official,
            R.drawable.icon_tag_safe
    };


    private static final int[] TAG_COLOR_RES = new int[]{
            R.color.FF725FEF,
            R.color.FF725FEF,
            R.color.FF725FEF,
            R.color.FF109D7B,
            R.color.FF2FA0E3,
            R.color.FF725FEF
    };


    public XImageView appIcon;

    private XTextView appNameText;

    private RatingBarView ratingBar;

    private XTextView versionText;

    private XTextView downloadCountText;

    private XTextView updateTimeText;

    private XTextView downSizeText;

    private XTextView subtitleText;

    private XLinearLayout labelGroup;

    private View msgLayout;

    private AppDetailsHeadItemDownLoadView downloadItem;

    /**
     * Read when the button is clicked, so it may be set before or after the first bind.
     */
    InstallListener listener;

    public AppDetailsHeadView(Context context) {
        super(context);
        initViews();
    }



    /**
     * Adds the official and safe labels first, then one label per tag number in the header's
     * comma-separated string, in string order.
     */
    private void addTagLabels(AppDetailHeader header) {

        //标签类型，多个标签用逗号分隔
        String tagsTypeStr = header.getTagType();
        //是否官方
        boolean isOffical = header.isOfficial();
        //是否安全
        boolean isSecurity = header.isSecurity();

        List<String> tagsList = new ArrayList<>();

        // Once any label is present the method does nothing, so later binds keep the labels from
        // the first header that added them.
        if (labelGroup.getChildCount() > 0) {
            return;
        }
        if (isOffical) {
            HeadLabelView offLabel = new HeadLabelView(getContext(), TAG_COLOR_RES[4], TAG_NAME_RES[4], TAG_ICON_RES[4]);
            labelGroup.addView(offLabel);
        }
        if (isSecurity) {
            HeadLabelView safeLabel = new HeadLabelView(getContext(), TAG_COLOR_RES[5], TAG_NAME_RES[5], TAG_ICON_RES[5]);
            labelGroup.addView(safeLabel);
        }
        if (!StringUtil.isEmpty(tagsTypeStr)) {
            // For example, "1,3" gives the entries "1" and "3"; a string without a comma is taken
            // as one entry.
            if (tagsTypeStr.contains(",")) {
                String[] arr = tagsTypeStr.split(",");
                if (arr.length > 0) {
                    tagsList.addAll(Arrays.asList(arr));
                }
            } else {
                tagsList.add(tagsTypeStr);
            }
        }

        for (String strTag : tagsList) {
            // Entries are parsed as they stand. Non-numeric text, or a number outside 0..5, throws
            // and is caught and skipped, so "3,9" yields only the label for 3.
            try {
                int tagIndex = Integer.parseInt(strTag);
                HeadLabelView commonLabel = new HeadLabelView(getContext(), TAG_COLOR_RES[tagIndex], TAG_NAME_RES[tagIndex], TAG_ICON_RES[tagIndex]);
                labelGroup.addView(commonLabel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        inflateLayout(R.layout.view_app_details_head);
        // -1 is MATCH_PARENT width, and the height is 200 scaled by the screen adapter.
        setLayoutParams(new ViewGroup.LayoutParams(-1, com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(200)));
        appNameText = (XTextView) findViewById(R.id.view_app_details_head_app_name_tv);
        downSizeText = (XTextView) findViewById(R.id.view_app_details_head_down_size_tv);
        appIcon = (XImageView) findViewById(R.id.view_app_details_head_src);
        subtitleText = (XTextView) findViewById(R.id.view_app_details_head_app_title_tv);
        ratingBar = (RatingBarView) findViewById(R.id.view_app_details_head_rbv);
        versionText = (XTextView) findViewById(R.id.view_app_details_head_app_version_tv);
        downloadCountText = (XTextView) findViewById(R.id.view_app_details_head_app_download_number_tv);
        updateTimeText = (XTextView) findViewById(R.id.view_app_details_head_app_update_time);
        downloadItem = (AppDetailsHeadItemDownLoadView) findViewById(R.id.view_app_details_head_install_application);

        labelGroup = (XLinearLayout) findViewById(R.id.view_app_details_head_app_label_group);
        msgLayout = findViewById(R.id.view_app_details_head_app_msg_ll);

        // The download button must be focusable for its focus styling to apply. Its click listener
        // reads listener and viewModel when clicked, not when registered.
        downloadItem.setFocusable(true);

        //安装
        downloadItem.setOnClickListener(v -> Conditions.consumeIfNonNull(listener, listener -> listener.onInstallClick(viewModel)));
    }

    /**
     * Last bound view model. It is passed to the install listener and replaced by both
     * bindViewModel and updateDownloadInfo.
     */
    AppDetailHeaderVM viewModel;

    /**
     * Fills each header field from the model. Subtitle and rating are hidden when absent, and the
     * name is left as it was.
     */
    public void bindViewModel(AppDetailHeaderVM viewModel) {
        this.viewModel = viewModel;
        AppDetailHeader appDetialHeader = viewModel.getModel();

        ImageLoader.loadStringImageSimple(appDetialHeader.getAppIcon(), appIcon);

        // An empty name leaves the previous text in place rather than clearing it.
        if (!StringUtil.isEmpty(appDetialHeader.getAppName())) {
            appNameText.setText(appDetialHeader.getAppName());
        }

        if (StringUtil.isEmpty(appDetialHeader.getAppSubTitle())) {
            ViewVisibility.hide(subtitleText);
        } else {
            ViewVisibility.show(subtitleText);
            subtitleText.setText(appDetialHeader.getAppSubTitle());
        }


        Integer score = appDetialHeader.getScore();
        // A null score hides the rating bar; otherwise the raw score goes to the bar.
        if (score == null) {
            ViewVisibility.hide(ratingBar);
        } else {
            ViewVisibility.show(ratingBar);
            ratingBar.setRatingDirect(score);
        }

        // Version text comes from the view model, not from the header entity.
        String version = this.viewModel.getVersionName2();
        String updateTime = appDetialHeader.getAppLastUpdate();
        String downCount = appDetialHeader.getAppDownNum();
        String downSize = appDetialHeader.getAppSize();

        versionText.setText(version);

        updateTimeText.setText(updateTime);
        downloadCountText.setText(downCount);
        downSizeText.setText(downSize);

        // A non-null name shows the info row and download button and adds the labels; a null name
        // hides both. An empty but non-null name still counts as present here.
        if (appDetialHeader.getAppName() != null) {
            addTagLabels(appDetialHeader);

            ViewVisibility.show(msgLayout);
            ViewVisibility.show(downloadItem);
        } else {
            ViewVisibility.hide(msgLayout);
            ViewVisibility.hide(downloadItem);
        }


        // Without download info, the button keeps its previous state.
        if (viewModel.getDownloadInfoComb() != null) {
            downloadItem.bindDownloadComb(viewModel.getDownloadInfoComb().getAppDownloadComb());
        }
    }

    public void setListener(InstallListener listener) {
        this.listener = listener;
    }

    public interface InstallListener {
        void onInstallClick(AppDetailHeaderVM headerVm);
    }

    /**
     * Swaps the view model and rebinds only the download button, leaving the rest of the header as
     * it is.
     */
    public void updateDownloadInfo(AppDetailHeaderVM headerVM) {
        this.viewModel = headerVM;
        if (viewModel.getDownloadInfoComb() != null) {
            downloadItem.bindDownloadComb(viewModel.getDownloadInfoComb().getAppDownloadComb());
        }
    }
}
