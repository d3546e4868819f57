/*
 * Builds a pop-up that shows one image and nothing else. Each constructor runs init, which
 * inflates the image layout into this view, keeps the image view and puts default elevation on the
 * inner relative layout. init then gives the base class its root, the shadow layout to animate, a
 * display duration of 5000, the same bounds as the message window and a right-side animator. The
 * only setter loads a URL into the image view and returns this window.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ShadowAroundLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.ralrerix.launcher.home.R;

public class OverallImgWindow extends OverallBaseWindow {
    private ShadowAroundLayout shadowLayout;
    private CImageView imageView;
    private CRelativeLayout rootLayout;
    private final int displayTime = 5000;

    public OverallImgWindow(Context context) {
        super(context);
        init();
    }

    public OverallImgWindow(Context context, AttributeSet attrs) {
        super(context);
        init();
    }

    public OverallImgWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
        init();
    }

    private void init() {
        View contentView = RelativeLayout.inflate(getContext(), R.layout.window_overall_img, this);
        shadowLayout = (ShadowAroundLayout) contentView.findViewById(R.id.window_overall_img_root_sal);
        imageView = (CImageView) contentView.findViewById(R.id.window_overall_img_icon_iv);
        rootLayout = (CRelativeLayout) contentView.findViewById(R.id.window_overall_img_root_rl);
        ItemElevation.applyDefaultElevation(rootLayout);
        setRootView(contentView);
        setAnimationView(shadowLayout);
        // At 5000 this pop-up stays longer than the message and app windows, which both pass 3000.
        setDisplayDuration(5000);
        setWindowBounds(1320, 60, 560, 160);
        setAnimatorType(OverallWindowAnimatorType.right);
    }

    public OverallImgWindow setIconUrl(String imgUrl) {
        // The image is centre-cropped into the view, and returning this lets the queue create,
        // fill and enqueue the window in a few lines.
        ImageLoader.loadCenterCrop(imgUrl, imageView);
        return this;
    }

}
