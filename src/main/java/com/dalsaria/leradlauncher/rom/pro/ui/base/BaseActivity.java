/*
 * Base activity that can overlay a centred no-network image on a caller's container and load a
 * background picture into the superclass's content view. It also forwards lifecycle and result
 * callbacks to two singletons. Resume calls InstallManager.resumeInstall and HadesManager.onResume
 * after the superclass runs, and pause calls HadesManager.onPause. Activity results with two
 * request codes are passed to InstallManager as a settings outcome.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dalsaria.carpo.paulwalker.InstallManager;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.ralrerix.launcher.home.R;

public abstract class BaseActivity extends com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2 {
    /**
     * Created lazily by showNetworkError and reused by every later call, so one image instance is
     * shared by all containers of this activity.
     */
    protected XImageView imageView;

    /**
     * With isShow true, moves the shared image into container, centres it and sizes it; with
     * false, removes it only when container is its current parent.
     */
    public final void showNetworkError(boolean isShow, @NonNull ViewGroup container) {
        // Once the destroyed flag is set, both showing and hiding are ignored.
        if (destroyed) {
            return;
        }
        if (isShow) {
            if (imageView == null) {
                imageView = new XImageView(this);
            }
            // A view can have only one parent, so the image is detached from any earlier container
            // before it is added here.
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            container.addView(imageView);
            // After addView the image carries layout params suited to the container, so at most
            // one of the three type checks below applies; other container types get no centring.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }

            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }

            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }

            // The 660 by 420 size goes through ResourceUtils scaling and replaces whatever width
            // and height the container gave by default.
            layoutParams.width = ResourceUtils.getScaledWidth(660);
            layoutParams.height = ResourceUtils.getScaledHeight(420);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.loadResourceImage(R.drawable.icon_not_net_work, imageView);
        } else {
            if (imageView != null && imageView.getParent() != null) {
                // An image sitting in a different container is left alone, so hiding for one
                // container cannot remove the image shown in another.
                if (imageView.getParent() == container) {
                    container.removeView(imageView);
                }
            }
        }
    }

    /**
     * Passes picUrl and the superclass's contentView to ImageLoader.loadBackground.
     */
    public void loadBackground(String picUrl) {
        ImageLoader.loadBackground(picUrl, contentView);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 257 reports true and 258 reports false to InstallManager; any other request code
        // only reaches the superclass.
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
