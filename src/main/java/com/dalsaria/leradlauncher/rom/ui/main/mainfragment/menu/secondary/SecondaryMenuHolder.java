/*
 * Holder for a secondary menu entry. It inflates the unfocusable menu item layout and shows
 * nothing taken from its FocusRowPresenter data.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.secondary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.focusrow.FocusRowPresenter;
import com.yangqi.rom.launcher.free.R;

public class SecondaryMenuHolder extends BaseViewHolder<FocusRowPresenter> {

    public SecondaryMenuHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_unfocusable_item, parent, false));
    }

    @Override
    public void onBindData(FocusRowPresenter data) {

    }

    @Override
    public void onUnbindData() {

    }
}
