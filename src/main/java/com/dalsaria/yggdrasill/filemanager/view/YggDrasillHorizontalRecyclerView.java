/*
 * A horizontal list view that adds no behaviour to its parent: its overrides only call super, and
 * each constructor calls an initData hook that has no body.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class YggDrasillHorizontalRecyclerView extends com.dalsaria.palaemon.layout.PalaemonHorizontalRecyclerView {
    public YggDrasillHorizontalRecyclerView(Context context) {
        super(context);
        initData();
    }

    /**
     * Called from all three constructors, so setup placed here runs however the view is created.
     */
    private void initData() {
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public YggDrasillHorizontalRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initData();
    }

    public YggDrasillHorizontalRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initData();
    }
}
