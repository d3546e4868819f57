/*
 * Fills a dialog list of file operations (paste, copy, cut, delete, new file, rename, rescan) from
 * FileOptionBean items. Each row shows an icon chosen by the bean's optionType and the bean's
 * optionName text. getItemViewType maps each known optionType to the same constant, and
 * onBindHolder switches on that value to pick the drawable. onBindHolder also hides the divider on
 * the last row and attaches the focus and click listeners, passing them the row's position.
 * Listeners are read only when a row is bound, so they must be set before the rows are shown.
 */
package com.dalsaria.yggdrasill.filemanager.option.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.option.p002vm.FileOptionBean;

import java.util.List;

/**
 * 用于文件整理器 文件操作选项的显示
 *
 * @see com.dalsaria.yggdrasill.filemanager.option.p002vm.FileOptionBean
 */

public class FileOptionsAdapter extends BaseListAdapter<FileOptionBean, FileOptionsAdapter.OptionItemHolder> {

    /**
     * Values of FileOptionBean.optionType; they also serve as the view types returned by
     * getItemViewType.
     */
    public static final int TYPE_PASTE    = 1;
    public static final int TYPE_COPY     = 2;
    public static final int TYPE_CUT      = 3;
    public static final int TYPE_DELETE   = 4;
    public static final int TYPE_NEW_FILE = 5;
    public static final int TYPE_RENAME   = 6;
    public static final int TYPE_RESCAN   = 7;

    /**
     * Optional; when it is null, rows get no focus listener from this adapter.
     */
    public OnItemFocusedChanged onItemFocusedChanged;

    public interface OnItemFocusedChanged {
        void onItemFocusedChanged(View itemView, boolean isFocused, int position);
    }

    public OnItemClickListner onItemClickListner;

    public interface OnItemClickListner {
        void onItemClick(View itemView, int position);
    }

    public FileOptionsAdapter(Context context, List<FileOptionBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewType(int position) {
        FileOptionBean optionBean = datas.get(position);
        switch (optionBean.optionType) {
            case TYPE_PASTE:
                return TYPE_PASTE;
            case TYPE_COPY:
                return TYPE_COPY;
            case TYPE_CUT:
                return TYPE_CUT;
            case TYPE_DELETE:
                return TYPE_DELETE;
            case TYPE_NEW_FILE:
                return TYPE_NEW_FILE;
            case TYPE_RENAME:
                return TYPE_RENAME;
            case TYPE_RESCAN:
                return TYPE_RESCAN;

        }
        // An optionType outside 1 to 7 falls back to BaseAdapter's default view type.
        return super.getItemViewType(position);
    }

    @Override
    public View onCreateConvertView(ViewGroup parent, int viewType) {
        // Every option type uses the same row layout, and the type only selects the icon. The row
        // is not attached to the parent here, because the list view adds it itself.
        return LayoutInflater.from(context).inflate(R.layout.file_manager_dialog_option_item, parent, false);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setOnItemFocusedChanged(OnItemFocusedChanged onItemFocusedChanged) {
        this.onItemFocusedChanged = onItemFocusedChanged;
    }

    @Override
    public void onBindHolder(final OptionItemHolder holder, final int position) {
        // With 7 options, only position 6 hides its divider. Recycled rows need the else branch so
        // that a divider hidden earlier is shown again.
        if (position == getCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // Listeners are reinstalled on every bind so that the captured position matches the item
        // now in this recycled row.
        if (onItemFocusedChanged != null) {
            holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    onItemFocusedChanged.onItemFocusedChanged(holder.itemView, hasFocus, position);
                }
            });
        }
        if (onItemClickListner != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onItemClickListner.onItemClick(v, position);
                }
            });
        }

        FileOptionBean optionBean = datas.get(position);
        // There is no default branch, so an unknown type sets no icon, and a recycled row keeps
        // the image it showed before.
        switch (getItemViewType(position)) {
            case TYPE_PASTE:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_paste, holder.iconIv);
                break;
            case TYPE_COPY:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_copy, holder.iconIv);
                break;
            case TYPE_CUT:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_cut, holder.iconIv);
                break;
            case TYPE_DELETE:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_delete, holder.iconIv);
                break;
            case TYPE_NEW_FILE:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_create, holder.iconIv);
                break;
            case TYPE_RENAME:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_rename, holder.iconIv);
                break;
            case TYPE_RESCAN:
                FMBitmapUtils.setResourceBitmap(context, R.drawable.file_manager_ic_rescan, holder.iconIv);
                break;
        }
        holder.nameTv.setText(optionBean.optionName);
    }

    @Override
    public OptionItemHolder onCreateHolder(View convertView) {
        return new OptionItemHolder(convertView);
    }

    /**
     * Looks up the name, icon and divider views once per row, so binding does not search the
     * layout again.
     */
    class OptionItemHolder extends ViewHolder {

        DBTextView  nameTv;
        DBImageView iconIv;
        DBView dividerView;

        OptionItemHolder(View itemView) {
            super(itemView);
            nameTv = (DBTextView) itemView.findViewById(R.id.file_manager_dialog_option_item_name_tv);
            iconIv = (DBImageView) itemView.findViewById(R.id.file_manager_dialog_option_item_icon_iv);
            dividerView = (DBView) itemView.findViewById(R.id.file_manager_dialog_option_item_div_line);
        }
    }
}
