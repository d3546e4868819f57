/*
 * Shows one app search result and opens it when its cover is clicked. The constructor wraps a new
 * SearchAppItemView and routes clicks on its cover view to onClick. Binding runs in two passes:
 * onBindViewHolder fetches the item for the source position and binds it without the icon, then
 * onBindViewHolderDelayed adds the icon from the same item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppItem;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchAppItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class AppItemHolder extends b implements View.OnClickListener {

    private FocusListAdapter<TSearchEtnaAppItem> dataSource;

    private SearchAppItemView itemView;

    private TSearchEtnaAppItem appItem;

    AppItemHolder(ViewGroup parent, FocusListAdapter<TSearchEtnaAppItem> dataSource) {
        super(new SearchAppItemView(parent.getContext()));
        this.dataSource = dataSource;
        // The cast relies on super.itemView being the SearchAppItemView passed to super above.
        itemView = (SearchAppItemView) super.itemView;
        itemView.appCoverView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A bind whose lookup returned null resets appItem to null, so a click on that holder does
        // nothing.
        if (appItem != null) {
            Activity activity = ContextHelper.getActivity(v);
            if (null != activity) {
                activity.finish();
            }
            // The jump runs after finish() has been requested, and it takes its context from the
            // clicked view. The icon view is passed to the jump along with the item's jump config.
            JumpHelper.jumpWithView(v.getContext(), appItem.getJumpConfig(), itemView.appCoverView.iconIv);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition holderInfo) {
        // appItem is cached here, and onBindViewHolderDelayed binds from this cache. If this lookup returns null, onBindViewHolderDelayed
        // does nothing.
        appItem = dataSource.getItemSafe(holderInfo.getSourcePosition());
        if (appItem == null) {
            return;
        }
        // The position passed is 1-based: source position 0 is bound as 1, and position 4 as 5.
        itemView.bindWithoutIcon(appItem, holderInfo.getSourcePosition() + 1);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition holderInfo) {
        if (appItem == null) {
            return;
        }

        itemView.bindWithIcon(appItem, holderInfo.getSourcePosition() + 1);

    }

}
