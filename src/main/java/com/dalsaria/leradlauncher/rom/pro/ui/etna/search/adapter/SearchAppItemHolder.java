/*
 * Holds one app result cell drawn on a SearchAppItemView. c looks up the item in the shared
 * adapter and keeps it in currentItem, which d and onClick then read. Clicking the cover finishes
 * the hosting activity and opens the item's jump target.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaAppItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.view.SearchAppItemView;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.wangjie.seizerecyclerview.SeizePosition;

public class SearchAppItemHolder extends com.wangjie.seizerecyclerview.k.b implements View.OnClickListener {
    private FocusAwareAdapter<TSearchEtnaAppItem> adapter;
    private SearchAppItemView appItemView;
    private TSearchEtnaAppItem currentItem;

    SearchAppItemHolder(ViewGroup parent, FocusAwareAdapter<TSearchEtnaAppItem> adapter) {
        super(new SearchAppItemView(parent.getContext()));
        this.adapter = adapter;
        appItemView = ((SearchAppItemView) itemView);
        appItemView.appCover.setOnClickListener(this);
    }

    @Override
    public void c(com.wangjie.seizerecyclerview.c holder, SeizePosition seizePosition) {
        TSearchEtnaAppItem item = adapter.getItemAt(seizePosition.e());
        // Stored before the null check, so a null lookup clears the previous item, and later d and
        // onClick calls do nothing.
        currentItem = item;
        if (item == null) {
            return;
        }
        // The value passed is one more than the one used for the lookup, so 0 becomes 1.
        appItemView.bindItem(item, seizePosition.e() + 1);
    }

    @Override
    public void d(com.wangjie.seizerecyclerview.c holder, SeizePosition seizePosition) {
        if (currentItem == null) {
            return;
        }
        appItemView.showItem(currentItem, seizePosition.e() + 1);
    }

    @Override
    public void onClick(View view) {
        if (currentItem != null) {
            // When no activity is found, nothing is finished, but the jump still happens.
            Activity activity = ContextHelper.getActivity(view);
            if (activity != null) activity.finish();

            // The jump uses the view's own context, taken after the activity has been asked to
            // finish, and also receives the cover's transitionView.
            JumpHelper.jumpWithView(view.getContext(), currentItem.getJumpConfig(), appItemView.appCover.transitionView);
        }
    }
}
