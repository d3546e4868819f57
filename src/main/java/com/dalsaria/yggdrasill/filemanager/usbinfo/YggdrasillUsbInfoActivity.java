/*
 * Shows a detail screen for one USB drive: total and used space, a usage bar, and counts of
 * installers, videos, pictures and music, where each tile opens a list of those files. onCreate
 * reads the drive path from the launching intent and takes a cached UsbBean from the settings
 * singleton. When nothing is cached but the path still exists, it shows a loading dialog and asks
 * YggdrasillUsbInfoPresenter to scan the drive. resetData fills the views from usbBean on every
 * onResume, and again when the scan result arrives through onRequestScanUsbInfo. Clicks and
 * resetData both do nothing while usbBean is null.
 */
package com.dalsaria.yggdrasill.filemanager.usbinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.control.view.YggdrasillRoundRectProgressBar;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.YggdrasillFileListActivity;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillApkMusicListActivity;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillVideoPictureListActivity;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.ApkMusicFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.VideoPictureFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerTitleView;

import java.io.File;
import java.util.Locale;

public class YggdrasillUsbInfoActivity extends FileManagerBaseActivity implements View.OnClickListener, YggdrasillUsbInfoContract.IFileManagerViewer {

    /**
     * Drive data shown on this screen. It is null until the cached lookup in onCreate or the scan
     * callback supplies it, so every reader checks it first.
     */
    private UsbBean usbBean;

    private FileManagerTitleView fileManagerTitleView;
    private FileManagerFocusedBgItem allFileRl;
    private FileManagerFocusedBgItem apkFileRl;
    private FileManagerFocusedBgItem videoFileRl;
    private FileManagerFocusedBgItem pictureFileRl;
    private FileManagerFocusedBgItem musicFileRl;
    private DBTextView sizeTotalTv;
    private DBTextView sizeUsedTv;
    private DBTextView allFileNumTv;
    private DBTextView apkNumTv;
    private DBTextView videoNumTv;
    private DBTextView pictureNumTv;
    private DBTextView musicNumTv;

    /**
     * Usage bar, fed an integer percentage of used space by resetData.
     */
    private YggdrasillRoundRectProgressBar sizeProgressRpb;

