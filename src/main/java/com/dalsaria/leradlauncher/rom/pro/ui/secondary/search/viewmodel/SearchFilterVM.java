/*
 * Wraps a search filter item with a checked flag held locally, separate from the model's selected
 * flag. The model's flag counts as selected only when it equals 1.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;

public class SearchFilterVM extends ValueHolder<SearchFilterItem> {

    private boolean isHide;
    private boolean isCheck;

    public SearchFilterVM(SearchFilterItem model) {
        super(model);
    }

    public boolean isChecked() {
        return isCheck;
    }

    public boolean isSelected() {
        return getModel().getSelected() == 1;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
