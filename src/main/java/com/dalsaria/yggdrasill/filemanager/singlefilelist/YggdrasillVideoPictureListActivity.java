/*
 * Shows the video, music, install-package or picture files of one USB device as a four-column
 * grid, and keeps that list in step with file operations done from an options dialog. The device
 * is looked up by the path passed in the launch intent, and its per-type path list in the shared
 * UsbBean is the data source. resetData passes the list for the current type to the presenter,
 * whose result arrives in onRequestSingleFiles and replaces the adapter contents. Rename, delete
 * and paste callbacks update both the UsbBean path list and the adapter list, so the two stay
 * consistent. The empty-state view is refreshed after each change to the number of items.
 */
package com.dalsaria.yggdrasill.filemanager.singlefilelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.OnFileManagerListener;
import com.dalsaria.yggdrasill.filemanager.option.YggdrasillFileOptionDialog;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter.VideoPictureFilesAdapter;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFileTitleView;
import com.dalsaria.yggdrasill.view.FileManagerNoFileView;

import java.util.ArrayList;
import java.util.List;

public class YggdrasillVideoPictureListActivity extends FileManagerBaseActivity implements YggdrasillSingleFileListContract.SingleFileListCallback, VideoPictureFilesAdapter.OnFilesAdapterListener, YggdrasillFileOptionDialog.OnOptionClickCallback,FileManagerNoFileView.OnMenuClickListener {

    /**
     * Intent extra key for the file category. onCreate reads it with a default of 0, which matches
     * no case in resetData, so the title stays null and no list is requested.
     */
    public static final String         TYPE      = "file_type";
    /**
     * Intent extra key for the USB root path. It is used both to look up the UsbBean and, in
     * onUsbRemoved, to decide whether this screen's device went away.
     */
    public static final String         USB_BEAN_PATH     = "usb_bean_path";

    private YggdrasillSingleFileListPresetner    prestener;
    /**
     * The UsbBean comes from the settings config, and this activity edits its path lists directly.
     * onRequestRescanDir copies new data into this same object rather than replacing the
     * reference.
     */
    private UsbBean                              usbBean;

    private FileManagerFileTitleView           managerTitleView;
    private DBVerticalRecyclerView       recyclerView;
    private VideoPictureFilesAdapter     adapter;
    private FileManagerNoFileView          noFileView;

    // 1 video, 3 music, 4 picture, 6 apk
    private int                          type;


