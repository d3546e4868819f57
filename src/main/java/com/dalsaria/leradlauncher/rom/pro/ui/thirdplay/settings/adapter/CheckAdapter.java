/*
 * Builds click-to-toggle holders for ImageOneCheck items. createViewHolder gives each new
 * CheckHolder the shared grid data source and the listener set at that moment, and the holder
 * reports each toggle back through OnCheckListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneCheck;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.ImageItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class CheckAdapter extends ViewHolderDelegate {

    private CheckAdapter.OnCheckListener listener;
    private BaseGridAdapter dataSource;

    public CheckAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new CheckHolder<>(parent, dataSource, listener);
    }

    /**
     * Holders copy the listener when they are created, so call this before the list builds any.
     * Holders made earlier keep the previous value, and if that was null they ignore clicks.
     */
    public void setOnCheckListener(CheckAdapter.OnCheckListener listener) {
        this.listener = listener;
    }

    public interface OnCheckListener {
        <T extends ImageOneCheck> void onCheckChanged(T selectedItem, ImageItemView selectedView);
    }
}
