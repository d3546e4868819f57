package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.empty;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.Presenter;

/**
 * Draws the empty slots of the local-app row; the row tells it which slot is selected, and the
 * slot drawn next at that index is marked selected.
 */
public class EmptyPresenter extends Presenter {

    private int selectedIndex = -1;
    private int boundCount;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        viewHolder.setItemSelected(boundCount++ == selectedIndex);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        boundCount--;
    }

    public void onItemChanged(int index) {
        selectedIndex = index;
    }
}
