/*
 * Receiver that is told the page count, then each page change.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.navigator;

public interface NavigatorCallback {

    void setCount(int count);

    void onPageChanged(int oldIndex, int newIndex);
}
