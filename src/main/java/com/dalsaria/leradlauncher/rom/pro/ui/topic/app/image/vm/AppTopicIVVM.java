/*
 * Wraps a non-null AppTopicIV entity in the VM base class, adding no state or behaviour of its
 * own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.image.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;

public class AppTopicIVVM extends VM<AppTopicIV> {

    public AppTopicIVVM(@NonNull AppTopicIV appTopicIV) {
        super(appTopicIV);
    }
}
