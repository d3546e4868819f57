/*
 * Delegate that creates an ActivePurchaseItemHolder for every view holder the list asks for. It
 * passes each holder the shared BaseGridAdapter, so at bind time the holder reads its item by
 * position and does not receive the item itself.
 */
package com.dalsaria.leradlauncher.rom.ui.active.view;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.ActivePurchaseItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;

public class ActivePurchaseAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {

    private final BaseGridAdapter<ActivePurchaseItem> adapterItems;

    public ActivePurchaseAdapter(Context context, BaseGridAdapter<ActivePurchaseItem> items) {
        super(context);
        this.adapterItems = items;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup v) {
        return new ActivePurchaseItemHolder(v, adapterItems);
    }


}
