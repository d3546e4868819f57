package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import g.a;

/**
 * Writes the package-private presenter field directly.
 */
public final class MediaHeaderItemPlayViewInjector implements a<MediaHeaderItemPlayView> {
    public static void injectPresenter(MediaHeaderItemPlayView view, MediaHeaderItemPlayPresenter presenter) {
        view.presenter = presenter;
    }
}
