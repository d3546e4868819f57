/*
 * Creates TitleCardHolder rows for IndexedFeedItem entries. Unlike the other card adapters it
 * takes no click handler, so these cards have no left-key hand-off.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.content.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.home.DialogDelegateBase;

public class TitleCardAdapter extends DialogDelegateBase<TitleCardHolder> {

    public TitleCardAdapter(Context context) {
        super(context);
    }

    @Override
    public TitleCardHolder createHolder(ViewGroup parent) {
        return new TitleCardHolder(parent);
    }

}
