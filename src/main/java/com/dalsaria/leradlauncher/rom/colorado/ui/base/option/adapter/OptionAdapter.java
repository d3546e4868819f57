/*
 * Supplies one OptionViewHolder per row, giving each the shared adapter that holds the option
 * items and the select listener; binding, focus and clicks are handled in the holder.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.option.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog.OptionItem;
import com.wangjie.seizerecyclerview.h.c;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class OptionAdapter extends ViewHolderDelegate {


    /**
     * The same adapter this delegate is registered in, which the holders use to look items up by
     * source position.
     */
    private final c<OptionItem> items;

    private final OptionListDialog.OptionSelectListener selectListener;

    public OptionAdapter(Context context, c<OptionItem> items,
                         OptionListDialog.OptionSelectListener selectListener) {
        super(context);
        this.items = items;
        this.selectListener = selectListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new OptionViewHolder(parent, items, selectListener);
    }


}
