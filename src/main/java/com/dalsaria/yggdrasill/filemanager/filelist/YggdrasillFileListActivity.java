/*
 * Screen listing one directory of a disk. It reads the directory path and the disk path from its
 * intent and resolves the disk bean from the settings singleton. It closes itself if either is
 * missing or the directory does not exist. Loading goes through the presenter: resetData asks for
 * the directory's files, and the presenter calls back onRequestDirFiles with a sorted list and the
 * index of a name to select. Option-dialog callbacks show a toast and then either reload with the
 * affected name selected or drop a single row. Broadcasts about removed disks or removed pasted
 * files close the screen or drop rows.
 */
package com.dalsaria.yggdrasill.filemanager.filelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.adapter.FilesAdapter;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.option.YggdrasillFileOptionDialog;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFileTitleView;
import com.dalsaria.yggdrasill.view.FileManagerNoFileView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YggdrasillFileListActivity extends FileManagerBaseActivity implements YggdrasillFileListContract.FileListViewer,
        FilesAdapter.OnFilesAdapterListener, YggdrasillFileOptionDialog.OnOptionClickCallback, FileManagerNoFileView.OnMenuClickListener {

    /**
     * Intent extra keys, written by startFileListActivity and read in onCreate.
     */
    public static final String DIR_PATH = "dir_path";
    public static final String USB_BEAN_PATH = "usb_bean_path";
    /**
     * 文件夹名字
     */
    public static final String DIR_NAME = "dir_name";
    private YggdrasillFileListPresenter presenter;
    /**
     * This is the same object that is cached in the settings singleton, so updating it in
     * onRequestRescanDir also changes the cached bean.
     */
    private UsbBean usbBean;
    private String dirPath;
    //--------------------------------【UI】------------------------------
    private DBVerticalRecyclerView recyclerview;
    private FilesAdapter adapter;
    private FileManagerFileTitleView managerTitleView;
    private FileManagerNoFileView noFileView;

    @Override
    public void onCopy(boolean result) {
        if (result) {
            FileManagerToastUtil.getInstance().showToast("复制成功");
        } else {
            FileManagerToastUtil.getInstance().showToast("复制失败");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_file_list);
        dirPath = getIntent().getStringExtra(DIR_PATH);
        usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(getIntent().getStringExtra(USB_BEAN_PATH));
        // An empty path, an unknown disk path or a missing directory ends the screen before the
        // presenter and the views are set up.
        if (TextUtils.isEmpty(dirPath) || usbBean == null || !new File(dirPath).exists()) {
            FileManagerToastUtil.getInstance().showToast("无此文件夹");
            finish();
            return;
        }
        presenter = new YggdrasillFileListPresenter(this);
        presenter.bind(this);
        // initView must run before initData, which attaches the adapter to the recycler view found
        // there. resetData comes last because its results are delivered into that adapter.
        initView();
        initData();
        resetData();
    }

    @Override
    public void onCreateNew(boolean result, String fileName) {
        if (result) {
            FileManagerToastUtil.getInstance().showToast("新建成功");
            resetData(fileName);
        } else {
            FileManagerToastUtil.getInstance().showToast("新建失败");
        }
    }

    @Override
    public void onCut(boolean result) {
        if (result) {
            FileManagerToastUtil.getInstance().showToast("剪切成功");
        } else {
            FileManagerToastUtil.getInstance().showToast("剪切失败");
        }
    }

    @Override
    public void onDelete(String filePath, int position) {
        // A null path means the delete failed. On success only the matching row is removed, and
        // the directory is not reloaded.
        if (filePath != null) {

            FileManagerToastUtil.getInstance().showToast("删除成功");
            removeItem(filePath);
        } else {
            FileManagerToastUtil.getInstance().showToast("删除失败");
        }
    }

    @Override
    public void onFilePastedRemoved(String removePath) {
        // Reacts only when the removed file sits directly in the shown directory. For example,
        // with dirPath /a, removing /a/b.txt drops its row, but removing /a/c/d.txt is ignored.
        if (dirPath != null && dirPath.equals(new File(removePath).getParent())) {
            removeItem(removePath);
        }
    }

    @Override
    public void onItemClick(FileBean fileBean) {
        // A folder opens a new instance of this screen for the subfolder on the same disk. Any
        // other file goes to the registered listener first and is opened with FileUtils only if no
        // listener is set or the listener returns false.
        if (fileBean.getFileType() == FileUtils.FileType.folder) {
            startFileListActivity(this, fileBean.path, usbBean.path, null);
        } else {
            OnFileManagerListener onFileManagerListener = YggdrasillFileManagerSettingsConfig.getInstance().getOnFileManagerListener();
            if (onFileManagerListener == null || !onFileManagerListener.onFileClick(fileBean)) {
                FileUtils.openFileBean(this, fileBean);
            }
        }
    }

    @Override
    public void onItemMenuCLick(FileBean fileBean) {
        new YggdrasillFileOptionDialog(this, fileBean.path, this, dirPath).show();
    }

    @Override
    public void onNoFileViewMenuClick() {
        // When the directory is empty, the option dialog targets the directory itself.
        new YggdrasillFileOptionDialog(YggdrasillFileListActivity.this, dirPath, YggdrasillFileListActivity.this, dirPath).show();
    }

    @Override
    public void onPaste(String path, String selectedName) {
        if (path != null) {
            FileManagerToastUtil.getInstance().showToast("粘贴成功");
            // Reloads the list so that the pasted item, identified by selectedName, is selected
            // once the new list arrives.
            resetData(selectedName);
        } else {
            FileManagerToastUtil.getInstance().showToast("粘贴失败");
        }
    }

    @Override
    public void onRename(boolean result, String pathPrev, String pathAfter) {
        if (result) {
            FileManagerToastUtil.getInstance().showToast("重命名成功");
            // After the reload, the row to select is found by its new name.
            resetData(new File(pathAfter).getName());
        } else {
            FileManagerToastUtil.getInstance().showToast("重命名失败");
        }
    }

    @Override
    public void onRequestDirFiles(List<FileBean> data, int selectedPosition) {
        if (adapter == null) {
            return;
        }
        // Replaces the contents of the adapter's own list in place, so the adapter keeps the same
        // list object.
        List<FileBean> fileList = adapter.getFileList();
        fileList.clear();
        fileList.addAll(data);
        adapter.notifyDataSetChanged();

        if (fileList.size() <= 0) {
            noFileView.setVisibility(View.VISIBLE);
            // The empty-state icon and text are filled in only if no text was set before.
            if (!noFileView.isTextSet()) {
                noFileView.setIconResource(R.drawable.file_manager_icon_no_file_file);
                noFileView.setNoFileText("没有文件哦");
            }
        } else {
            noFileView.setVisibility(View.GONE);
        }
        // A negative position means no entry matched the requested name, so the current selection
        // is left unchanged.
        if (selectedPosition >= 0) {
            recyclerview.setSelectedPosition(selectedPosition);
        }
    }

    @Override
    public void onRequestRescanDir(UsbBean usbBean) {
        if (this.usbBean != null) {
            this.usbBean.setUsbBean(usbBean);
            resetData();
            FileManagerToastUtil.getInstance().showToast("刷新成功");
        }
    }

    @Override
    public void onRescan() {
        if (presenter != null) {
            // The presenter rescans the whole disk, keeps a loading dialog up for at least a
            // second, and answers with onRequestRescanDir.
            presenter.requestRescanDir(usbBean.path);
        }
    }

    @Override
    public void onUsbRemoved(String removePath) {
        // Closes only when the removed disk is the one this screen was opened for; screens for
        // parent folders on that disk get the same broadcast and close as well.
        if (removePath.equals(getIntent().getStringExtra(USB_BEAN_PATH))) {
            finish();
        }
    }

    /**
     * 启动Activity
     */

    public static void startFileListActivity(Context context, String dirPath, String usbBeanPath, String dirName) {
        Intent intent = new Intent(context, YggdrasillFileListActivity.class);
        intent.putExtra(DIR_PATH, dirPath);
        intent.putExtra(USB_BEAN_PATH, usbBeanPath);
        intent.putExtra(DIR_NAME, dirName);
        context.startActivity(intent);
    }

    /**
     * 初始化数据
     */

    private void initData() {
        adapter = new FilesAdapter(YggdrasillFileListActivity.this, new ArrayList<FileBean>(), this, recyclerview);
        recyclerview.setAdapter(adapter);
        managerTitleView.setTitle(ResUtil.getString(this, R.string.file_manager_all_file));
        // At the disk's root the subtitle shows the disk name; in subfolders it shows the folder's
        // own name.
        if (dirPath.equals(usbBean.path)) {
            managerTitleView.setSubTitle(usbBean.name);
        } else {
            managerTitleView.setSubTitle(new File(dirPath).getName());
        }
    }

    /**
     * 初始化View
     */

    private void initView() {
        managerTitleView = findViewById(R.id.file_manager_activity_file_list_title_view);
        recyclerview = findViewById(R.id.file_manager_activity_file_list_rv);
        noFileView = findViewById(R.id.file_manager_activity_file_no_file_view);
        noFileView.setMenuListener(this);
    }

    /**
     * 删除列表中对应路径的项
     */

    private void removeItem(String path) {
        if (adapter == null || path == null) {
            return;
        }
        List<FileBean> fileList = adapter.getFileList();
        if (fileList == null) {
            return;
        }
        // Only the first row whose path matches is removed; if no row matches, nothing changes.
        int removePosition = -1;
        for (int i = 0, size = fileList.size(); i < size; i++) {
            if (path.equals(fileList.get(i).path)) {
                removePosition = i;
                break;
            }
        }
        if (removePosition >= 0 && removePosition < fileList.size()) {
            fileList.remove(removePosition);
            adapter.notifyDataSetChanged();
        }
    }

    private void resetData() {
        resetData(null);
    }

    private void resetData(String selectedName) {
        // If an earlier load is still running, the presenter drops this request, and the selection
        // name is lost with it.
        presenter.requestDirFiles(dirPath, selectedName);
    }

}
