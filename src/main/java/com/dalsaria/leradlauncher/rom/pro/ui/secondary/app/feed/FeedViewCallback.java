/*
 * Listens to the filter panel's height animation. When the panel has collapsed because focus left
 * it by DOWN, onEnd shows the summary of the selected filters and moves focus to the first feed
 * row that is not a title. When the collapse came from the UP path, onEnd only clears that flag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed;

import android.view.View;

import com.dalsaria.leradlauncher.rom.heightanim.AutoHeightListener;
import com.dalsaria.leradlauncher.rom.itemview.BaseTitleItemView;

class FeedViewCallback implements AutoHeightListener {
    final FeedView owner;

    FeedViewCallback(FeedView owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onHeightChanged(int height) {


    }

    @Override
    public void onEnd() {
        if (owner.focusFromFilter) {
            owner.focusFromFilter = false;

            owner.filterResultView.setText(owner.contentAdapter.buildTitleSpannable());

            // 焦点移到第一个非标题的条目
            for (int i = 1; i < owner.recyclerView.getLayoutManager().getItemCount(); i++) {
                View child = owner.recyclerView.getLayoutManager().findViewByPosition(i);
                if (child != null && !(child instanceof BaseTitleItemView)) {
                    child.requestFocus();
                    break;
                }
            }
        } else if (owner.keyHandled) {
            owner.keyHandled = false;
        }
    }
}
