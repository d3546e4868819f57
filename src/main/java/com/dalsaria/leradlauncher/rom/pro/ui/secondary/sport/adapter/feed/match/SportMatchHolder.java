/*
 * Binds one sport-feed match entry to its cell. The adapter passed in at construction is the data
 * source. The delayed bind fetches the ValueHolder at the source position, hands its model to the
 * SportMatchView and stores the ValueHolder as the view's tag. The immediate bind does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.match;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview.SportMatchView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

/**
 * Match cell inflated from item_seconday_sport_match. The cast in onBindViewHolderDelayed requires that view to be a
 * SportMatchView, and each model to be a SportMatchItem.
 */
public class SportMatchHolder extends b {

    private FocusListAdapter<SportFeedWrapper> adapter;

    public SportMatchHolder(ViewGroup parent, FocusListAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seconday_sport_match, parent, false));
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {
        // The source position, not the adapter position, indexes the FocusListAdapter. A null
        // holder or null model ends the bind and leaves the view as it was.
        ValueHolder<SportFeedItemWithInnerType> holder = adapter.getItemSafe(position.getSourcePosition());
        if (holder == null || holder.getModel() == null) {
            return;
        }
        ((SportMatchView) itemView).bind((SportMatchItem) holder.getModel());
        // The tag is set only after a successful bind, so a skipped bind leaves the tag from the
        // view's previous use.
        itemView.setTag(holder);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition position) {

    }
}
