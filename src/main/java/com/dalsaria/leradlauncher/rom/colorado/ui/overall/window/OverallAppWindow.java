/*
 * Builds a pop-up card with an icon, a title and a subtitle. Each of the three constructors runs
 * init, which inflates the card layout into this view and caches its children. init then hands the
 * base class its root view, the shadow layout to animate, a display duration of 3000, fixed bounds
 * and a right-side animator type. The chained setters fill the cached views and return the same
 * window, so the window queue can build, fill and enqueue one in a single expression.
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
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.ralrerix.launcher.home.R;

public class OverallAppWindow extends OverallBaseWindow {
    private ShadowAroundLayout shadowLayout;
    private CRelativeLayout rootLayout;
    private CTextView titleView;
    private CTextView subTitleView;
    private CImageView iconView;
    private final int displayTime = 3000;

    public OverallAppWindow(Context context) {
        super(context);
        init();
    }

    public OverallAppWindow(Context context, AttributeSet attrs) {
        super(context);
        init();
    }

    public OverallAppWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this as the parent attaches the layout to the window itself and returns
        // it, so contentView is this window and each findViewById below finds one of its new
        // children.
        View contentView = RelativeLayout.inflate(getContext(), R.layout.window_overall_app, this);
        shadowLayout = (ShadowAroundLayout) contentView.findViewById(R.id.window_overall_app_root_sal);
        rootLayout = (CRelativeLayout) contentView.findViewById(R.id.window_overall_app_root_rl);
        titleView = (CTextView) contentView.findViewById(R.id.window_overall_app_title_tv);
        subTitleView = (CTextView) contentView.findViewById(R.id.window_overall_app_subtitle_tv);
        iconView = (CImageView) contentView.findViewById(R.id.window_overall_app_icon_iv);
        // Elevation is put on the inner relative layout, while the outer shadow layout is the view
        // registered for animation below.
        ItemElevation.applyDefaultElevation(rootLayout);

        setRootView(contentView);
        setAnimationView(shadowLayout);
        setDisplayDuration(3000);
        setWindowBounds(1492, 870, 388, 148);
        setAnimatorType(OverallWindowAnimatorType.right);
    }

    /**
     * Each setter writes into a view cached by init and returns this, which is what lets the queue
     * chain title, icon and subtitle; the queue uses either this URL setter or setIconRes, never
     * both, for a given window.
     */
    public OverallAppWindow setIconUrl(String imgUrl) {
        ImageLoader.loadCenterCrop(imgUrl, iconView);
        return this;
    }

    public OverallAppWindow setIconRes(int res) {
        ImageLoader.loadResourceImage(res, iconView);
        return this;
    }

    public OverallAppWindow setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        return this;
    }

    public OverallAppWindow setTitle(String title) {
        titleView.setText(title);
        return this;
    }
}
