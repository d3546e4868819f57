package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicRootViewModel;

import f.c.a.a.c.a;

public interface AppTopicView extends a {
    /**
     * Called with the loaded topic; its footer view model may be null.
     */
    void showTopic(AppTopicRootViewModel rootTopic);


}
