/*
 * Shows a section title for one search result position. onBindViewHolder looks up the position's
 * SearchFeedVM and builds TitleItem wrappers from its SearchFeedTitle entries. It writes the first
 * one's name into the inflated item view, which must be an XTextView for the cast to succeed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.title;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedTitle;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.title.item.TitleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class TitleHolder extends b {
    private SearchResultAdapter presenter;

    public TitleHolder(ViewGroup parent, SearchResultAdapter presenter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_title, parent, false));
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        // A null view model leaves the view unchanged.
        SearchFeedVM searchFeedVM = presenter.getItemAt(info.getSourcePosition());
        if (searchFeedVM == null) {
            return;
        }
        List<TitleItem> itemList = searchFeedVM.buildItemVMList(SearchFeedTitle.class, TitleItem::new);

        // Only the first title item is used; with none, the text is not touched, so a recycled
        // view keeps the title it showed before.
        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }
        ((XTextView) itemView).setText(itemList.get(0).getModel().getName());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }
}
