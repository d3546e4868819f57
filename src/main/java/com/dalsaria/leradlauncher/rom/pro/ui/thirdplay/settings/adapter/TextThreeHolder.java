/*
 * Binds a settings row to a TextThree entry shown as three lines of text in a ThreeTextItem. Each
 * bind fetches the FunctionFeed at the row's source position, caches its item, and fills in the
 * title, both subtitles and focusability. A click passes the cached item to the listener captured
 * at construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextThree;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.threetext.ThreeTextItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TextThreeHolder<T extends TextThree> extends b implements View.OnClickListener{

    private TextThreeAdapter.TextThreeClickListener listener;
    private BaseGridAdapter<FunctionFeed> dataSource;
    private T item;

    public TextThreeHolder(ViewGroup parent, BaseGridAdapter<FunctionFeed> dataSource, TextThreeAdapter.TextThreeClickListener listener) {
        super(new ThreeTextItem(parent.getContext()));
        this.listener = listener;
        this.dataSource = dataSource;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing is reported until a bind has set the item, or when no listener was given.
        if(null != item && this.listener != null){
            this.listener.onTextThreeClick(item);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition group) {
        // A null position leaves the view and the cached item as they were after the last bind.
        if(null == group){
            return;
        }
        // The unchecked cast that follows is checked at run time only against TextThree, so a feed
        // with another entry type throws ClassCastException.
        FunctionFeed functionFeed = dataSource.getItemAt(group.getSourcePosition());
        //noinspection unchecked
        item = (T) functionFeed.getItem();
        ((ThreeTextItem)itemView).setUpText(item.getTitle());
        ((ThreeTextItem)itemView).setMidText(item.getSubTitle1());
        ((ThreeTextItem)itemView).setDownText(item.getSubTitle2());
        ((ThreeTextItem)itemView).setItemFocusable(item.getxSelectable());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition group) {

    }
}
