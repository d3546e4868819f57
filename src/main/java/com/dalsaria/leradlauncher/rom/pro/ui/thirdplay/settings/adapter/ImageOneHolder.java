/*
 * Shows one ImageOne entry in an IconTextItemView and reports clicks on it. onBindViewHolder
 * fetches the item at the source position, keeps it in checkedItem and pushes focusability, texts,
 * icon and hidden state into the view. onClick forwards that kept item to the listener without
 * changing it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.IconTextItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * Descpription: 图片ItemView adapter
 *

 */

public class ImageOneHolder<T extends ImageOne> extends b
        implements View.OnClickListener {

    private ImageOneAdapter.OnImageListener listener;
    private BaseGridAdapter<FunctionFeed> dataSource;
    /**
     * The item bound last here. It is replaced on each rebind and is null before the first.
     */
    private T checkedItem;

    public ImageOneHolder(ViewGroup parent, BaseGridAdapter dataSource, ImageOneAdapter.OnImageListener listener) {
        super(new IconTextItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition wrapper) {
        // With a null position the previous item and view state stay in place.
        if (wrapper == null) {
            return;
        }
        // Unchecked cast: the item at wrapper.getSourcePosition() must be a T, otherwise ClassCastException is
        // thrown.
        checkedItem = (T) dataSource.getItemAt(wrapper.getSourcePosition()).getItem();
        ((IconTextItemView) itemView).setItemFocusable(checkedItem.getxSelectable());
        ((IconTextItemView) itemView).setTexts(checkedItem.getTitle(), checkedItem.getSubTitle());
        ((IconTextItemView) itemView).setIconResId(checkedItem.getIconRes());
        ((IconTextItemView) itemView).setHidden(checkedItem.getHide());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition wrapper) {

    }

    @Override
    public void onClick(View v) {
        // This tests itemView rather than checkedItem, so a click before any bind passes null to
        // the listener.
        if (listener == null || itemView == null) {
            return;
        }
        listener.onImageClicked(checkedItem);
    }


}
