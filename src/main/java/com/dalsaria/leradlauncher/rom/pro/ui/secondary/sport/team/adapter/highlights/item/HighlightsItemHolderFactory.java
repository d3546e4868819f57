/*
 * Creates HighlightsItemHolder instances and acts as their click listener, turning a click into a
 * jump driven by the highlight's jump configuration.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.highlights.HighlightsItem;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * One factory instance is the ItemClickListener of every holder it creates, and each holder reads
 * its items through the same adapter.
 */
public class HighlightsItemHolderFactory extends ViewHolderDelegate implements HighlightsItemHolder.ItemClickListener {
    private com.wangjie.seizerecyclerview.h.c<HighlightsItem> holderAdapter;

    public HighlightsItemHolderFactory(Context context, com.wangjie.seizerecyclerview.h.c<HighlightsItem> adapter) {
        super(context);
        this.holderAdapter = adapter;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        HighlightsItemHolder holder = new HighlightsItemHolder(parent, holderAdapter);
        holder.setClickListener(this);
        return holder;
    }

    @Override
    public boolean onItemClick(View view, HighlightsItem model) {
        // The boolean that JumpHelper.jump returns becomes the holder's handled result for the
        // click.
        return JumpHelper.jump(context, model.getModel().getJumpConfig());
    }
}
