package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import dagger.internal.b;

import mvp.base.core.ui.viewer.BaseView;

/**
 * Dagger-style factory; newInstance builds a new SearchPresenter on every call and shares nothing
 * between calls.
 */
public final class SearchPresenterFactory implements b<SearchPresenter> {
    public static SearchPresenter newInstance(BaseView view) {
        return new SearchPresenter(view);
    }
}
