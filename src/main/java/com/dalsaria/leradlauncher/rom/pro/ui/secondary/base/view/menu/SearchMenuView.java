/*
 * Builds the search entry of a secondary menu. initViews inflates the search layout, fills the
 * inherited titleLayout and contentRv fields and looks up three private views. onTitleFocusChanged
 * then restyles those views, so initViews must run first. Gaining focus shows the shadow, scales
 * the shadow layout with factor 1.25, and swaps the background and icon to their focused
 * drawables; losing focus swaps each of them back.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

//搜索
public class SearchMenuView extends SecondaryMenuView {

    /**
     * Circle behind the search icon; its drawable switches between a filled circle (focused) and a
     * stroked circle (unfocused).
     */
    private View searchBgView;
    private View searchIconView;
    private ShadowLayout searchShadowLayout;

    public SearchMenuView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        View.inflate(getContext(), R.layout.view_secondary_menu_search, this);
        searchBgView = findViewById(R.id.view_secondary_menu_search_bg_view);
        titleLayout = (XRelativeLayout) findViewById(R.id.view_secondary_menu_search_rl);
        searchShadowLayout = (ShadowLayout) findViewById(R.id.view_secondary_menu_search_sl);
        // The shadow layout is registered as the title layout's focused view.
        titleLayout.setFocusedView(searchShadowLayout);
        searchShadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        searchShadowLayout.setShadowAlpha(0.5f);
        // The shadow is hidden unless showShadow turns it on, which only happens through focus
        // changes.
        searchShadowLayout.setShadowAlwaysShown(false);
        contentRv = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_search_rv);
        searchIconView = findViewById(R.id.view_secondary_menu_search_icon_view);
    }

    @Override
    public void onTitleFocusChanged(View v, boolean hasFocus) {
        searchShadowLayout.showShadow(hasFocus);

        // Each focus change takes a builder from the preset, sets 1.25, and passes hasFocus on to
        // start.
        ScaleAnimatorBuilder scaleBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleBuilder.setScale(1.25f);
        scaleBuilder.start(searchShadowLayout, hasFocus);

        searchBgView.setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.circle_fade_bg_2fa0e3 : R.drawable.circle_stroke_bg_4d4d4d));
        searchIconView.setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.icon_search_foc : R.drawable.icon_search_nor));
    }

}
