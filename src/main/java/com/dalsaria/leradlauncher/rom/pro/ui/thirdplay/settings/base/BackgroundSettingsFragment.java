/*
 * Settings page base that runs the base initView, sets the root view's background to the
 * R.color._00000000 resource, and then hands the root view to setupContent. Subclasses build their
 * content in setupContent rather than in initView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public abstract class BackgroundSettingsFragment extends BaseSettingsFragment {

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        rootView.setBackgroundColor(ResourceUtils.getColor(R.color._00000000));
        setupContent(rootView, savedInstanceState);
    }

    public abstract void setupContent(View rootView, Bundle savedInstanceState);
}
