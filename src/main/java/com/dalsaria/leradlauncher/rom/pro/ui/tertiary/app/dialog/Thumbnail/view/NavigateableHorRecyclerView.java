/*
 * Key-navigated horizontal list that also forwards every position change to a NavigatorCallback,
 * after the base listener has been told. setNavigator must get a non-null navigator, since it
 * calls setCount on it with the item count right away.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.navigator.NavigatorCallback;

public class NavigateableHorRecyclerView extends KeyNavigateRecyclerView {
    private NavigatorCallback navigator;

    public NavigateableHorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyPositionChanged(int oldPos, int newPosition) {
        super.notifyPositionChanged(oldPos, newPosition);
        if (navigator != null) {
            navigator.onPageChanged(oldPos, newPosition);
        }
    }

    public void setNavigator(NavigatorCallback navigator, int count) {
        this.navigator = navigator;
        this.navigator.setCount(count);
    }
}
