/*
 * Creates TextTwoHolder rows that share one grid data source and the TextTwoClickListener held
 * when each row is built. Clicking a bound row calls onTextTwoClick with its TextTwo entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextTwoAdapter extends ViewHolderDelegate{

    private TextTwoClickListener listener;
    private BaseGridAdapter dataSource;

    public TextTwoAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each row keeps the listener passed here, so setListener has to come first. Rows created
        // before it keep the earlier value.
        return new TextTwoHolder(parent, dataSource, listener);
    }

    public void setListener(TextTwoClickListener listener) {
        this.listener = listener;
    }

    public interface TextTwoClickListener{
        <T extends TextTwo> void onTextTwoClick(T item);
    }
}
