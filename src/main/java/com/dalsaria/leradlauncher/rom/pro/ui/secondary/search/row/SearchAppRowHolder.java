/*
 * Renders one search result row as a horizontal list of app covers. The holder builds its own
 * inner adapter with a single cover view type, fed by a SearchAppCoverFactory. On each bind it
 * pulls its feed item from the outer result adapter, turns the feed's app entries into
 * SearchAppItemVM objects and replaces the inner list. In mode "0" it also tracks the selected
 * cover position and hands it to the cover factory, which needs it for click reporting.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.row.cover.SearchAppCoverFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchAppItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.holder.BaseViewHolder;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SearchAppRowHolder extends BaseViewHolder {

    private SearchResultAdapter resultAdapter;
    private final BaseGridAdapter<SearchAppItemVM> rowAdapter;
    private SearchAppCoverFactory coverFactory;

    /**
     * Turns each SearchBaseItemApp entry of a feed into the view model that the covers bind to.
     */
    private Function<SearchBaseItemApp, SearchAppItemVM> itemFactory = SearchAppItemVM::new;

    SearchAppRowHolder(ViewGroup parent, SearchResultAdapter resultAdapter, ControlCallback spacing, String mode, SearchResultList.SearchSession listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.resultAdapter = resultAdapter;
        BaseSecondaryRowRecyclerView rowRecyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        rowRecyclerView.setGonHeight(336);
        rowRecyclerView.setGonMarginBottom(20);
        ((GridLayoutManager) rowRecyclerView.getLayoutManager()).setScrollMode(2);
        rowAdapter = new BaseGridAdapter<>();
        // every item in this row uses the single app cover view type
        rowAdapter.setItemTypeGetter(item -> -214340);
        coverFactory = new SearchAppCoverFactory(parent.getContext(), rowAdapter,listener);
        // This key matches the constant returned by the item type getter, which is how each item
        // reaches coverFactory.
        rowAdapter.addSubAdapter(-214340, coverFactory);
        // The recycler view gets the scroll-aware wrapper, while rowAdapter keeps the list and the
        // reference to the recycler view.
        ScrollAwareAdapter scrollAdapter = ScrollAwareAdapter.create(rowAdapter);
        rowAdapter.attachRecyclerView(rowRecyclerView);
        rowRecyclerView.setAdapter(scrollAdapter);
        rowRecyclerView.setHandler(spacing);
        // mode must be non-null because equals is called on it. Any value other than "0" leaves
        // the selection listener off, so coverFactory keeps its initial position and skips click
        // reporting.
        if(!mode.equals("0")){
            return;
        }
        rowRecyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);

                coverFactory.setPosition(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition item) {
        // The position indexes the outer result adapter, not rowAdapter; a missing feed item
        // leaves the row unchanged.
        SearchFeedVM feedVM = resultAdapter.getItemSafe(item.getSourcePosition());
        if (null == feedVM) {
            return;
        }

        List<SearchAppItemVM> appItemVMList = feedVM.buildItemVMList(SearchBaseItemApp.class, itemFactory);
        // An empty or null app list returns before setList, so the inner adapter keeps whatever it
        // held before.
        if (CollectionUtils.isEmpty(appItemVMList)) {
            return;
        }

        rowAdapter.setList(appItemVMList);
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * All binding for a row happens in onBindViewHolder; the delayed pass adds nothing here.
     */
    @Override
    public void onBindViewHolderDelayed(SeizeViewHolder holder, SeizePosition item) {
    }
}
