/*
 * List adapter for the app choices in the open-with dialog. Each view holder it creates gets the
 * adapter, so the holder can read its item by position, and the click listener passed to the
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.fileupload.usedapp;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ListDataAdapter;

public class UsedAppAdapter extends ListDataAdapter<UpLoadUsedApp> {
    private BaseFileViewHolder.ItemClickListener listener;

    public UsedAppAdapter(BaseFileViewHolder.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseFileViewHolder builder = new UsedAppViewHolder(parent, this);
        builder.setItemClickListener(listener);
        return builder;
    }
}
