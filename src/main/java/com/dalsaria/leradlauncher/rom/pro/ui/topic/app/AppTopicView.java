/*
 * The view contract that the presenter drives. Besides the BaseView loading calls, it receives the
 * built topic through showTopic.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicRootViewModel;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface AppTopicView extends BaseView {
    void showTopic(AppTopicRootViewModel rootTopic);


}
