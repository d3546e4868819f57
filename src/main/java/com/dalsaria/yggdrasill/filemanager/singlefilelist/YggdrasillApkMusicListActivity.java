package com.dalsaria.yggdrasill.filemanager.singlefilelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.option.YggdrasillFileOptionDialog;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.ApkMusicFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFileTitleView;
import com.dalsaria.yggdrasill.view.FileManagerNoFileView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps (type 6) or the music (type 3) of one disk in one column. Edits made here are
 * also applied to that disk's path list.
 */
public class YggdrasillApkMusicListActivity extends FileManagerBaseActivity implements YggdrasillSingleFileListContract.SingleFileListCallback, ApkMusicFilesAdapter.OnFilesAdapterListener, YggdrasillFileOptionDialog.OnOptionClickCallback, FileManagerNoFileView.OnMenuClickListener {

    public static final String TYPE = "file_type";
    public static final String USB_BEAN_PATH = "usb_bean_path";

    private YggdrasillSingleFileListPresetner prestener;
    private UsbBean usbBean;
    private FileManagerFileTitleView managerTitleView;
    private DBVerticalRecyclerView recyclerView;
    private ApkMusicFilesAdapter adapter;
    private FileManagerNoFileView noFileView;
    private int type;

    public static void startApkMusicListActivity(Context context, String filesPath, int type) {
        Intent intent = new Intent(context, YggdrasillApkMusicListActivity.class);
        intent.putExtra(USB_BEAN_PATH, filesPath);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_video_picture_list);
        usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(getIntent().getStringExtra(USB_BEAN_PATH));
        if (usbBean == null) {
            Toast.makeText(this, "无内容", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        type = getIntent().getIntExtra(TYPE, 0);
        prestener = new YggdrasillSingleFileListPresetner(this);
        prestener.bind(this);
        managerTitleView = findViewById(R.id.file_manager_activity_video_picture_list_title_view);
        recyclerView = findViewById(R.id.file_manager_activity_video_picture_list_rv);
        noFileView = findViewById(R.id.file_manager_activity_video_picture_no_file_view);
        noFileView.setMenuListener(this);
        recyclerView.setNumColumns(1);
        adapter = new ApkMusicFilesAdapter(this, new ArrayList<>(), this, type, recyclerView);
        recyclerView.setAdapter(adapter);
        managerTitleView.setTitle(type == ApkMusicFilesAdapter.TYPE_APK ? "安装包" : "音乐");
        managerTitleView.setSubTitle(usbBean.name);
        resetData(null, null);
    }

    private List<String> getFilesPath() {
        return type == ApkMusicFilesAdapter.TYPE_APK ? usbBean.apkFilesPath : usbBean.musicFilesPath;
    }

    /**
     * itemPath joins the disk's path list first; the entry named selectedName is selected.
     */
    private void resetData(String itemPath, String selectedName) {
        if (itemPath != null) {
            getFilesPath().add(itemPath);
        }
        prestener.requestSingleFiles(getFilesPath(), selectedName);
    }

    private FileBean findItem(String path) {
        for (FileBean fileBean : adapter.getDatas()) {
            if (fileBean.path.equals(path)) {
                return fileBean;
            }
        }
        return null;
    }

    private void afterDataChanged() {
        if (adapter.getDatas().isEmpty()) {
            noFileView.setVisibility(View.VISIBLE);
            if (!noFileView.isTextSet()) {
                noFileView.setIconResource(R.drawable.file_manager_icon_no_file_file);
                noFileView.setNoFileText(type == ApkMusicFilesAdapter.TYPE_APK ? "没有安装包哦" : "没有音乐哦");
            }
            hideFocusedPaintView();
        } else {
            noFileView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestSingleFiles(List<FileBean> fileBeans, int position) {
        adapter.getDatas().clear();
        adapter.getDatas().addAll(fileBeans);
        adapter.notifyDataSetChanged();
        if (position >= 0) {
            recyclerView.setSelectedPosition(position);
        }
        afterDataChanged();
    }

    @Override
    public void onRequestRescanDir(UsbBean usbBean) {
        this.usbBean.setUsbBean(usbBean);
        resetData(null, null);
        FileManagerToastUtil.getInstance().showToast("刷新成功");
    }

    @Override
    public void onItemClick(FileBean item) {
        OnFileManagerListener onFileManagerListener = YggdrasillFileManagerSettingsConfig.getInstance().getOnFileManagerListener();
        if (onFileManagerListener == null || !onFileManagerListener.onFileClick(item)) {
            FileUtils.openFileBean(this, item);
        }
    }

    @Override
    public void onItemMenuCLick(FileBean item) {
        new YggdrasillFileOptionDialog(this, item.path, false, false, this, null).show();
    }

    @Override
    public void onNoFileViewMenuClick() {
        new YggdrasillFileOptionDialog(this, null, this, null).show();
    }

    @Override
    public void onDelete(String filePath, int position) {
        FileBean item = filePath == null ? null : findItem(filePath);
        Toast.makeText(this, filePath != null ? "删除成功" : "删除失败", Toast.LENGTH_SHORT).show();
        if (item != null) {
            getFilesPath().remove(filePath);
            adapter.getDatas().remove(item);
            adapter.notifyDataSetChanged();
            afterDataChanged();
        }
    }

    @Override
    public void onRename(boolean renameSuccess, String before, String after) {
        if (!renameSuccess) {
            Toast.makeText(this, "重命名失败", Toast.LENGTH_SHORT).show();
            return;
        }
        FileBean item = before.equals(after) ? null : findItem(before);
        if (item != null) {
            Toast.makeText(this, "重命名成功", Toast.LENGTH_SHORT).show();
            getFilesPath().remove(before);
            getFilesPath().add(after);
            item.path = after;
            item.fileName = FileUtils.getFileName(after);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPaste(String pastedFilePath, String pastedFileName) {
        Toast.makeText(this, pastedFilePath != null ? "粘贴成功" : "粘贴失败", Toast.LENGTH_SHORT).show();
        if (pastedFilePath != null) {
            resetData(pastedFilePath, pastedFileName);
        }
    }

    @Override
    public void onCopy(boolean copySuccess) {
        Toast.makeText(this, copySuccess ? "复制成功" : "复制失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCut(boolean cutSuccess) {
        Toast.makeText(this, cutSuccess ? "已剪切到粘贴板" : "剪切失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateNew(boolean createNewOrDirSuccess, String currentFileName) {
    }

    @Override
    public void onRescan() {
        prestener.requestRescanDir(usbBean.path);
    }

    @Override
    public void onUsbRemoved(String usbPath) {
        if (usbPath != null && usbPath.equals(getIntent().getStringExtra(USB_BEAN_PATH))) {
            finish();
        }
    }
}
