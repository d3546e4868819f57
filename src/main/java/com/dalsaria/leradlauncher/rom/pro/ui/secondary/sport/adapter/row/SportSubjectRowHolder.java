/*
 * Hosts a horizontal row of subject cards on the sport page. The constructor inflates the row
 * layout, wires a BaseGridAdapter with a SportSubjectAdapter sub-adapter into the inner recycler
 * view, and routes back-key events to the given listener. On bind, the row reads its
 * SportFeedViewModel from the SportAdapter by source position. The view model's subject items,
 * wrapped as SportFeedWrapper, then replace the inner adapter's list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.subject.item.SportSubjectAdapter;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SportSubjectRowHolder extends b {

    private BaseSecondaryRowRecyclerView recyclerView;

    private SportAdapter dataStore;

    private BaseGridAdapter<SportFeedWrapper> rowAdapter;

    /**
     * Passed to getItemVMs as the mapping from each SportSubjectItem to the SportFeedWrapper that
     * the inner adapter stores.
     */
    private Function<SportSubjectItem, SportFeedWrapper> subjectFactory = SportFeedWrapper::new;


    public SportSubjectRowHolder(ViewGroup parent, SportAdapter dataStore, BackKeyListener callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataStore = dataStore;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(362);
        recyclerView.setFocusScrollStrategy(1);
        rowAdapter = new BaseGridAdapter<>();
        // every subject item in the row uses the same view type
        rowAdapter.setItemTypeGetter(integer -> -214340);
        rowAdapter.attachRecyclerView(recyclerView);
        // Registered under the same type value that the type getter returns, so every row item
        // resolves to this SportSubjectAdapter. The two values must stay equal.
        rowAdapter.addSubAdapter(-214340, new SportSubjectAdapter(itemView.getContext(), rowAdapter));
        recyclerView.setAdapter(ScrollAwareAdapter.create(rowAdapter));
        // Back-key events from the inner recycler view go to the listener supplied by the factory.
        recyclerView.setHandler(new BackKeyDelegate(callback));

    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {
        SportFeedViewModel viewModel = dataStore.getItemSafe(position.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        List list = viewModel.getItemVMs(SportSubjectItem.class, subjectFactory);
        // When the view model is missing or the list is empty, the inner adapter keeps the list it
        // held before.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Calling notifyDataSetChanged after setList makes the row redraw with the new items.
        rowAdapter.setList(list);
        rowAdapter.notifyDataSetChanged();
    }


    /**
     * Left empty because the row binds fully in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {

    }
}
