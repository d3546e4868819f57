/*
 * Creates the large card holder for the home feed and hands each new holder the same callback
 * action, which the card runs when the user presses left on the first card.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.view.card;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.home.DialogDelegateBase;
import com.dalsaria.xfunc.function.Action;

/**
 * Stores the callback once and passes it to every holder it creates, so all cards from one factory
 * share it.
 */
public class HomeFeedCardFactory extends DialogDelegateBase<TodaysBusterViewHolder> {
    private Action callback;
    public HomeFeedCardFactory(Context context, Action callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public TodaysBusterViewHolder createHolder(ViewGroup parent) {
        return new TodaysBusterViewHolder(parent,callback);
    }
}
