/*
 * Wraps an app evaluation entity as a list-item view model. It picks a view type from the model's
 * runtime class and lazily turns the model's label list into cast items or mapped row view models.
 * Both label accessors build only from an AppDetailEvaluate model with a non-null label list;
 * otherwise they return the cached field as it stands. Each list is built on the first successful
 * call and then reused, so later calls ignore their class and mapper arguments.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class AppDetailCommentVM extends VM<AppDetailEvaluateBase> {
    public static final int TYPE_EVALUATE = 0;
    public static final int TYPE_DETAILS = 1;
    public final String TAG = AppDetailCommentVM.class.getSimpleName();

    /**
     * Cache for getLabelItems, left null until an AppDetailEvaluate model with a non-null label
     * list is read.
     */
    private List labelItemList;
    private List labelItemVMList;

    public AppDetailCommentVM(@NonNull AppDetailEvaluateBase appDetailEvaluateBase) {
        super(appDetailEvaluateBase);
    }

    public <T> List<T> getLabelItems(Class<T> clazz) {
        if (getModel() instanceof AppDetailEvaluate) {
            if (labelItemList == null) {
                List<AppDetialEvaluateLabel> labelList = ((AppDetailEvaluate) getModel()).getLabelList();
                if (labelList != null) {
                    labelItemList = new ArrayList<>();
                    for (AppDetialEvaluateLabel appDetialEvaluateLabel : labelList) {
                        // clazz.cast throws ClassCastException if a label is not an instance of
                        // clazz, leaving the cache holding only the labels added before it.
                        labelItemList.add(clazz.cast(appDetialEvaluateLabel));
                    }
                }
            }
        }
        return labelItemList;
    }

    @Override
    public int getViewType() {
        if (getModel() instanceof AppDetailEvaluate) {
            return TYPE_EVALUATE;
        } else if (getModel() instanceof AppDetailEvaluateDetails) {

        }
        // Any model that is not an AppDetailEvaluate, including an AppDetailEvaluateDetails, ends
        // up as TYPE_DETAILS.
        return TYPE_DETAILS;
    }

    public <T, V> List<V> getLabelItemVMs(Class<T> clazz, Function<T, V> rowItemMapper) {
        if (getModel() instanceof AppDetailEvaluate) {
            if (labelItemVMList == null) {
                List<AppDetialEvaluateLabel> labelList = ((AppDetailEvaluate) getModel()).getLabelList();
                if (labelList != null) {
                    labelItemVMList = new ArrayList<>();
                    for (AppDetialEvaluateLabel appDetialEvaluateLabel : labelList) {
                        // Each label is cast and then passed through the mapper, so the cached
                        // list holds the mapper's results in label order.
                        labelItemVMList.add(rowItemMapper.apply(clazz.cast(appDetialEvaluateLabel)));
                    }
                }
            }
        }
        return labelItemVMList;
    }
}
