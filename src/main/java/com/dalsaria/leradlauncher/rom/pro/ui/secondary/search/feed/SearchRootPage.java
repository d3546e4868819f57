/*
 * A search result list that passes null as the fourth argument to its parent's constructor and
 * leaves adapter setup entirely to the parent.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;

public class SearchRootPage extends SearchResultList {

    public SearchRootPage(Context context, ControlCallback controlCallback, String layoutTag) {
        super(context, controlCallback, layoutTag, null);
    }

    @Override
    protected void setupAdapters() {
        super.setupAdapters();
    }
}
