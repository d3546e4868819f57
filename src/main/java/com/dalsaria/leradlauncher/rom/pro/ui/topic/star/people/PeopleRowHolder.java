/*
 * Shows one horizontal row of people avatars inside a blur container. The constructor inflates the
 * layout, sizes the inner list and wires an inner BaseGridAdapter, wrapped in a
 * ScrollAwareAdapter, whose only sub-adapter is PeopleItemAdapter. On bind, the row asks the
 * shared StarTopicAdapter for the feed entry at its source position. It turns that entry's
 * StarTopicPeople records into PeopleItem objects and hands the list to the inner adapter. A
 * selection listener switches the container's blur on or off depending on which avatar has focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPeople;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.holder.PeopleItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.item.PeopleItem;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class PeopleRowHolder extends b {
    private BaseGridAdapter<PeopleItem>               adapter;
    private BaseSecondaryRowRecyclerView recyclerView;
    private StarTopicAdapter controller;

    public PeopleRowHolder(ViewGroup parent, StarTopicAdapter controller, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blur_container_recycler_view, parent, false));
        this.controller = controller;
        recyclerView = itemView.findViewById(R.id.bsr_hor_recycler_view_rv);
        recyclerView.setGonHeight(400);
        recyclerView.setGonPaddingTop(30);
        recyclerView.setGonPaddingRight(100);
        recyclerView.setGonPaddingLeft(36);
        adapter = new BaseGridAdapter<>();
        // Every item reports the same type key, and the next line registers PeopleItemAdapter
        // under that same key, so every avatar is built by it. The two values must stay equal.
        adapter.setItemTypeGetter(input -> -214340);
        adapter.addSubAdapter(-214340, new PeopleItemAdapter(itemView.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(scrollAwareAdapter);
        // The back key listener from the row adapter is wrapped and installed as the inner list's
        // handler.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder vh,
                    int absPosInBSRRecyclerView, int relativePos) {
                // Blur is on whenever the selected avatar is not the first: selecting position 0
                // turns it off, and position 1 or later turns it on. Nothing happens if the
                // inflated root is not an XBlurFrameLayout.
                if (absPosInBSRRecyclerView >= 1) {
                    if (itemView instanceof XBlurFrameLayout) {
                        ((XBlurFrameLayout) itemView).setBlurEnabled(true);
                    }
                } else {
                    if (itemView instanceof XBlurFrameLayout) {
                        ((XBlurFrameLayout) itemView).setBlurEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition data) {
        TopicFeedViewModel tpm = controller.getItemAt(data.getSourcePosition());
        // A missing feed entry, or one with no people (next check), returns before setList, so the
        // inner adapter keeps its current list.
        if (tpm == null) {
            return;
        }
         List<PeopleItem> rvm = tpm.getItemViewModels(StarTopicPeople.class, PeopleItem::new);
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(rvm)) {
            return;
        }

        adapter.setList(rvm);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empty, because all data is bound in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition data) {}
}
