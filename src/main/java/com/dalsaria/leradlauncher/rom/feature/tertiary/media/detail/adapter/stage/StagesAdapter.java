/*
 * Creates a StagesViewHolder for each call and passes every holder the same HorizontalSectionItem.
 * Each holder reads its MediaDetailViewModel from that item only when it is bound, so the adapter
 * keeps no per-position state.
 */
package com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

//选集--分集
public class StagesAdapter extends ViewHolderDelegate {
    private HorizontalSectionItem dataSource;

    public StagesAdapter(Context context, HorizontalSectionItem dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new StagesViewHolder(parent, dataSource);
    }
}
