/*
 * Wraps one filter option string in a VM and adds two mutable fields the view can change: a
 * checked flag and a parent name string set by the caller.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;

public class VideoFilterItemVM extends VM<String> {
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean isCheck;
    private String filterParentName;

    public VideoFilterItemVM(@NonNull String data) {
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
