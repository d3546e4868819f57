/*
 * Builds the message pop-up: an icon, a title and a subtitle on a card. It shares its bounds
 * (1320, 60, 560, 160) and right-side animator with the image window, but its display duration is
 * 3000. Each constructor runs init, which inflates the message layout into this view, caches the
 * children used later and registers the root and shadow views with the base class. The fluent
 * setters write into those cached views and return this, letting the queue chain title, icon and
 * subtitle before enqueuing.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ShadowAroundLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.ralrerix.launcher.home.R;

public class OverallMsgWindow extends OverallBaseWindow {
    private ShadowAroundLayout shadowLayout;
    private CRelativeLayout rootLayout;
    private CTextView titleView;
    private CTextView subTitleView;
    private CImageView iconView;
    private final int displayTime = 3000;

    public OverallMsgWindow(Context context) {
        super(context);
        init();
    }

    public OverallMsgWindow(Context context, AttributeSet attrs) {
        super(context);
        init();
    }

    public OverallMsgWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context);
        init();
    }

    private void init() {
        // Passing this as parent attaches the inflated tree here and returns this view, so every
        // findViewById below looks up a child of this window.
        View contentView = RelativeLayout.inflate(getContext(), R.layout.window_overall_msg, this);
        shadowLayout = (ShadowAroundLayout) contentView.findViewById(R.id.window_overall_msg_root_sal);
        rootLayout = (CRelativeLayout) contentView.findViewById(R.id.window_overall_msg_root_rl);
        titleView = (CTextView) contentView.findViewById(R.id.window_overall_msg_title_tv);
        subTitleView = (CTextView) contentView.findViewById(R.id.window_overall_msg_subtitle_tv);
        iconView = (CImageView) contentView.findViewById(R.id.window_overall_msg_icon_iv);
        // Elevation goes on the inner relative layout, while the outer shadow layout is the one
        // handed to setAnimationView.
        ItemElevation.applyDefaultElevation(rootLayout);

        setRootView(contentView);
        setAnimationView(shadowLayout);
        setDisplayDuration(3000);
        setWindowBounds(1320, 60, 560, 160);
        setAnimatorType(OverallWindowAnimatorType.right);
    }

    public OverallMsgWindow setIconUrl(String imgUrl) {
        ImageLoader.loadCenterCrop(imgUrl, iconView);
        return this;
    }

    /**
     * Resource-id alternative to setIconUrl; both load into the same icon view, and each queue
     * helper calls exactly one of them per window.
     */
    public OverallMsgWindow setIconRes(@DrawableRes int res) {
        ImageLoader.loadResourceImage(res, iconView);
        return this;
    }

    public OverallMsgWindow setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        return this;
    }

    public OverallMsgWindow setTitle(String title) {
        titleView.setText(title);
        return this;
    }
}
