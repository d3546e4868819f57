/*
 * A pop-up with a title, a subtitle and an icon that slides in from the right near the top, holds
 * three seconds and slides out. It is set up like the app card but uses the image card's bounds.
 * Its icon can come from a URL or from a bundled drawable resource, each loaded through
 * ImageLoader.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ShadowAroundLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.yangqi.rom.launcher.free.R;

public class MessageOverallWindow extends OverallBaseWindow {

    private ShadowAroundLayout shadowLayout;
    private CRelativeLayout rootLayout;
    private CTextView titleView;
    private CTextView subtitleView;
    private CImageView iconView;

    public MessageOverallWindow(Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.window_overall_msg, this);
        shadowLayout = view.findViewById(R.id.window_overall_msg_root_sal);
        rootLayout = view.findViewById(R.id.window_overall_msg_root_rl);
        titleView = view.findViewById(R.id.window_overall_msg_title_tv);
        subtitleView = view.findViewById(R.id.window_overall_msg_subtitle_tv);
        iconView = view.findViewById(R.id.window_overall_msg_icon_iv);

        ItemElevation.applyDefaultElevation(rootLayout);

        // The root stays fixed as the overlay added to the window manager, while only its inner
        // shadow layout is translated, so the two must be different views.
        setRootView(view);
        setAnimationView(shadowLayout);
        setShowDelay(3000);
        setBounds(1320, 60, 560, 160);
        setAnimationDirection(OverallWindowAnimatorType.right);
    }

    /**
     * 通过图片url设置图标
     */
    public MessageOverallWindow setIconUrl(String url) {
        ImageLoader.loadImage(url,iconView);
        return this;
    }

    /**
     * 通过图片资源设置图标
     */
    public MessageOverallWindow setIconResource(int resId) {
        // Takes a resource id instead of a URL, as showMessageWithIcon needs.
        ImageLoader.loadResourceImage(resId,iconView);
        return this;
    }

    public MessageOverallWindow setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        return this;
    }

    public MessageOverallWindow setTitle(String title) {
        titleView.setText(title);
        return this;
    }
}
