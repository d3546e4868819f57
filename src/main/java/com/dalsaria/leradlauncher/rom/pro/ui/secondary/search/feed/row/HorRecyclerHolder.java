/*
 * Shows one search result position as a horizontal row of videos. The constructor inflates the row
 * layout and sizes its recycler view. It builds a BaseGridAdapter whose single item type is served
 * by a SearchVideoAdapter, then wraps it in a ScrollAwareAdapter, which is the adapter the
 * recycler view actually uses. Each bind fetches the position's SearchFeedVM, converts its
 * SearchBaseItemVideo entries to SearchVideoItemVM through itemCreator, and replaces the adapter's
 * list. Only for key "0" does selecting a child pass its position to the SearchVideoAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.video.SearchVideoAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchVideoItemVM;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class HorRecyclerHolder extends b {
    private BaseSecondaryRowRecyclerView recyclerView;
    private final BaseGridAdapter<SearchVideoItemVM> adapter;
    private SearchVideoAdapter selectionListener;
    private SearchResultAdapter presenter;

    public HorRecyclerHolder(ViewGroup parent, SearchResultAdapter presenter, ControlCallback controlCallback, String key, SearchResultList.SearchSession callback) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.presenter = presenter;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setActivated(true);
        recyclerView.setGonHeight(410);
        recyclerView.setGonMarginBottom(20);
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setScrollMode(2);
        adapter = new BaseGridAdapter<>();
        // every item in this row uses the same view type
        adapter.setItemTypeGetter(item -> -214340);
        selectionListener = new SearchVideoAdapter(parent.getContext(), adapter, callback);
        // Registered under the same type key that the type getter returns, so every item is
        // rendered by selectionListener; the two values must stay equal.
        adapter.addSubAdapter(-214340, selectionListener);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAwareAdapter);
        recyclerView.setHandler(controlCallback);
        // key must be non-null, since equals is called on it; any key other than "0" ends setup
        // here, without a selection listener.
        if (!key.equals("0")) {
            return;
        }
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
                super.onChildViewHolderSelected(parent, child, position, subPosition);
                // Forwards the selected child's position to the SearchVideoAdapter on every
                // selection change.
                if (selectionListener != null) {
                    selectionListener.setPosition(position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        SearchFeedVM searchFeedVM;
        searchFeedVM = presenter.getItemAt(info.getSourcePosition());
        if (searchFeedVM == null) {
            return;
        }
        List<SearchVideoItemVM> data = searchFeedVM.convertFeedItems(SearchBaseItemVideo.class, itemCreator);
        // Each bind swaps in a freshly converted list and refreshes the whole row, with no diffing
        // against the previous data.
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }


    /**
     * Used by onBindViewHolder; field initializers run before the constructor body, so it is set
     * before any bind.
     */
    private Function<SearchBaseItemVideo, SearchVideoItemVM> itemCreator = SearchVideoItemVM::new;
}
