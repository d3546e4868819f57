/*
 * Cargo entry of the secondary side menu: a title that, when clicked, opens a drawer panel of
 * orders inside a container found in the window's view tree. The panel is a CargoDrawerView
 * created once and reloaded on every opening, and panelVisible records whether it is shown. Right
 * on the title moves focus into the panel, and the drawer's back action returns focus to the
 * title.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.content.BaseSecondaryContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.CargoDrawerView;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

public class CargoMenuView extends SecondaryMenuView implements BaseSecondaryContentView.BackListener {
    ShadowLayout shadow;
    View bgView;
    View iconView;

    /**
     * Set by showPanel and cleared by hidePanel; stops showPanel from running again while already
     * open.
     */
    boolean panelVisible;

    //子页面
    CargoDrawerView childMenu;

    public CargoMenuView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_secondary_menu_cargo, this);
        bgView = findViewById(R.id.view_secondary_menu_cargo_bg_view);
        titleLayout = ((XRelativeLayout) findViewById(R.id.view_secondary_menu_cargo_rl));
        shadow = (ShadowLayout) findViewById(R.id.view_secondary_menu_cargo_sl);
        titleLayout.setFocusedView(shadow);
        shadow.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        shadow.setShadowAlpha(0.5f);
        shadow.setShadowAlwaysShown(false);
        contentRv = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_cargo_rv);
        iconView = findViewById(R.id.view_secondary_menu_cargo_icon_view);
    }

    @Override
    void onTitleClicked(View v) {
        super.onTitleClicked(v);

        showPanel();
    }

    /**
     * On focus the shadow is shown and scaled to 1.25 with the REPEAT_ONCE_ALT preset; the same
     * builder runs with false on focus loss, and the background and icon drawables swap.
     */
    @Override
    public void onTitleFocusChanged(View v, boolean hasFocus) {
        shadow.showShadow(hasFocus);
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(1.25f);
        builder.start(shadow, hasFocus);

        bgView.setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.circle_fade_bg_2fa0e3 : R.drawable.circle_stroke_bg_4d4d4d));
        iconView.setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.icon_cargo_foc : R.drawable.icon_cargo_nor));
    }

    /**
     * Looks up the drawer container in the whole view tree; if it is absent nothing changes,
     * panelVisible included. The drawer stays inside the container, only hidden.
     */
    @Override
    public void hidePanel() {
        ViewGroup container = getRootView().findViewById(R.id.activity_base_secondary_drawermenu_container);
        if (container == null) {
            return;
        }
        container.setVisibility(INVISIBLE);
        this.panelVisible = false;
    }

    /**
     * Reached from the title's right-key handler when the listener forbids leaving the menu; with
     * the panel open it selects the first cargo row and focuses the drawer, otherwise the key is
     * consumed and nothing happens.
     */
    @Override
    public void onRightKey() {
        if (isPanelShown()) {
            childMenu.selectPosition(0);
            childMenu.requestFocus();
        }
    }

    /**
     * Called by the drawer as its back listener; sends focus back to the title row.
     */
    @Override
    public void onBack() {
        focusContent(false);
    }

    private void showPanel() {
        if (panelVisible) {
            return;
        }
        ViewGroup container = getRootView().findViewById(R.id.activity_base_secondary_drawermenu_container);
        if (container == null) {
            return;
        }
        container.setVisibility(VISIBLE);
        // The drawer is built and added only while the container is empty; later openings reuse
        // it, but reloadCargo still refreshes its contents each time.
        if (container.getChildCount() == 0) {
            BaseSecondaryContentView child = createChildMenu();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            container.addView(child, params);
        }

        childMenu.reloadCargo();
        this.panelVisible = true;
    }

    /**
     * childMenu stays null until a showPanel call has found an empty container, so both conditions
     * are checked.
     */
    boolean isPanelShown() {
        return panelVisible && childMenu != null;
    }


    /**
     * Returns true when it hid the panel, false when nothing was shown.
     */
    public boolean hidePanelIfShown() {
        if (isPanelShown()) {
            hidePanel();
            return true;
        }
        return false;
    }

    /**
     * Creates the drawer, registers this view as its drawer and back listener, and keeps it in
     * childMenu for the other panel methods.
     */
    BaseSecondaryContentView createChildMenu() {
        childMenu = new CargoDrawerView(getContext());
        childMenu.setDrawerListener(this);
        childMenu.setBackListener(this);
        return childMenu;
    }
}
