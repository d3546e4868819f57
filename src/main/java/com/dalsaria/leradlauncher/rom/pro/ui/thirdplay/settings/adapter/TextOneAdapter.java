/*
 * Creates TextOneHolder rows for a settings list. Each new row gets the shared grid data source
 * and the click listener held at that moment. The row then reads its TextOne entry from that
 * source and reports clicks through TextOneClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextOneAdapter extends ViewHolderDelegate {

    private TextOneClickListener listener;
    private BaseGridAdapter dataSource;

    public TextOneAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The listener is copied into the holder here, so setListener must run before rows are
        // created. Rows built earlier keep their old, possibly null, listener.
        return new TextOneHolder(parent, dataSource, listener);
    }

    public void setListener(TextOneClickListener listener) {
        this.listener = listener;
    }

    public interface TextOneClickListener{
        <T extends TextOne> void onItemClick(T item);
    }
}
