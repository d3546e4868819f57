/*
 * Wraps a child-mode quit data entity in the shared view-model base, passing the non-null entity
 * straight to the parent constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;

public class ChildModeQuitDataVM extends VM<ChildModeQuitData> {
    public ChildModeQuitDataVM(@NonNull ChildModeQuitData data) {
        super(data);
    }
}
