/*
 * Builds LargePicViewHolder instances and hands each one the click action given here. A holder
 * runs that action when D-pad left is pressed on its first item.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.homefeed.largepic;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;
import com.dalsaria.xfunc.function.Action;

public class LargePicFactory extends BaseWrapperPresenter<LargePicViewHolder> {

    private Action clickAction;
    public LargePicFactory(Action action) {
        this.clickAction = action;
    }

    @Override
    public LargePicViewHolder createHolder(ViewGroup parent) {
        return new LargePicViewHolder(parent,clickAction);
    }
}
