package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import f.c.a.a.c.a;

/**
 * View side of the image-radio settings page. showChecked receives the result of a switch change.
 */
public interface ImageRadioView extends a {
    void showFunctions(FunctionRoot functionRoot);
    void showChecked(Boolean isChecked);
}
