/*
 * Wraps an InterestLabelRoot and builds a list of ClickableTextVM items from its String labels,
 * using a function the caller supplies. The list stays null until convertItemVMs runs, then it is
 * built once and reused.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class InterestLabelListVM extends ValueHolder<InterestLabelRoot> {
    private static final String TAG = InterestLabelListVM.class.getSimpleName();
    private List<ClickableTextVM> itemVMList;

    public InterestLabelListVM(InterestLabelRoot model) {
        super(model);
    }

    /**
     * Returns null until convertItemVMs has been called.
     */
    public List<ClickableTextVM> getItemVMList() {
        return itemVMList;
    }

    public <T, V extends ClickableTextVM> void convertItemVMs(Class<T> sourceClass, Function<T, V> function) {
        // Later calls do nothing, even when given a different function.
        if (itemVMList == null) {
            itemVMList = new ArrayList<>();

            List<String> list = getModel().getList();

            if (list != null) {
                for (String o : list) {
                    try {
                        // The cast fails unless sourceClass accepts strings, as String.class does;
                        // that failure, like any exception from the function, drops the label.
                        itemVMList.add(function.apply(sourceClass.cast(o)));
                    } catch (Throwable e) {
                        // labels that cannot be converted are skipped
                    }
                }
            }
        }
    }
}
