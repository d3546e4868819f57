/*
 * Child-mode entry of the secondary side menu: an icon title that, while focused, scales up and
 * shows a background spinning behind it. Opening the menu fades a left arrow out and closing fades
 * it back in, on top of the base open and close behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

public class ChildMenuView extends SecondaryMenuView {

    private View bgView;
    private View arrowView;
    private View iconView;

    private ObjectAnimator rotateAnimator;

    public ChildMenuView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        View.inflate(getContext(), R.layout.view_secondary_menu_child_mode, this);
        arrowView = findViewById(R.id.view_secondary_menu_child_left_arrow_v);
        bgView = findViewById(R.id.view_secondary_menu_child_bg_view);
        titleLayout = ((XRelativeLayout) findViewById(R.id.view_secondary_menu_child_rl));
        iconView = findViewById(R.id.view_secondary_menu_child_icon_view);
        titleLayout.setFocusedView(iconView);
        contentRv = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_child_rv);
    }

    /**
     * Builds the animator once and reuses it: a turn to 360 degrees every 2000 ms at constant
     * speed, repeating without end. Stopping cancels it only while it is running.
     */
    private void rotate(boolean isStart) {
        if (isStart) {
            if (rotateAnimator == null) {
                rotateAnimator = ObjectAnimator.ofFloat(bgView, "rotation", 360);
                rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setDuration(2000);
            }
            rotateAnimator.start();
        } else {
            if (rotateAnimator != null && rotateAnimator.isRunning()) {
                rotateAnimator.cancel();
            }
        }
    }

    /**
     * Cancels the endless rotation before the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        rotate(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onTitleFocusChanged(View v, boolean hasFocus) {
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleAnimatorBuilder.setScale(1.5f);
        scaleAnimatorBuilder.start(iconView, hasFocus);

        rotate(hasFocus);
        // GONE when unfocused, so the hidden background takes no layout space.
        if (hasFocus) {
            bgView.setVisibility(View.VISIBLE);
        } else {
            bgView.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the arrow to alpha 1 before the base close runs; the base result is returned
     * unchanged.
     */
    @Override
    public boolean closeMenu() {
        animateArrow(false);
        return super.closeMenu();
    }

    /**
     * The arrow fades out after the base open has started the slide.
     */
    @Override
    public void openDefault() {
        super.openDefault();
        animateArrow(true);
    }

    /**
     * Fades the arrow over 150 ms: hide true takes it to alpha 0, false to alpha 1.
     */
    public void animateArrow(boolean hide) {
        arrowView.animate()
                .setDuration(150)
                .alpha(hide ? 0 : 1)
                .start();

    }
}