    /**
     * Shows the no-file view only when the adapter holds no items, and hides it otherwise. The
     * icon and text are set once, guarded by isTextSet. Only video and picture have empty-state
     * text here, so other types get the view without one. noFileView is assigned in initView just
     * before the adapter, so a non-null adapter means noFileView is set too.
     */
    private void afterDataChanged() {
        if(adapter!=null){
            if(adapter.getDatas().size()<=0){
                noFileView.setVisibility(View.VISIBLE);
                if(!noFileView.isTextSet()){
                    if(type == VideoPictureFilesAdapter.TYPE_VIDEO){
                        noFileView.setIconResource(R.drawable.file_manager_icon_no_file_video);
                        noFileView.setNoFileText("没有视频哦");
                    }else if(type == VideoPictureFilesAdapter.TYPE_PICTURE){
                        noFileView.setIconResource(R.drawable.file_manager_icon_no_picture);
                        noFileView.setNoFileText("没有图片哦");
                    }
                }
            }else{
                noFileView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPalaemonDisable(true);
        setContentView(R.layout.file_manager_activity_video_picture_list);
        // When the path is missing or unknown, the lookup yields null. The activity then shows a
        // toast and finishes before the presenter and views are created, so later callbacks find
        // prestener and adapter null.
        String filesPath = getIntent().getStringExtra(USB_BEAN_PATH);
        usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(filesPath);
        if (usbBean==null){
            Toast.makeText(this,"无内容",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        type = getIntent().getIntExtra(TYPE,0);
        // Logs the apk list size whatever the type is.
        Log.d("YggdrasillSingleFileLis","usbBean.apkFilesPath.size():"+usbBean.apkFilesPath.size());
        prestener = new YggdrasillSingleFileListPresetner(this);
        // Binds this activity as the presenter's callback, which is how request results reach
        // onRequestSingleFiles.
        prestener.bind(this);
        initView();
        // Both arguments are null: nothing is added to the path list and no item is pre-selected.
        resetData(null,null);
    }


    private void initView() {
        managerTitleView = findViewById(R.id.file_manager_activity_video_picture_list_title_view);
        recyclerView = findViewById(R.id.file_manager_activity_video_picture_list_rv);
        noFileView = findViewById(R.id.file_manager_activity_video_picture_no_file_view);
        noFileView.setMenuListener(this);
        // Grid sizes are in design units scaled by ScreenAdapter: 400 for column width and 30 for
        // spacing, with X scaling for horizontal values and Y for vertical.
        recyclerView.setNumColumns(4);
        recyclerView.setColumnWidth(ScreenAdapter.getInstance().scaleX(400));
        recyclerView.setHorizontalSpacing(ScreenAdapter.getInstance().scaleX(30));
        recyclerView.setVerticalSpacing(ScreenAdapter.getInstance().scaleY(30));
        // The adapter starts empty and keeps this list instance. onRequestSingleFiles and
        // removeItem mutate it in place through getDatas.
        adapter = new VideoPictureFilesAdapter(this, new ArrayList<FileBean>(), this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Renames the first adapter item whose path equals oldPath. If no item matches, the UsbBean
     * list is also left untouched. The item count does not change, so afterDataChanged is not
     * needed.
     */
    private void reNameItemPath(String oldPath, String newPath) {
        if(oldPath==null||newPath==null){
            return;
        }
        if(adapter!=null){
            List<FileBean> files = adapter.getDatas();
            FileBean removeFile = null;
            if(files!=null){
                for(FileBean file:files){
                    if(oldPath.equals(file.path)){
                        removeFile = file;
                        break;
                    }
                }
            }
            if(removeFile!=null){
                renameFilePath(usbBean,type,oldPath,newPath);
                // The FileBean is mutated in place instead of being rebuilt, so any other fields
                // it holds keep their old values.
                removeFile.path = newPath;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * path must be non-null because of path.equals; onDelete checks for null before calling this.
     * The UsbBean entry and the adapter entry are removed together.
     */
    private void removeItem(String path) {

        if(adapter!=null){
            List<FileBean> files = adapter.getDatas();
            FileBean removeFile = null;
            if(files==null){
                return;
            }
            for(FileBean file:files){
                if(path.equals(file.path)){
                    removeFile = file;
                    break;
                }
            }
            if(removeFile!=null){
                removeFilePath(usbBean,type,path);
                files.remove(removeFile);
                adapter.notifyDataSetChanged();
                afterDataChanged();
            }
            // When the last item is gone, the focus highlight is hidden, since nothing is left to
            // focus.
            if(files.size()<=0){
                hideFocusedPaintView();
            }
            Log.d("YggdrasillSingleFileLis","usbBean.apkFilesPath.size():"+usbBean.apkFilesPath.size());
        }
    }

    /**
     * itemPath, if given, is first appended to the current type's path list; onPaste uses this to
     * add the pasted file. The whole list then goes to the presenter, with newItemPath passed
     * along. The result replaces the grid through onRequestSingleFiles.
     */
    private void resetData(String itemPath, String newItemPath) {

        String title = null;
        switch (type) {

            case VideoPictureFilesAdapter.TYPE_VIDEO:
                title = "视频";
                if(itemPath!=null){
                    usbBean.videoFilesPath.add(itemPath);
                }
                prestener.requestSingleFiles(usbBean.videoFilesPath,newItemPath);
                break;
            case VideoPictureFilesAdapter.TYPE_MUSIC:
                title = "音乐";
                if(itemPath!=null){
                    usbBean.musicFilesPath.add(itemPath);
                }
                prestener.requestSingleFiles(usbBean.musicFilesPath,newItemPath);
                break;
            case VideoPictureFilesAdapter.TYPE_APK:
                title = "安装包";
                if(itemPath!=null){
                    usbBean.apkFilesPath.add(itemPath);
                }
                prestener.requestSingleFiles(usbBean.apkFilesPath,newItemPath);
                break;
            case VideoPictureFilesAdapter.TYPE_PICTURE:
                title = "图片";
                if(itemPath!=null){
                    usbBean.pictureFilesPath.add(itemPath);
                }
                prestener.requestSingleFiles(usbBean.pictureFilesPath,newItemPath);
                break;
        }
        managerTitleView.setTitle(title);
        if(usbBean!=null){
            managerTitleView.setSubTitle(usbBean.name);
        }
    }

    @Override
    public void onItemMenuCLick(FileBean item) {
        // Opens the option dialog for one file, with this activity receiving the rename, delete,
        // paste, copy and cut results below.
        YggdrasillFileOptionDialog dialog = new YggdrasillFileOptionDialog(YggdrasillVideoPictureListActivity.this, item.path, false, false, YggdrasillVideoPictureListActivity.this, null);
        dialog.show();
    }

    /**
     * Builds the launch intent with the two extras that onCreate needs.
     */
    public static void startVideoPictureListActivity(Context context,String filesPath,int type){
        Intent intent = new Intent(context,YggdrasillVideoPictureListActivity.class);
        intent.putExtra(USB_BEAN_PATH,filesPath);
        intent.putExtra(TYPE,type);
        context.startActivity(intent);
    }

    @Override
    public void onRequestSingleFiles(List<FileBean> fileBeans, int position) {
        // Replaces the contents of the adapter's own list rather than setting a new list. A
        // negative position means no item is selected.
        List<FileBean> datas = adapter.getDatas();
        datas.clear();
        datas.addAll(fileBeans);
        adapter.notifyDataSetChanged();
        if(position>=0){
            recyclerView.setSelectedPosition(position);
        }
        afterDataChanged();
    }

    @Override
    public void onItemClick(FileBean item) {
        // A global listener from the settings config may take the click: when onFileClick returns
        // true, the default open through FileUtils is skipped.
        OnFileManagerListener onFileManagerListener = YggdrasillFileManagerSettingsConfig.getInstance().getOnFileManagerListener();
        if(onFileManagerListener!=null){
            boolean isCustom = onFileManagerListener.onFileClick(item);
            if(isCustom){
                return;
            }
        }
        FileUtils.openFileBean(YggdrasillVideoPictureListActivity.this, item);
    }

    @Override
    public void onRename(boolean isRenamed,String oldPath,String newPath) {
        if(isRenamed){
            // Only a real change of path is applied. When newPath equals oldPath, nothing is shown
            // and nothing changes.
            if(oldPath!=null&&!oldPath.equals(newPath)){
                Toast.makeText(this,"重命名成功",Toast.LENGTH_SHORT).show();
                reNameItemPath(oldPath,newPath);
            }
        }else{
            Toast.makeText(this,"重命名失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaste(String fileItem, String filesPath) {
        if(fileItem!=null){
            Toast.makeText(this,"粘贴成功",Toast.LENGTH_SHORT).show();
            // The pasted path is added to the current type's list and the grid is rebuilt.
            // filesPath goes to the presenter as newItemPath.
            resetData(fileItem,filesPath);
        }else{
            Toast.makeText(this,"粘贴失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDelete(String filePath, int position) {
        // A null path signals that the delete failed. The position argument is not used; the item
        // is found by path.
        if(filePath!=null){
            Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
            removeItem(filePath);
        }else{
            Toast.makeText(this,"删除失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCopy(boolean isCopyed) {
        if(isCopyed){
            Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,"复制失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCut(boolean isCuted) {
        if(isCuted){
            Toast.makeText(this,"已剪切到粘贴板",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,"剪切失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateNew(boolean result, String newFilePath) {

    }

    @Override
    public void onRequestRescanDir(UsbBean usbBean) {
        if(this.usbBean!=null){
            // Copies the rescanned data into the existing UsbBean, so the shared object in the
            // settings config sees it too. The grid is then rebuilt from it.
            this.usbBean.setUsbBean(usbBean);
            resetData(null,null);
            FileManagerToastUtil.getInstance().showToast("刷新成功");
        }
    }

    @Override
    public void onRescan() {
        if(prestener!=null){
            // Rescans from the device root path, and the result comes back in onRequestRescanDir.
            // prestener is null only when onCreate finished early.
            prestener.requestRescanDir(usbBean.path);
        }
    }

    @Override
    public void onNoFileViewMenuClick() {
        // Uses the dialog overload with no file path, so the options apply to the empty list
        // rather than to one file.
        YggdrasillFileOptionDialog dialog = new YggdrasillFileOptionDialog(YggdrasillVideoPictureListActivity.this, null, YggdrasillVideoPictureListActivity.this, null);
        dialog.show();
    }

    @Override
    public void onUsbRemoved(String usbPath) {
        // Closes this screen only when the removed device is the one it was opened for, by
        // comparing against the intent extra.
        if(usbPath!=null&&usbPath.equals(getIntent().getStringExtra(USB_BEAN_PATH))){
            finish();
        }
    }

    /**
     * Removes the first occurrence of oldPath and then appends newPath, so the renamed entry moves
     * to the end. For example, [a, b, c] with a renamed to x becomes [b, c, x]. If oldPath is
     * absent, newPath is still added.
     */
    public void renameFilePath(UsbBean usbBean, int type, String oldPath, String newPath) {
        if(usbBean!=null){
            switch (type) {

                case VideoPictureFilesAdapter.TYPE_VIDEO:
                    if(usbBean.videoFilesPath!=null){
                        usbBean.videoFilesPath.remove(oldPath);
                        usbBean.videoFilesPath.add(newPath);
                    }
                    break;
                case VideoPictureFilesAdapter.TYPE_MUSIC:
                    if(usbBean.musicFilesPath!=null){
                        usbBean.musicFilesPath.remove(oldPath);
                        usbBean.musicFilesPath.add(newPath);
                    }
                    break;
                case VideoPictureFilesAdapter.TYPE_APK:
                    if(usbBean.apkFilesPath!=null){
                        usbBean.apkFilesPath.remove(oldPath);
                        usbBean.apkFilesPath.add(newPath);
                    }
                    break;
                case VideoPictureFilesAdapter.TYPE_PICTURE:
                    if(usbBean.pictureFilesPath!=null){
                        usbBean.pictureFilesPath.remove(oldPath);
                        usbBean.pictureFilesPath.add(newPath);
                    }
                    break;
            }
        }
    }

    /**
     * The cases use the raw type numbers given in the comment on the type field: 1, 3, 6 and 4.
     * List.remove drops only the first matching path, and it does nothing when the path is absent.
     */
    public void removeFilePath(UsbBean usbBean, int type, String path) {
        if(usbBean!=null){
            switch (type) {

                case 1:
                    if(usbBean.videoFilesPath!=null){
                        usbBean.videoFilesPath.remove(path);
                    }
                    break;
                case 3:
                    if(usbBean.musicFilesPath!=null){
                        usbBean.musicFilesPath.remove(path);
                    }
                    break;
                case 6:
                    if(usbBean.apkFilesPath!=null){
                        usbBean.apkFilesPath.remove(path);
                    }
                    break;
                case 4:
                    if(usbBean.pictureFilesPath!=null){
                        usbBean.pictureFilesPath.remove(path);
                    }
                    break;
            }
        }
    }

}
