/*
 * Presenter that creates an UnfocusableMenuHolder for each menu row view it is asked to build.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.unfocusable;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BasePresenter;

public class UnfocusableMenuAdapter extends BasePresenter<UnfocusableMenuHolder> {

    @Override
    public UnfocusableMenuHolder createView(ViewGroup parent) {
        return new UnfocusableMenuHolder(parent);
    }

}
