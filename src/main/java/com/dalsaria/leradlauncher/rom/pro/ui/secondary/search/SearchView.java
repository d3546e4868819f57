/*
 * Declares what a search screen must expose: a layout for its content, an empty-state switch, and
 * callbacks that receive loaded search results and recommendations.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.page.recommend.SearchRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchRootVM;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface SearchView extends BaseView {

    FrameLayout getContentLayout();

    void setEmptyState(boolean empty);

    void onSearchResultLoaded(SearchRootVM rootVM);

    void onRecommendLoaded(SearchRecommendVM recommendVM);
}
