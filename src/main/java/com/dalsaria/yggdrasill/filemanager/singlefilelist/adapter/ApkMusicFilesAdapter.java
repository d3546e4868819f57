/*
 * Shows a list of FileBean entries as single-row items with an icon, a name and a divider line,
 * and passes clicks and menu-key presses to an OnFilesAdapterListener. Every position is inflated
 * from the same layout. Each item's view type comes from the bean's file type, but the icon is
 * picked from the list-wide fileType given to the constructor. When an item gains or loses focus,
 * the name marquee starts or stops and divider lines are toggled. The shared lastLine field and
 * the recycler view's selected position together keep the divider above the selected row hidden.
 */
package com.dalsaria.yggdrasill.filemanager.singlefilelist.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;

import java.util.List;

public class ApkMusicFilesAdapter extends RecyclerView.Adapter<ApkMusicFilesAdapter.ApkMusicViewHolder> {
    /**
     * View type codes returned by getItemViewType; TYPE_APK and TYPE_MUSIC are also the values
     * that fileType is compared against in onBindViewHolder.
     */
    public static final int TYPE_APK = 6;
    private static final int TYPE_FOLDER = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_PICUTRE = 4;
    private static final int TYPE_UNKOWN = 5;
    public static final int TYPE_VIDEO = 1;
    private static final int TY_RECOMMEND = 7;
    /**
     * List-wide mode fixed at construction that decides which icon every row gets, whatever each
     * bean's own type is.
     */
    private final int fileType;
    /**
     * The divider most recently hidden by a focus-loss callback, shared by all rows so the next
     * callback can show it again before hiding another.
     */
    public View lastLine;
    public final OnFilesAdapterListener onFilesAdapterListener;
    /**
     * Read for the selected position, and for the holder of the row above it, whenever a row loses
     * focus.
     */
    public final DBVerticalRecyclerView recyclerView;
    private Context context;
    private List<FileBean> datas;

    public interface OnFilesAdapterListener {
        void onItemClick(FileBean fileBean);

        void onItemMenuCLick(FileBean fileBean);
    }

    static class ApkMusicViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public final DBView lineView;
        public DBTextView nameView;

