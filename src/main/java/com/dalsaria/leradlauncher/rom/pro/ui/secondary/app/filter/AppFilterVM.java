/*
 * Wraps an AppFilter and builds, on the first convertItems call, a list of view models from the
 * filter's item strings. Later calls return that cached list no matter which class or function
 * they pass.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.filter.AppFilter;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class AppFilterVM extends ValueHolder<AppFilter> {

    private static final String TAG = AppFilterVM.class.getSimpleName();

    private boolean focus;
    private List itemVMList;
    private List itemList;

    public AppFilterVM(AppFilter model) {
        super(model);
    }

    public <T, V> List<V> convertItems(Class<T> tClass, Function<T, V> vFunction) {
        if (itemVMList == null) {
            List<String> mapFeedItems = getModel().getFilterItemList();
            itemVMList = new ArrayList<>();
            // A null item list from the model gives an empty list, not null, so later calls still
            // return the cache.
            if (mapFeedItems != null) {
                for (String item : mapFeedItems) {
                    try {
                        // Each string is cast to tClass and then passed to vFunction, so the list
                        // can end up shorter than the source.
                        itemVMList.add(vFunction.apply(tClass.cast(item)));
                    } catch (Throwable throwable) {
                        // 无法转换的项直接跳过
                    }
                }
            }
        }
        return itemVMList;
    }

    /**
     * Returns null until convertItems has run.
     */
    public List<FilterParentItem> getItemVMList() {
        return itemVMList;
    }

}
