/*
 * Holds a filter string as its model, plus a check flag and a display name that are set after
 * construction. The flag starts false and the name starts null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

public class FilterParentItem extends ValueHolder<String> {

    private boolean isCheck;

    private String filterParentName;


    public FilterParentItem(String model) {
        super(model);
    }

    public String getFilterParentName() {
        return filterParentName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setFilterParentName(String filterParentName) {
        this.filterParentName = filterParentName;
    }
}
