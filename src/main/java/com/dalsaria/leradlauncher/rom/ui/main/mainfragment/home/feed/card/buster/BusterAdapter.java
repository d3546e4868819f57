/*
 * Creates BusterHolder rows for the home feed and gives each holder the same click handler, so a
 * left key press on the first card can be passed back to whoever built the adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.buster;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.home.DialogDelegateBase;
import com.dalsaria.xfunc.function.Action;

public class BusterAdapter extends DialogDelegateBase<BusterHolder> {

    private Action clickHandler;

    public BusterAdapter(Context context, Action clickHandler) {
        super(context);
        this.clickHandler = clickHandler;
    }

    @Override
    public BusterHolder createHolder(ViewGroup parent) {
        return new BusterHolder(parent, clickHandler);
    }

}
