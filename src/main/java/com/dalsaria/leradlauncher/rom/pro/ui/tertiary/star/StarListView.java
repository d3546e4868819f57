/*
 * Callback contract through which the presenter delivers the mapped people list to the screen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.people.StarPeopleItem;

import java.util.List;

public interface StarListView extends BaseView {
    void showStarList(List<StarPeopleItem> starPeopleItemList);
}
