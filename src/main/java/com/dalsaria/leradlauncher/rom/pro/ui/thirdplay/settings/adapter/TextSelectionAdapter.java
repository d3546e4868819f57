/*
 * Creates TextSelectionHolder rows for TextOneSelection items. Each holder gets the shared grid
 * data source and the OnSelectionListener current at creation, which is told the item and its
 * source position when an unselected row is clicked.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextSelectionAdapter extends ViewHolderDelegate {

    private OnSelectionListener listener;
    private BaseGridAdapter dataSource;

    public TextSelectionAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TextSelectionHolder<>(parent, dataSource, listener);
    }

    /**
     * Set this before the list creates holders. Each holder keeps the listener it was built with
     * and ignores clicks if that was null.
     */
    public void setOnSelectionListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionListener {
        <T extends TextOneSelection> void onSelected(T selectedItem, int position);
    }
}
