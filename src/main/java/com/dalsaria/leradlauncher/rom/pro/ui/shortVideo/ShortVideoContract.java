/*
 * Pairs the short-video view and presenter: loadFeed asks for one page of a video's feed, and
 * showEntity is the view's entry point for a ShortVideoEntityVM.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoEntityVM;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ShortVideoContract {
	interface  FeedView extends BaseView{
		 void showEntity(ShortVideoEntityVM VM);
	}

	interface  FeedPresenter extends FilmDetailPresenterContract{
		void loadFeed(int videoId, int page);
	}
}
