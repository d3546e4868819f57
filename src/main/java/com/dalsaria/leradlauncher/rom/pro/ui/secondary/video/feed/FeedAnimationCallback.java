/*
 * Finishes a focus move once the filter bar's height animation ends, turning child clipping back
 * off on the filter list. If the owning content view marked a move to the list, it writes the
 * selected-filter summary into the header and focuses the first feed row; a pending header move
 * only has its flag cleared.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed;

import android.view.View;

import com.dalsaria.leradlauncher.rom.heightanim.AutoHeightListener;

class FeedAnimationCallback implements AutoHeightListener {
    final VideoContentView owner;

    FeedAnimationCallback(VideoContentView videoContentView) {
        owner = videoContentView;
    }

    @Override
    public void onHeightChanged(int i) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        owner.filterListView.setClipChildren(false);
        if (owner.pendingFocusToList) {
            owner.pendingFocusToList = false;
            owner.filterResultView.setText(owner.filterListView.buildTitleSpan());
            // Adapter position 0 is the header view, so position 1 is the first feed row; it may
            // not be laid out yet, hence the null check.
            View view = owner.recyclerView.getLayoutManager().findViewByPosition(1);
            if (view != null) {
                view.requestFocus();
            }
        } else if (owner.pendingFocusToHeader) {
            owner.pendingFocusToHeader = false;
        }
    }
}
