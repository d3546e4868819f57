/*
 * Base activity that can place a centred no-network image in any container and passes lifecycle
 * events to InstallManager and HadesManager. showNoNetworkView reuses one XImageView, moving it
 * into the given parent on show and removing it on hide. onResume calls resumeInstall and notifies
 * HadesManager, and onPause notifies HadesManager. onActivityResult turns request codes 257 and
 * 258 into a settings result for InstallManager.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsaria.carpo.paulwalker.InstallManager;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.yangqi.rom.launcher.free.R;

public abstract class BaseNetworkActivity extends BaseActivity2 {

    /**
     * 没有网络的View
     */
    protected XImageView noNetworkView;

    public final void showNoNetworkView(boolean show, ViewGroup parent) {
        // Calls that arrive after the activity is destroyed return here and touch no views.
        if (destroyed) {
            return;
        }
        if (show) {
            if (noNetworkView == null) {
                noNetworkView = new XImageView(this);
            }
            // Detaching from a previous parent first avoids the IllegalStateException that addView
            // throws for a view that already has a parent.
            if (noNetworkView.getParent() != null) {
                ((ViewGroup) noNetworkView.getParent()).removeView(noNetworkView);
            }
            parent.addView(noNetworkView);
            // addView gives the view the parent's default layout params, which are read back here;
            // the cast requires them to be MarginLayoutParams, and centering is then set for
            // whichever of the three parent types applies.
            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) noNetworkView.getLayoutParams());
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }

            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }

            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }

            // The 660 by 420 size is converted to screen pixels by ResourceUtils on each show.
            layoutParams.width = ResourceUtils.scaleWidth(660);
            layoutParams.height = ResourceUtils.scaleHeight(420);
            noNetworkView.setLayoutParams(layoutParams);
            ImageLoader.loadResourceImage(R.drawable.icon_not_net_work, noNetworkView);
        } else {
            // Hiding removes the view only from the given parent; if it sits in another container,
            // it stays there.
            if (noNetworkView != null && noNetworkView.getParent() != null && noNetworkView.getParent() == parent) {
                parent.removeView(noNetworkView);
            }
        }
    }

    /** Draws the window with hardware acceleration, for screens with large images. */
    public void useHighPerformanceMode() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /** Makes the view the target of the shared-element transition that opened this screen. */
    public void setTransitionView(View view) {
        view.setTransitionName(JumpHelper.DEFAULT_TRANSITION_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 257 reports true and 258 reports false to InstallManager; any other code reaches
        // only the base class.
        if (requestCode == 257) {
            InstallManager.getInstance().setSettingsResult(true);
        } else if (requestCode == 258) {
            InstallManager.getInstance().setSettingsResult(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HadesManager.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        InstallManager.getInstance().resumeInstall();
        HadesManager.getInstance().onResume(this);
    }

}
