/*
 * Pairs a view that renders an AppTopicRootVM with a presenter asked to load one topic by its
 * integer id.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicRootVM;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface AppTopicContract {
  interface View2 extends BaseView {
    void showTopic(AppTopicRootVM appTopicRootVM);
  }

  interface Presenter2 extends FilmDetailPresenterContract {
    void loadTopic(int topicId);
  }

}
