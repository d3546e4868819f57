/*
 * Delegate that builds one FileItemViewHolder per row. It gives each holder the shared
 * FilterableAdapter, from which the holder reads its own entry, and the FileItemListener that
 * receives open and delete clicks.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class FileItemAdapter extends ViewHolderDelegate  {
    private FilterableAdapter<FastUploadFileInfo> dataSource;
    private FileItemViewHolder.FileItemListener listener;

    public FileItemAdapter(Context context, FilterableAdapter<FastUploadFileInfo> dataSource, FileItemViewHolder.FileItemListener listener) {
        super(context);
        //管理列表中所有展示的数据。
        this.dataSource = dataSource;
        this.listener = listener;
    }

    /**
     * Every holder gets the same listener instance, so the listener tells rows apart only by the
     * entity and position it is handed.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        FileItemViewHolder holder = new FileItemViewHolder(parent, dataSource);
        holder.setItemListener(listener); //ItemListener 设置item 点击事件
        return holder;
    }
}
