/*
 * Lets a menu row report focus gain or loss together with its list position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import com.wangjie.seizerecyclerview.BaseViewHolder;

public interface MenuSelectionListener {

    void onSelectionChanged(BaseViewHolder child, boolean hasFocus, int position);

}
