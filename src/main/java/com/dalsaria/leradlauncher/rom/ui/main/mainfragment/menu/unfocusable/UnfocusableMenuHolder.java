/*
 * Holder for an unfocusable menu entry. It inflates a static layout and ignores the Row it is
 * given.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.unfocusable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.yangqi.rom.launcher.free.R;

public class UnfocusableMenuHolder extends BaseViewHolder<Row> {

    public UnfocusableMenuHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_unfocusable_item, parent, false));
    }

    @Override
    public void onBindData(Row data) {

    }

    @Override
    public void onUnbindData() {

    }
}
