/*
 * Creates ImageOneHolder rows for ImageOne items, giving each the shared grid data source and the
 * click listener held at creation time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ImageOneAdapter extends ViewHolderDelegate {

    private OnImageListener listener;
    private BaseGridAdapter dataSource;

    public ImageOneAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new ImageOneHolder<>(parent, dataSource, listener);
    }

    /**
     * The listener is copied into each holder on creation, so set it before any holder is built.
     * Holders created earlier keep the old value and ignore clicks if it was null.
     */
    public void setOnImageListener(OnImageListener listener) {
        this.listener = listener;
    }

    public interface OnImageListener {
        <T extends ImageOne> void onImageClicked(T item);
    }
}
