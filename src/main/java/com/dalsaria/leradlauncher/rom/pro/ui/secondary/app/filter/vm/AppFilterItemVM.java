/*
 * View model wrapping one filter option string, with a mutable checked flag and the name of the
 * parent filter group, both set by callers after construction and unset until then.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;

public class AppFilterItemVM extends VM<String> {

    /**
     * Defaults to false until setCheck is called.
     */
    private boolean isCheck;
    private String filterParentName;

    public AppFilterItemVM(@NonNull String data) {
        super(data);
    }

    public void setFilterParentName(String filterParentName) {
        this.filterParentName = filterParentName;
    }

    public String getFilterParentName() {
        return filterParentName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