    /**
     * 初始化控件
     */
    private void initView() {
        // Must run before resetData, which writes into these views. onCreate reaches this call
        // only when the screen is not being closed for a missing drive.
        fileManagerTitleView = findViewById(R.id.file_manager_activity_usb_info_title_view);
        allFileRl = findViewById(R.id.file_manager_activity_usb_info_all_file_rl);
        apkFileRl = findViewById(R.id.file_manager_activity_usb_info_apk_file_rl);
        videoFileRl = findViewById(R.id.file_manager_activity_usb_info_video_file_rl);
        pictureFileRl = findViewById(R.id.file_manager_activity_usb_info_picture_file_rl);
        musicFileRl = findViewById(R.id.file_manager_activity_usb_info_music_file_rl);
        allFileRl.setOnClickListener(this);
        apkFileRl.setOnClickListener(this);
        videoFileRl.setOnClickListener(this);
        pictureFileRl.setOnClickListener(this);
        musicFileRl.setOnClickListener(this);
        allFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
        apkFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
        videoFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
        pictureFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
        musicFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
        allFileRl.setBringToFrontWhenFocused(true);
        apkFileRl.setBringToFrontWhenFocused(true);
        videoFileRl.setBringToFrontWhenFocused(true);
        pictureFileRl.setBringToFrontWhenFocused(true);
        musicFileRl.setBringToFrontWhenFocused(true);
        // Only the all-files tile gets an explicit right neighbour here; the other tiles are given
        // none in this method.
        allFileRl.setFocusRightView(apkFileRl);
        DBImageView allFileIv = findViewById(R.id.file_manager_activity_usb_info_all_file_iv);
        DBImageView apkFileIv = findViewById(R.id.file_manager_activity_usb_info_apk_iv);
        DBImageView musicFileIv = findViewById(R.id.file_manager_activity_usb_info_music_iv);
        DBImageView videoFileIv = findViewById(R.id.file_manager_activity_usb_info_video_iv);
        DBImageView pictureFileIv = findViewById(R.id.file_manager_activity_usb_info_picture_iv);
        allFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_files));
        apkFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_apk));
        musicFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_music));
        videoFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_video));
        pictureFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_picture));
        sizeTotalTv = findViewById(R.id.file_manager_activity_usb_info_size_total_tv);
        sizeUsedTv = findViewById(R.id.file_manager_activity_usb_info_size_used_tv);
        allFileNumTv = findViewById(R.id.file_manager_activity_usb_info_all_file_num_tv);
        apkNumTv = findViewById(R.id.file_manager_activity_usb_info_apk_num_tv);
        videoNumTv = findViewById(R.id.file_manager_activity_usb_info_video_num_tv);
        pictureNumTv = findViewById(R.id.file_manager_activity_usb_info_picture_num_tv);
        musicNumTv = findViewById(R.id.file_manager_activity_usb_info_music_num_tv);
        sizeProgressRpb = findViewById(R.id.file_manager_activity_usb_info_size_progress_rpb);
    }

    /**
     * 刷新界面数据
     */
    private void resetData() {
        // Skipped while a scan is pending, which is why onResume can call this before any drive
        // data exists.
        if (usbBean != null) {
            fileManagerTitleView.setTitle(usbBean.name);
            fileManagerTitleView.setNum(String.format(Locale.CHINA, "共%d个文件", usbBean.fileCount));
            allFileNumTv.setText(String.format(Locale.CHINA, "%s可用/共%s", SdcardUtils.formatFileSize(usbBean.sizeAvailable, false), SdcardUtils.formatFileSize(usbBean.sizeTotal, false)));
            int numApk = usbBean.apkFilesPath.size();
            int numVideo = usbBean.videoFilesPath.size();
            int numPicture = usbBean.pictureFilesPath.size();
            int numMusic = usbBean.musicFilesPath.size();
            // A count of zero shows a "none" text for that category instead of a number.
            apkNumTv.setText(numApk <= 0 ? "无安装包" : String.format(Locale.CHINA, "%d个安装包", numApk));
            videoNumTv.setText(numVideo <= 0 ? "无视频" : String.format(Locale.CHINA, "%d个视频", numVideo));
            pictureNumTv.setText(numPicture <= 0 ? "无图片" : String.format(Locale.CHINA, "%d张图片", numPicture));
            musicNumTv.setText(numMusic <= 0 ? "无音乐" : String.format(Locale.CHINA, "%d首音乐", numMusic));
            // Integer percentage: the 100L makes the product a long, and the division truncates.
            // For example, 3 GB used of 8 GB gives 300 / 8 = 37, drawn against a maximum of 100.
            sizeProgressRpb.setProgress(usbBean.sizeUsed * 100L / usbBean.sizeTotal, 100.0F);
            String usedSize = SdcardUtils.formatFileSize(usbBean.sizeUsed, true);
            if (!TextUtils.isEmpty(usedSize)) {
                // With true, the formatted size is expected to hold a "-" between number and unit.
                // Both halves are read, so a string without "-" would throw here. A hypothetical
                // "1.5-GB" would give the text "已使用1.5GB".
                String[] sizeUnit = usedSize.split("-");
                String text = "已使用" + sizeUnit[0] + sizeUnit[1];
                SpannableString spannableString = new SpannableString(text);
                // The span starts at 3, the length of the 已使用 prefix, and ends at the full text
                // length, so only the number and unit are coloured. In the example above it covers
                // indexes 3 to 8. EXCLUSIVE_INCLUSIVE lets text appended at the end take the same
                // colour.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.file_manager_usb_info_progress_front)), 3, 3 + sizeUnit[0].length() + sizeUnit[1].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                sizeUsedTv.setText(spannableString);
            }
            String totalSize = SdcardUtils.formatFileSize(usbBean.sizeTotal, true);
            if (!TextUtils.isEmpty(totalSize)) {
                String[] sizeUnit = totalSize.split("-");
                String text = "共" + sizeUnit[0] + sizeUnit[1];
                SpannableString spannableString = new SpannableString(text);
                // Same scheme as the used size, but the 共 prefix is one character long, so the
                // colour starts at index 1.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.file_manager_usb_info_progress_front)), 1, 1 + sizeUnit[0].length() + sizeUnit[1].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                sizeTotalTv.setText(spannableString);
            }
        }
    }

    /**
     * 启动U盘详情界面
     *
     * @param context Context
     * @param usb     要展示详情的U盘路径
     */
    public static void startUsbInfoActivity(Context context, String usb) {
        // Only the path travels in the intent. onCreate resolves it to a UsbBean and onUsbRemoved
        // compares against it, both reading the same "usb_bean_path" key.
        Intent intent = new Intent(context, YggdrasillUsbInfoActivity.class);
        intent.putExtra("usb_bean_path", usb);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a bean is available, since every target needs usbBean.path.
        if (v != null && usbBean != null) {
            // 最后一个参数为要展示的文件类型
            if (v == allFileRl) {
                // The drive root is passed for both path arguments.
                YggdrasillFileListActivity.startFileListActivity(this, usbBean.path, usbBean.path, "文件夹");
            } else if (v == apkFileRl) {
                // Installers and music share one list screen, and videos and pictures share
                // another; the adapter type constant tells them apart.
                YggdrasillApkMusicListActivity.startApkMusicListActivity(this, usbBean.path, ApkMusicFilesAdapter.TYPE_APK);
            } else if (v == musicFileRl) {
                YggdrasillApkMusicListActivity.startApkMusicListActivity(this, usbBean.path, ApkMusicFilesAdapter.TYPE_MUSIC);
            } else if (v == videoFileRl) {
                YggdrasillVideoPictureListActivity.startVideoPictureListActivity(this, usbBean.path, VideoPictureFilesAdapter.TYPE_VIDEO);
            } else if (v == pictureFileRl) {
                YggdrasillVideoPictureListActivity.startVideoPictureListActivity(this, usbBean.path, VideoPictureFilesAdapter.TYPE_PICTURE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_usb_info);
        // The presenter is created with this activity as its viewer before any scan is requested,
        // so the scan result has somewhere to go.
        YggdrasillUsbInfoPresenter presenter = new YggdrasillUsbInfoPresenter(this);
        presenter.bind(this);
        String usbPath = getIntent().getStringExtra("usb_bean_path");
        // A cached bean means no rescan and no loading dialog; onResume then fills the views
        // directly.
        usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(usbPath);
        if (usbBean == null) {
            // With no cached data, an existing path is scanned and the screen is filled later in
            // onRequestScanUsbInfo. Otherwise the screen closes and returns before initView,
            // leaving usbBean null.
            if (new File(usbPath).exists()) {
                showLoadingDialog("扫描中...");
                presenter.requestScanUsbInfo(usbPath);
            } else {
                Toast.makeText(this, "没有此U盘信息", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resetData();
    }

    @Override
    public void onRequestScanUsbInfo(UsbBean usbBean) {
        // The presenter only calls this with a non-null bean. The new bean replaces the current
        // one, and the views are refreshed from it.
        cancelLoadingDialog();
        this.usbBean = usbBean;
        resetData();
    }

    @Override
    public void onUsbRemoved(String path) {
        // Only the removal of the drive this screen shows closes it; a null path or any other path
        // is ignored.
        if (path != null && path.equals(getIntent().getStringExtra("usb_bean_path"))) {
            finish();
        }
    }
}
