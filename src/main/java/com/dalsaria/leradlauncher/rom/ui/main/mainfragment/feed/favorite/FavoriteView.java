/*
 * Callback contract through which FavoritePresenter delivers the favorite request's result.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface FavoriteView extends BaseView {
    void onCollectResult(boolean isCollect);
}
