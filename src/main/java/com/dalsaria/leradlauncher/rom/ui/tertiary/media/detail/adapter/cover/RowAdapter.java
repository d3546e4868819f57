/*
 * Creates a RowHolder for every row cell, giving each one the same HorizontalSectionItem so it can
 * look up its MediaDetailViewModel by source position.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RowAdapter extends ViewHolderDelegate {

    HorizontalSectionItem host;

    public RowAdapter(Context context, HorizontalSectionItem host) {
        super(context);
        this.host = host;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new RowHolder(parent, host);
    }
}
