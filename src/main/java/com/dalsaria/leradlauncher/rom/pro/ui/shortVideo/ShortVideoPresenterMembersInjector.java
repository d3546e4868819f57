package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;

import g.a;

/**
 * Sets api after construction, and loadShortVideos needs it set.
 */
public final class ShortVideoPresenterMembersInjector implements a<ShortVideoPresenter> {

    public static void injectApi(ShortVideoPresenter injectInstance, ShortVideoApi shortVideoApi) {
        injectInstance.api = shortVideoApi;
    }
}
