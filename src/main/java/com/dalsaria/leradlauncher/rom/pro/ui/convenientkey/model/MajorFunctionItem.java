package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.model;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ConvenientKeyMajorFunctionBean;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;

/**
 * One key of the quick panel: the function bean with its sort priority.
 */
public class MajorFunctionItem extends ConvenientKeyMajorFunctionBeanVM {
    public MajorFunctionItem(@NonNull ConvenientKeyMajorFunctionBean model) {
        super(model);
    }
}
