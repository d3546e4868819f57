/*
 * Wraps an evaluation entry for the app detail page. It reports a size that depends on the model
 * type, and it exposes the entry's labels as a list that is built lazily, cached, and typed by the
 * caller.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.evaluate.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * Evaluate 评论
 *
 */

public class AppDetailEvaluateVM extends ValueHolder<AppDetailEvaluateBase> {

    public final String TAG = AppDetailEvaluateVM.class.getSimpleName();

    public AppDetailEvaluateVM(AppDetailEvaluateBase model) {
        super(model);
    }

    @Override
    public int getSize() {
        // An AppDetailEvaluate model reports size 0; every other model, AppDetailEvaluateDetails
        // included, falls through to 1.
        if (getModel() instanceof AppDetailEvaluate) {
            return 0;
        }
        if (getModel() instanceof AppDetailEvaluateDetails) {

        }
        return 1;
    }


    /**
     * Raw-typed cache, filled on the first successful getLabelItems call. It stays null while the
     * model is not an AppDetailEvaluate or has no label list, so each call until then tries to
     * build it again.
     */
    private List labelItemList;

    public <T> List<T> getLabelItems(Class<T> aClass) {
        if (getModel() instanceof AppDetailEvaluate) {
            if (labelItemList == null) {
                List<AppDetialEvaluateLabel> list = ((AppDetailEvaluate) getModel()).getLabelList();
                if (list != null) {
                    labelItemList = new ArrayList();
                    for (AppDetialEvaluateLabel appDetialEvaluateLabel : list) {
                        // Class.cast throws ClassCastException for a label that is not an instance
                        // of aClass. Once the list is cached, later calls return this same list
                        // whatever class they pass.
                        labelItemList.add(aClass.cast(appDetialEvaluateLabel));
                    }
                }
            }
        }
        return labelItemList;
    }

    private List labelItemVMList;


}
