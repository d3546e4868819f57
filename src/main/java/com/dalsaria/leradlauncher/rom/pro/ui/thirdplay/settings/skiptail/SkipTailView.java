package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import f.c.a.a.c.a;

/**
 * View side of the skip-tail settings page, fed by SkipTailPresenter.
 */
public interface SkipTailView extends a {
    void showFunctions(FunctionRoot functionRoot);
}
