package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.filter.AppFilter;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * View model over an AppFilter whose string options are turned into typed item lists or per-item
 * view models on demand. getItems and getItemVMs each read the model's filter item list once and
 * cache their result in a separate raw list, so later calls return the cached list whatever class
 * or mapper they are given. getItemVMList only returns what getItemVMs has already built, and is
 * null before that.
 */
public class AppFilterVM extends VM<AppFilter> {

    private static final String TAG = AppFilterVM.class.getSimpleName();

    /**
     * Raw lists so one field can hold whatever element type the first caller asked for; filled
     * once by getItems and getItemVMs.
     */
    private List itemList;
    private List itemVMList;
    private boolean focus;

    public AppFilterVM(@NonNull AppFilter data) {
        super(data);
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public List<AppFilterItemVM> getItemVMList() {
        return itemVMList;
    }

    public boolean isFocus() {
        return focus;
    }

    public <T> List<T> getItems(Class<T> itemClass) {
        // Built only on the first call; a null source list yields an empty list, not null.
        if (itemList == null) {
            List<String> sourceList = getModel().getFilterItemList();
            itemList = new ArrayList<>();
            if (sourceList != null) {
                for (String item : sourceList) {
                    try {
                        // An item that fails the cast is dropped, so the result can be shorter
                        // than the source list.
                        itemList.add(itemClass.cast(item));
                    } catch (Throwable t) {
                    }
                }
            }
        }
        return itemList;
    }

    public <T, V> List<V> getItemVMs(Class<T> clazz, @NonNull Function<T, V> vvm) {
        // Same one-time caching as getItems; an item is skipped if either the cast or the mapper
        // throws.
        if (itemVMList == null) {
            List<String> sourceList = getModel().getFilterItemList();
            itemVMList = new ArrayList<>();
            if (sourceList != null) {
                for (String item : sourceList) {
                    try {
                        itemVMList.add(vvm.apply(clazz.cast(item)));
                    } catch (Throwable t) {
                    }
                }
            }
        }
        return itemVMList;
    }
}
