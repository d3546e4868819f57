/*
 * Builds the cover holders for one app row and handles their clicks. Every holder shares the row's
 * adapter and reports clicks back here, where the app's jump target is opened. Once a selected
 * position has been set, the click is also recorded, either as a search hit through the session or
 * as a recommendation.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.row.cover;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchAppItemVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.factory.ViewHolderFactory;

public class SearchAppCoverFactory extends ViewHolderFactory implements
        SearchAppCoverHolder.OnCoverClickListener {

    private BaseGridAdapter<SearchAppItemVM> adapter;
    private final SearchResultList.SearchSession listener;

    /**
     * -100 means no position was ever set; SearchAppRowHolder sets it from its selection listener
     * only in mode "0".
     */
    private int position = -100;

    public SearchAppCoverFactory(Context context, BaseGridAdapter<SearchAppItemVM> adapter, SearchResultList.SearchSession listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onCoverClick(CImageView view, SearchAppItemVM itemVM) {
        SearchBaseItemApp searchBaseItemApp = itemVM.getModel();

        // The jump happens on every click, before any of the reporting checks below.
        JumpHelper.jumpWithParams(context, searchBaseItemApp.getJumpConfig(), view, null, searchBaseItemApp.getIcon());

        if(position == -100){
            String logMsg = SearchAppCoverFactory.class.getName() + "----onSearchAppItemClick-----not the 0 mode";
            return;
        }
        // With a session, the click is recorded under the session's search id and also reported to
        // the session. Without one, it counts as a recommended app with an empty tracking id.
        if(listener != null){
            AlpsHelper.recordSearchResult(String.valueOf(2), String.valueOf(searchBaseItemApp.getId()), searchBaseItemApp.getName(), String.valueOf(SearchFeedItemType.SEARCH_APP.getCode()), listener.getSearchId());
            listener.onReport(2, searchBaseItemApp.getId());
        }else {
            AlpsHelper.recordSearchResult(String.valueOf(1), String.valueOf(searchBaseItemApp.getId()), searchBaseItemApp.getName(), String.valueOf(SearchFeedItemType.RECOMMEND_APP.getCode()), "");
            // Signal names are one-based: a selected position of 0 gives "commend_app_1", and
            // position 4 gives "commend_app_5".
            String s1 = "commend_app_" + (position+1);
            HadesManager.getInstance().trackSignal(context, s1);
            String logMsg = SearchAppCoverFactory.class.getName() + "----searchVideoItemClick-----" +s1;
        }
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each new holder gets this factory as its click listener and reads items from the shared
        // row adapter.
        SearchAppCoverHolder select = new SearchAppCoverHolder(parent, adapter);
        select.setClickListener( this);
        return select;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
