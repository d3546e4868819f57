/*
 * Creates TextTwoSelectionHolder rows, each a RadioItem, sharing one grid data source and the
 * TextTwoSelectionListener held at creation time. Clicking a row marks its TextTwoSelection entry
 * selected and then calls onSelected with it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextTwoSelectionAdapter extends ViewHolderDelegate {

    private TextTwoSelectionListener listener;
    private BaseGridAdapter dataSource;

    public TextTwoSelectionAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each row keeps the listener passed here, so setListener must run before rows exist.
        return new TextTwoSelectionHolder(parent, dataSource, listener);
    }

    public void setListener(TextTwoSelectionListener listener) {
        this.listener = listener;
    }

    public interface TextTwoSelectionListener{
        <T extends TextTwoSelection> void onSelected(T item);
    }
}
