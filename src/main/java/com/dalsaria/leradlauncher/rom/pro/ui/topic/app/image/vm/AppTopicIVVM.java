package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.image.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;

/**
 * View model wrapping an AppTopicIV. It adds nothing beyond VM.
 */
public class AppTopicIVVM extends VM<AppTopicIV> {

    public AppTopicIVVM(@h0 AppTopicIV appTopicIV) {
        super(appTopicIV);
    }
}
