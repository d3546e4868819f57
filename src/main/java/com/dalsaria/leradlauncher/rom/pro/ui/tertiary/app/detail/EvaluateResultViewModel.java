/*
 * Wraps an evaluation response entity so the evaluate dialog can pick its layout from isSuccess.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

/**
 * 评价结果ViewModel
 */

public class EvaluateResultViewModel extends ValueHolder<AppDetailsEvaluateEntity> {

    public EvaluateResultViewModel(AppDetailsEvaluateEntity valueHolder) {
        super(valueHolder);
    }

    public boolean isSuccess() {
        // Only status 0 counts as success; any other value, including a negative one, is a
        // failure.
        return getModel().getStatus() == 0;
    }
}
