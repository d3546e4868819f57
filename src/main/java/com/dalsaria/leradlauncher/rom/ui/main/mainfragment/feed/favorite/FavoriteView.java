package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import lib.mvp.arch.core.view.BaseView;

public interface FavoriteView extends BaseView {
    /**
     * Called with the Boolean emitted after a collect request succeeds.
     */
    void onCollectResult(boolean isCollect);
}