        ApkMusicViewHolder(View view) {
            super(view);
            ((FileManagerFocusedBgItem) view).setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_APK);
            this.iconView = (ImageView) view.findViewById(R.id.file_manager_item_single_apk_music_iv);
            this.lineView = (DBView) view.findViewById(R.id.file_manager_item_single_apk_music_line);
            this.nameView = (DBTextView) view.findViewById(R.id.file_manager_item_single_apk_music_name_tv);
        }
    }

    public ApkMusicFilesAdapter(Context context, List<FileBean> datas, OnFilesAdapterListener onFilesAdapterListener, int fileType, DBVerticalRecyclerView recyclerView) {
        this.context = context;
        this.datas = datas;
        this.onFilesAdapterListener = onFilesAdapterListener;
        this.fileType = fileType;
        this.recyclerView = recyclerView;
    }

    public List<FileBean> getDatas() {
        return this.datas;
    }

    @Override
    public int getItemCount() {
        List<FileBean> list = this.datas;
        // Returning 0 for a null list keeps RecyclerView from calling getItemViewType or
        // onBindViewHolder, which read datas without a null check.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An apk bean gives 6, and any type not tested below, including null, ends at TYPE_OTHER
        // (0); onCreateViewHolder ignores the result, so the type only separates recycled holders
        // into pools.
        FileUtils.FileType fileType = this.datas.get(position).getFileType();
        if (fileType == FileUtils.FileType.video) {
            return TYPE_VIDEO;
        }
        if (fileType == FileUtils.FileType.mp3) {
            return TYPE_MUSIC;
        }
        if (fileType == FileUtils.FileType.folder) {
            return TYPE_FOLDER;
        }
        if (fileType == FileUtils.FileType.img) {
            return TYPE_PICUTRE;
        }
        if (fileType == FileUtils.FileType.apk) {
            return TYPE_APK;
        }
        if (fileType == FileUtils.FileType.none) {
            return TYPE_UNKOWN;
        }
        return fileType == FileUtils.FileType.recommend ? TY_RECOMMEND : TYPE_OTHER;
    }

    @Override
    public void onBindViewHolder(final ApkMusicViewHolder apkMusicViewHolder, int position) {
        final FileBean fileBean = this.datas.get(position);
        // Listeners are set again on every bind so that a recycled holder reports the bean at its
        // current position.
        apkMusicViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApkMusicFilesAdapter.this.onFilesAdapterListener.onItemClick(fileBean);
            }
        });
        apkMusicViewHolder.itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // menu key pressed down
                if (keyCode != KeyEvent.KEYCODE_MENU || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                ApkMusicFilesAdapter.this.onFilesAdapterListener.onItemMenuCLick(fileBean);
                return true;
            }
        });
        View view = apkMusicViewHolder.itemView;
        if (view instanceof FileManagerFocusedBgItem) {
            ((FileManagerFocusedBgItem) view).setListener(new FileManagerFocusedBgItem.OnFileManagerFocusedBgItemListener() {
                @Override
                public void onFocusedListener(View focusedView, boolean hasFocus) {
                    // Gaining focus only scrolls the name and hides this row's own divider.
                    if (hasFocus) {
                        apkMusicViewHolder.nameView.startMarquee();
                        apkMusicViewHolder.lineView.setVisibility(View.INVISIBLE);
                        return;
                    }
                    apkMusicViewHolder.lineView.setVisibility(View.VISIBLE);
                    apkMusicViewHolder.nameView.stopMarquee();
                    // The previously hidden divider is restored first, so at most one neighbouring
                    // divider stays hidden at a time.
                    View previousLine = ApkMusicFilesAdapter.this.lastLine;
                    if (previousLine != null) {
                        previousLine.setVisibility(View.VISIBLE);
                    }
                    // hide the divider of the item above the selected one
                    int selectedPosition = ApkMusicFilesAdapter.this.recyclerView.getSelectedPosition() - 1;
                    if (selectedPosition < 0 || selectedPosition >= ApkMusicFilesAdapter.this.getItemCount()) {
                        return;
                    }
                    // This is null when that row is not laid out; the instanceof check then fails
                    // and lastLine keeps pointing at the divider that was just restored.
                    RecyclerView.ViewHolder holderAbove = ApkMusicFilesAdapter.this.recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    if (holderAbove instanceof ApkMusicViewHolder) {
                        View lineAbove = ((ApkMusicViewHolder) holderAbove).lineView;
                        lineAbove.setVisibility(View.INVISIBLE);
                        ApkMusicFilesAdapter.this.lastLine = lineAbove;
                    }
                }
            });
        }
        apkMusicViewHolder.nameView.setText(FileUtils.getFileName(fileBean.path));
        int listType = this.fileType;
        // For an apk list, the bean's own icon is used when it has one, otherwise the generic apk
        // drawable.
        if (listType == TYPE_APK) {
            Drawable apkIcon = fileBean.getApkIcon();
            if (apkIcon != null) {
                apkMusicViewHolder.iconView.setImageDrawable(apkIcon);
                return;
            } else {
                FMBitmapUtils.setResourceBitmap(this.context, R.drawable.icon_file_manager_apk, apkMusicViewHolder.iconView);
                return;
            }
        }
        // A music list always shows the generic music icon; for any other fileType the icon view
        // keeps whatever it was inflated or last bound with.
        if (listType == TYPE_MUSIC) {
            FMBitmapUtils.setResourceBitmap(this.context, R.drawable.icon_file_manager_music, apkMusicViewHolder.iconView);
        }
    }

    @Override
    public ApkMusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType inflates the same layout; the cast requires its root to be a
        // RelativeLayout.
        return new ApkMusicViewHolder((RelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.file_manager_item_single_apk_music, parent, false));
    }
}
