/*
 * Creates TextThreeHolder rows that share one grid data source and the TextThreeClickListener held
 * when each row is built. Clicks on a bound row reach onTextThreeClick with that row's TextThree
 * entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextThree;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextThreeAdapter extends ViewHolderDelegate{

    private TextThreeClickListener listener;
    private BaseGridAdapter dataSource;

    public TextThreeAdapter(Context context, BaseGridAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The listener is captured here, so call setListener before rows are created. Rows made
        // earlier keep the previous value.
        return new TextThreeHolder(parent, dataSource, listener);
    }

    public void setListener(TextThreeClickListener listener) {
        this.listener = listener;
    }

    public interface TextThreeClickListener{
        <T extends TextThree> void onTextThreeClick(T item);
    }
}
