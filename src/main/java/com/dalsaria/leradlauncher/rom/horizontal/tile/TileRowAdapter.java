/*
 * Creates TileRowViewHolders, each receiving the same section list from which the holder picks its
 * view model by source position.
 */
package com.dalsaria.leradlauncher.rom.horizontal.tile;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TileRowAdapter extends ViewHolderDelegate {

    /**
     * Passed by reference to every created holder.
     */
    private HorizontalSectionItem section;

    public TileRowAdapter(Context context, HorizontalSectionItem section) {
        super(context);
        this.section = section;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TileRowViewHolder(parent,section);
    }
}
