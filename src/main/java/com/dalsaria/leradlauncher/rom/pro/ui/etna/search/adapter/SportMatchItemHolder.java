/*
 * Shows one sport match search result and reacts to clicks on its sport view. onBindViewHolder
 * caches the item found at the source position and binds all of it at once, so the delayed pass
 * only checks for null. A click either posts a SportMatchEvent on the shared EventBus, or finishes
 * the host activity and jumps with the item's jump config. Which of the two happens depends on the
 * match type and the id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchSportItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * 搜索
 */
public class SportMatchItemHolder extends b implements View.OnClickListener {

    private FocusListAdapter<TSearchEtnaSportMatchItem> dataSource;

    private SearchSportItemView itemView;

    private TSearchEtnaSportMatchItem sportMatchItem;

    SportMatchItemHolder(ViewGroup parent, FocusListAdapter<TSearchEtnaSportMatchItem> dataSource) {
        super(new SearchSportItemView(parent.getContext()));
        this.dataSource = dataSource;
        itemView = (SearchSportItemView) super.itemView;
        itemView.sportView.setOnClickListener(this);
    }

    /**
     * Finishes the activity that hosts v if ContextHelper finds one, and otherwise does nothing.
     */
    private void finishHostActivity(View v) {
        Activity activity = ContextHelper.getActivity(v);
        if (null != activity) {
            activity.finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (sportMatchItem != null) {

            // Both conditions are required. An item with match type 3 but a null id takes the else
            // branch and jumps like any other item.
            if (sportMatchItem.getMatchType() == 3 && sportMatchItem.getId() != null) {

                // In this branch the host activity stays open and no jump is made. Only the event
                // carrying the id and the value 2 is posted.
                EventBus.getInstance().post(new SportMatchEvent(sportMatchItem.getId(), 2));

            } else {

                finishHostActivity(v);

                JumpHelper.jump(v.getContext(), sportMatchItem.getJumpConfig());

            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition holderInfo) {
        sportMatchItem = dataSource.getItemSafe(holderInfo.getSourcePosition());
        if (sportMatchItem == null) {
            return;
        }
        // All binding happens here, and bind receives getSourcePosition() + 1 (1 for a getSourcePosition() of 0). onBindViewHolderDelayed binds
        // nothing.
        itemView.bind(sportMatchItem, holderInfo.getSourcePosition() + 1);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition holderInfo) {
        if (sportMatchItem == null) {
            return;
        }
    }

}
