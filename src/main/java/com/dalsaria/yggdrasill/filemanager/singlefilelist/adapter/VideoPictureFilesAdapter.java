/*
 * Shows FileBean entries as tiles with a preview image, a small icon and a scrolling name, and
 * passes clicks and menu-key presses to an OnFilesAdapterListener. The constructor loads three
 * drawables once. onCreateViewHolder applies two of them as backgrounds to each new tile, and
 * onBindViewHolder uses the third as the video icon. On each bind, the view type is recomputed
 * from the position to choose a frame taken from the video, a picture file bitmap, or a generic
 * unknown-file icon. Focus changes only start or stop the name marquee.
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.util.FileUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;

import java.util.List;

public class VideoPictureFilesAdapter extends RecyclerView.Adapter<VideoPictureFilesAdapter.VideoPictureViewHolder> {
    public static final int TYPE_APK = 6;
    private static final int TYPE_FOLDER = 2;
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_PICTURE = 4;
    private static final int TYPE_UNKOWN = 5;
    public static final int TYPE_VIDEO = 1;
    private static final int TY_RECOMMEND = 7;
    private Context context;
    private List<FileBean> datas;
    /**
     * Shared by all holders and set as the icon of every video tile on bind.
     */
    private final Drawable drawableVideoIcon;
    /**
     * Set as the preview image's background in every tile created.
     */
    private final Drawable drawableWhiteBg;
    /**
     * Set as the bottom view's background in every tile created.
     */
    private final Drawable drawableWhiteBottomBg;
    private final OnFilesAdapterListener onFilesAdapterListener;

    public interface OnFilesAdapterListener {
        void onItemClick(FileBean fileBean);

        void onItemMenuCLick(FileBean fileBean);
    }

    public VideoPictureFilesAdapter(Context context, List<FileBean> datas, OnFilesAdapterListener onFilesAdapterListener) {
        this.context = context;
        this.datas = datas;
        this.onFilesAdapterListener = onFilesAdapterListener;
        // Resolving the drawables once per adapter avoids a resource lookup for every holder
        // created.
        this.drawableWhiteBg = AppCompatResources.getDrawable(context, R.drawable.file_manager_shape_file_item_video_bg);
        this.drawableWhiteBottomBg = AppCompatResources.getDrawable(context, R.drawable.file_manager_shape_item_bottom_white_ten_percent_bg);
        this.drawableVideoIcon = AppCompatResources.getDrawable(context, R.drawable.file_manager_ic_video_default);
    }

    public List<FileBean> getDatas() {
        return this.datas;
    }

    @Override
    public int getItemCount() {
        List<FileBean> list = this.datas;
        // Returning 0 for a null list keeps RecyclerView from reaching the methods that index
        // datas directly.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An img bean gives TYPE_PICTURE (4), which onCreateViewHolder and onBindViewHolder both
        // branch on; a null or untested type gives TYPE_OTHER (0).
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
            return TYPE_PICTURE;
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
    public void onBindViewHolder(final VideoPictureViewHolder videoPictureViewHolder, int position) {
        final FileBean fileBean = this.datas.get(position);
        // Listeners are set again on every bind so that a recycled tile reports the bean at its
        // current position.
        videoPictureViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPictureFilesAdapter.this.onFilesAdapterListener.onItemClick(fileBean);
            }
        });
        videoPictureViewHolder.itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // menu key pressed down
                if (keyCode != KeyEvent.KEYCODE_MENU || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                VideoPictureFilesAdapter.this.onFilesAdapterListener.onItemMenuCLick(fileBean);
                return true;
            }
        });
        ((FileManagerFocusedBgItem) videoPictureViewHolder.itemView).setListener(new FileManagerFocusedBgItem.OnFileManagerFocusedBgItemListener() {
            @Override
            public void onFocusedListener(View view, boolean hasFocus) {
                if (hasFocus) {
                    videoPictureViewHolder.nameView.startMarquee();
                } else {
                    videoPictureViewHolder.nameView.stopMarquee();
                }
            }
        });
        videoPictureViewHolder.nameView.setText(FileUtils.getFileName(fileBean.path));
        // Outcomes: video (1) sets the video icon and loads a frame, picture (4) loads the file
        // bitmap, and other (0) and unknown (5) both reach the unknown icon at the end. Folder,
        // music, apk and recommend return without touching either image view.
        int itemViewType = getItemViewType(position);
        if (itemViewType != TYPE_OTHER) {
            if (itemViewType == TYPE_VIDEO) {
                videoPictureViewHolder.iconView.setImageDrawable(this.drawableVideoIcon);
                // Clearing the image first keeps a recycled tile from showing a previous item's
                // preview before the video frame is set.
                videoPictureViewHolder.imageView.setImageDrawable(null);
                FMBitmapUtils.setImageBitmapFromVideo(this.context, fileBean.path, videoPictureViewHolder.imageView);
                return;
            } else if (itemViewType != TYPE_PICTURE) {
                // TYPE_UNKOWN skips this return and falls through to the unknown-icon step shared
                // with TYPE_OTHER.
                if (itemViewType != TYPE_UNKOWN) {
                    return;
                }
            } else {
                // Picture tiles set only the preview image, with the default drawable as fallback;
                // the icon view keeps whatever it held.
                FMBitmapUtils.setFileBitmap(this.context, fileBean.path, R.drawable.file_manager_picture_default, videoPictureViewHolder.imageView);
                return;
            }
        }
        FMBitmapUtils.setResourceBitmap(this.context, R.drawable.icon_file_manager_unkown_default, videoPictureViewHolder.iconView);
    }

    @Override
    public VideoPictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must be a DBRelativeLayout for this cast, and a
        // FileManagerFocusedBgItem for the holder.
        RelativeLayout layout = (DBRelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.file_manager_item_single_video_picture, parent, false);
        DBView dBView = (DBView) layout.findViewById(R.id.file_manager_item_single_video_picture_bottom_view);
        DBImageView dBImageView = (DBImageView) layout.findViewById(R.id.file_manager_item_single_video_picture_image_iv);
        // All three branches apply the same two shared drawables, so the backgrounds do not depend
        // on viewType.
        if (viewType != TYPE_VIDEO) {
            if (viewType != TYPE_PICTURE) {
                dBImageView.setBackgroundDrawable(this.drawableWhiteBg);
                dBView.setBackgroundDrawable(this.drawableWhiteBottomBg);
            } else {
                dBImageView.setBackgroundDrawable(this.drawableWhiteBg);
                dBView.setBackgroundDrawable(this.drawableWhiteBottomBg);
            }
        } else {
            dBImageView.setBackgroundDrawable(this.drawableWhiteBg);
            dBView.setBackgroundDrawable(this.drawableWhiteBottomBg);
        }
        return new VideoPictureViewHolder(layout);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    class VideoPictureViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView iconView;
        private DBTextView nameView;

        VideoPictureViewHolder(View view) {
            super(view);
            FileManagerFocusedBgItem fileManagerFocusedBgItem = (FileManagerFocusedBgItem) view;
            // Sets the focus-background margin for tile items and disables the item's
            // bring-to-front-when-focused behaviour.
            fileManagerFocusedBgItem.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_VIDEO);
            fileManagerFocusedBgItem.setBringToFrontWhenFocused(false);
            this.imageView = (DBImageView) view.findViewById(R.id.file_manager_item_single_video_picture_image_iv);
            this.iconView = (DBImageView) view.findViewById(R.id.file_manager_item_single_video_picture_icon_iv);
            this.nameView = (DBTextView) view.findViewById(R.id.file_manager_item_single_video_picture_name);
        }
    }
}
