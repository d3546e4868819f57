/*
 * Tour menu that has only a content list: contentRv comes from the inflated tour layout.
 * titleLayout is a new hidden XRelativeLayout that is never added to the view tree, so the
 * inherited field is non-null while no title shows. Focus changes on the title do nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

//导览
public class TourMenuView extends SecondaryMenuView {

    public TourMenuView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        View.inflate(getContext(), R.layout.view_secondary_menu_tour, this);
        titleLayout = new XRelativeLayout(getContext());
        titleLayout.setVisibility(GONE);
        contentRv = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_tour_rv);
    }

    @Override
    public void onTitleFocusChanged(View v, boolean hasFocus) {

    }

}
