/*
 * Presenter that creates a SecondaryMenuHolder for each row view the menu asks it to build.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.secondary;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BasePresenter;

public class SecondaryMenuAdapter extends BasePresenter<SecondaryMenuHolder> {


    @Override
    public SecondaryMenuHolder createView(ViewGroup parent) {
        return new SecondaryMenuHolder(parent);
    }

}
