/*
 * Base for settings pages that sets a fixed background color from a resource on each page's root
 * view and then hands that view to initContent for the page's own setup.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public abstract class SettingsBasePage extends SettingsFragment {
    @Override
    public void onViewReady(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);
        // The background is set before initContent, so a subclass can still change it while
        // building its content.
        rootView.setBackgroundColor(ResourceUtils.getColor(R.color._00000000));
        initContent(rootView, savedInstanceState);
    }

    public abstract void initContent(View rootView, Bundle savedInstanceState);
}
