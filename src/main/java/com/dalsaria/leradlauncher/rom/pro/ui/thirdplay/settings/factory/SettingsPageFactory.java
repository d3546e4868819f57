/*
 * Turns a numeric settings page id into a new settings list fragment and can attach an argument
 * bundle to it. createPage hands off to createPageWithArgs with no bundle. Both return null for a
 * null id. Every non-null id builds a new instance on each call: for example 1703 gives an
 * ImageRadioFragment and 42 gives a FunctionFragment.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.factory;

import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.BaseSettingsFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.SettingsListFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity.ClarityFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio.ImageRadioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.ProportionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailFragment;

public class SettingsPageFactory {

    /**
     * Same as createPageWithArgs with a null bundle, so pages made here never get arguments set.
     */
    public static BaseSettingsFragment createPage(Integer pageId) {
        if (pageId == null) {
            return null;
        }
        return createPageWithArgs(pageId, null);
    }

    public static BaseSettingsFragment createPageWithArgs(Integer pageId, Bundle args) {
        if (pageId == null) {
            return null;
        }
        // Every switch branch assigns this, so it is never null when setArguments is reached.
        SettingsListFragment newFunPage;
        // Page id 1 and any unknown id open the function page
        switch (pageId) {
            case 1:
                newFunPage = new FunctionFragment();
                break;
            case 1701:
                newFunPage = new ClarityFragment();
                break;
            case 1702:
                newFunPage = new ProportionFragment();
                break;
            case 1703:
                newFunPage = new ImageRadioFragment();
                break;
            case 1704:
                newFunPage = new SelectionFragment();
                break;
            case 1705:
                newFunPage = new SkipTailFragment();
                break;
            default:
                newFunPage = new FunctionFragment();
                break;
        }
        // Arguments are set only when a bundle is given. A null bundle leaves the new fragment's
        // arguments untouched.
        if (args != null) {
            newFunPage.setArguments(args);
        }
        return newFunPage;
    }

}
