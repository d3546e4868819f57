/*
 * Backs a vertical recycler list of files. Each FileBean in the caller's list becomes one row, and
 * every row is inflated from the same layout. A row shows the file name and an icon picked from
 * the bean's file type. Clicks and Menu key presses on a row are passed to OnFilesAdapterListener
 * with that row's bean. Focus changes toggle the row's name marquee and divider lines, and
 * lastLine remembers the last divider hidden on focus loss so it can be shown again on the next
 * one.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;
import com.dalsaria.yggdrasill.filemanager.view.YggdrasillFontTextView;

import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.FileViewHolder> {

    /**
     * The list is stored as given, not copied, and getFileList returns this same reference.
     */
    public FilesAdapter(Context context, List<FileBean> fileList, OnFilesAdapterListener onFilesAdapterListener, DBVerticalRecyclerView recyclerview) {
        this.context = context;
        this.fileList = fileList;
        this.onFilesAdapterListener = onFilesAdapterListener;
        this.recyclerview = recyclerview;
    }

    public List<FileBean> getFileList() {
        return fileList;
    }

    private final OnFilesAdapterListener onFilesAdapterListener;
    private final DBVerticalRecyclerView recyclerview;
    private Context context;
    private List<FileBean> fileList;
    /**
     * View type codes returned by getItemViewType. All rows share one layout, so onBindViewHolder
     * uses these codes only to pick the icon.
     */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_VIDEO = 1;
    private static final int TYPE_FOLDER = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_PICTURE = 4;
    private static final int TYPE_UNKNOWN = 5;
    public static final int TYPE_APK = 6;
    private static final int TY_RECOMMEND = 7;

    @Override
    public int getItemCount() {
        // A null list counts as empty. getItemViewType and onBindViewHolder index fileList
        // directly, so they rely on a non-null list whenever the count is positive.
        return fileList == null ? 0 : fileList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the bean's FileUtils.FileType to an int code, with any type not listed falling to
        // TYPE_OTHER. For example, a folder bean yields 2 and an img bean yields 4.
        FileUtils.FileType fileType = fileList.get(position).getFileType();
        if (fileType == FileUtils.FileType.video) return TYPE_VIDEO;
        else if (fileType == FileUtils.FileType.mp3) return TYPE_MUSIC;
        else if (fileType == FileUtils.FileType.folder) return TYPE_FOLDER;
        else if (fileType == FileUtils.FileType.img) return TYPE_PICTURE;
        else if (fileType == FileUtils.FileType.apk) return TYPE_APK;
        else if (fileType == FileUtils.FileType.none) return TYPE_UNKNOWN;
        else if (fileType == FileUtils.FileType.recommend) return TY_RECOMMEND;
        else return TYPE_OTHER;
    }

    @Override
    public void onBindViewHolder(final FileViewHolder holder, int position) {
        // Holders are recycled, so the listeners are set again on every bind. Each lambda captures
        // this position's bean and replaces the one left by the previous row.
        final FileBean bean = fileList.get(position);
        holder.itemView.setOnClickListener((view) -> {
            onFilesAdapterListener.onItemClick(bean);
        });
        holder.itemView.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN of the Menu key is consumed. Its ACTION_UP and every other key
            // return false, so default handling such as focus movement still runs.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    onFilesAdapterListener.onItemMenuCLick(bean);
                    return true;
                }
            }
            return false;
        });
        holder.focusedBgItem.setListener((view, hasFocus) -> {
            // While focused, the row's own divider is hidden and the name scrolls.
            if (hasFocus) {
                holder.nameTv.startMarquee();
                holder.lineView.setVisibility(View.INVISIBLE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.nameTv.stopMarquee();
                // The divider hidden on the previous focus loss is restored before a new one is
                // hidden, so this handler keeps at most one divider hidden at a time.
                if (lastLine != null) lastLine.setVisibility(View.VISIBLE);
                // Targets the row above the recycler's selected position. For example, with
                // selected position 3, row 2's divider is hidden. With position 0 the result is
                // -1, which the bounds check skips. When the row is not laid out,
                // findViewHolderForAdapterPosition gives no holder and the instanceof test skips
                // it.
                int lastPosition = recyclerview.getSelectedPosition() - 1;
                // 隐藏选中项上一个 item 的分隔线
                if (lastPosition >= 0 && lastPosition < getItemCount()) {
                    RecyclerView.ViewHolder vh = recyclerview.findViewHolderForAdapterPosition(lastPosition);
                    if (vh instanceof FileViewHolder) {
                        View lastView = ((FileViewHolder) vh).lineView;
                        lastView.setVisibility(View.INVISIBLE);
                        lastLine = lastView;
                    }
                }
            }
        });

        // The shown name is derived from the bean's path through FileUtils.getFileName.
        holder.nameTv.setText(FileUtils.getFileName(bean.path));
        switch (getItemViewType(position)) {
            case TYPE_VIDEO:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_video_default, holder.iconView);
                break;
            case TYPE_OTHER:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_unknown, holder.iconView);
                break;
            case TYPE_MUSIC:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_music, holder.iconView);
                break;
            case TYPE_FOLDER:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_folder, holder.iconView);
                break;
            case TYPE_PICTURE:
                // Pictures are loaded from the file's own path, with the picture drawable passed
                // along as the default resource.
                FMBitmapUtils.setFileBitmap(context, bean.path, R.drawable.file_manager_icon_file_picture, holder.iconView);
                break;
            case TYPE_APK:
                // APK rows prefer the icon carried by the bean and use the generic APK drawable
                // only when that icon is null.
                Drawable apkIcon = bean.getApkIcon();
                if (apkIcon != null) {
                    holder.iconView.setImageDrawable(apkIcon);
                } else {
                    FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_apk, holder.iconView);
                }
                break;
            case TYPE_UNKNOWN:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_icon_file_unknown, holder.iconView);
                break;
        }
    }

    /**
     * Divider view most recently hidden by the focus-loss handler. It belongs to whichever holder
     * owned it at that time and is made visible on the next focus loss.
     */
    private View lastLine;

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, and its root is cast both here and in
        // FileViewHolder, so the root must be both a DBRelativeLayout and a
        // FileManagerFocusedBgItem.
        DBRelativeLayout root = (DBRelativeLayout) LayoutInflater.from(context).inflate(R.layout.file_manager_item_file, parent, false);
        return new FileViewHolder(root);
    }

    /**
     * 文件列表适配器点击事件
     */
    public interface OnFilesAdapterListener {

        void onItemClick(FileBean itemData);

        void onItemMenuCLick(FileBean itemData);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        private FileManagerFocusedBgItem focusedBgItem;
        private YggdrasillFontTextView nameTv;
        private final View lineView;
        private DBImageView iconView;

        FileViewHolder(View itemView) {
            super(itemView);
            // The item view itself is the focus background item, so the focus listener set in
            // onBindViewHolder goes on the row root.
            focusedBgItem = (FileManagerFocusedBgItem) itemView;
            focusedBgItem.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_APK);
            nameTv = itemView.findViewById(R.id.file_manager_item_file_name_tv);
            lineView = itemView.findViewById(R.id.file_manager_item_file_line_v);
            iconView = itemView.findViewById(R.id.file_manager_item_file_iv);

        }
    }

}
