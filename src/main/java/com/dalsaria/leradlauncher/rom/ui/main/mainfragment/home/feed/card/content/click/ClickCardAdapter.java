/*
 * Creates ClickCardHolder rows backed by a VerticalRecommendView and passes every holder the same
 * click handler, so the view's key interception can hand a key press back to the feed's owner.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.content.click;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.home.DialogDelegateBase;
import com.dalsaria.xfunc.function.Action;

public class ClickCardAdapter extends DialogDelegateBase<ClickCardHolder> {

    private Action clickHandler;

    public ClickCardAdapter(Context context, Action clickHandler) {
        super(context);
        this.clickHandler = clickHandler;
    }

    @Override
    public ClickCardHolder createHolder(ViewGroup parent) {
        return new ClickCardHolder(parent, clickHandler);
    }

}
