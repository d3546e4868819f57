package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicRootVM;

import mvp.framework.base.contract.presenter.BasePresenter2;
import mvp.framework.base.contract.view.BaseView;

/**
 * Contract for the app topic screen. loadTopic takes the topic id, and the result reaches the view
 * through showTopic.
 */
public interface AppTopicContract {
  interface View2 extends BaseView {
    void showTopic(AppTopicRootVM appTopicRootVM);
  }

  interface Presenter2 extends BasePresenter2 {
    void loadTopic(int topicId);
  }

}
