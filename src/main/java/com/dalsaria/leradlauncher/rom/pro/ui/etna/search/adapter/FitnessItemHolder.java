/*
 * Displays one fitness search result and starts its jump when the fitness view is clicked. The
 * constructor builds a SearchFitnessItemView and routes clicks on its fitness view to onClick.
 * onBindViewHolder looks up the item by source position and binds it without the icon.
 * onBindViewHolderDelayed then binds the icon using that cached item, and onClick reads the same
 * cached field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaFitnessItem;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchFitnessItemView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

/**
 * 搜索 健身holder
 */
public class FitnessItemHolder extends b implements View.OnClickListener {

    private FocusListAdapter<TSearchEtnaFitnessItem> dataSource;

    private SearchFitnessItemView itemView;

    private TSearchEtnaFitnessItem fitnessItem;

    FitnessItemHolder(ViewGroup parent, FocusListAdapter<TSearchEtnaFitnessItem> dataSource) {
        super(new SearchFitnessItemView(parent.getContext()));
        this.dataSource = dataSource;
        itemView = (SearchFitnessItemView) super.itemView;
        // Only fitnessView is given this listener in the shown code.
        itemView.fitnessView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The item is null when no bind has run yet or when the last lookup returned nothing, and
        // the click is then ignored.
        if (fitnessItem != null) {
            // getActivity may return null. In that case no activity is finished, but the jump
            // below still runs.
            Activity activity = ContextHelper.getActivity(v);
            if (null != activity) {
                activity.finish();
            }
            String log = FitnessItemHolder.class.getName() + "-------------click: " + fitnessItem;
            // The poster view is passed to the jump together with the item's jump config.
            JumpHelper.jumpWithView(v.getContext(), fitnessItem.getJumpConfig(), itemView.fitnessView.posterView);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition holderInfo) {
        fitnessItem = dataSource.getItemSafe(holderInfo.getSourcePosition());
        if (fitnessItem == null) {
            return;
        }
        // bindWithoutIcon receives getSourcePosition() + 1, so a getSourcePosition() of 0 is passed as 1.
        itemView.bindWithoutIcon(fitnessItem, holderInfo.getSourcePosition() + 1);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition holderInfo) {
        // Uses fitnessItem as cached by onBindViewHolder and does no fresh lookup of its own.
        if (fitnessItem == null) {
            return;
        }
        itemView.bindWithIcon(fitnessItem, holderInfo.getSourcePosition() + 1);
    }

}
