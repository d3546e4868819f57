/*
 * An image-only pop-up that slides in from the right near the top, stays five seconds and slides
 * out. It is set up like the other cards: inflate into this view, choose the shadow layout as the
 * moving part, set timing and bounds, then load the picture through setIconUrl.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ShadowAroundLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.yangqi.rom.launcher.free.R;

public class ImageOverallWindow extends OverallBaseWindow {

    private ShadowAroundLayout shadowLayout;
    private CRelativeLayout rootLayout;
    private CImageView iconView;

    public ImageOverallWindow(Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.window_overall_img, this);
        shadowLayout = view.findViewById(R.id.window_overall_img_root_sal);
        iconView = view.findViewById(R.id.window_overall_img_icon_iv);
        rootLayout = view.findViewById(R.id.window_overall_img_root_rl);
        ItemElevation.applyDefaultElevation(rootLayout);

        setRootView(view);
        setAnimationView(shadowLayout);
        // Five seconds is the pause between the end of the slide-in and the start of the
        // slide-out, not the whole time on screen.
        setShowDelay(5000);
        setBounds(1320, 60, 560, 160);
        setAnimationDirection(OverallWindowAnimatorType.right);
    }

    public ImageOverallWindow setIconUrl(String iconUrl) {
        ImageLoader.loadImage(iconUrl, iconView);
        return this;
    }
}
