/*
 * A pop-up card with an icon, a title and a subtitle that slides in from the right, holds for
 * three seconds and slides back out. The constructor inflates the layout into this view and gives
 * the base class the view to add and the shadow layout to move. The chained setters then fill in
 * the content before the manager queues the card.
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

public class AppOverallWindow extends OverallBaseWindow {

    private ShadowAroundLayout shadowLayout;
    private CRelativeLayout rootLayout;
    private CTextView titleView;
    private CTextView subtitleView;
    private CImageView iconView;


    public AppOverallWindow(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this as the parent attaches the layout and returns this view itself, so
        // the root view passed on below is the card object.
        View view = inflate(getContext(), R.layout.window_overall_app, this);
        shadowLayout = view.findViewById(R.id.window_overall_app_root_sal);
        rootLayout = view.findViewById(R.id.window_overall_app_root_rl);
        titleView = view.findViewById(R.id.window_overall_app_title_tv);
        subtitleView = view.findViewById(R.id.window_overall_app_subtitle_tv);
        iconView = view.findViewById(R.id.window_overall_app_icon_iv);

        ItemElevation.applyDefaultElevation(rootLayout);

        setRootView(view);
        setAnimationView(shadowLayout);
        setShowDelay(3000);
        // These bounds are design units that setBounds scales to pixels. For a right slide, x sets
        // the start offset: on a 1920-wide screen, with unchanged scaling, it is 1920 - 1492 =
        // 428.
        setBounds(1492, 870, 388, 148);
        setAnimationDirection(OverallWindowAnimatorType.right);
    }

    public AppOverallWindow setIconUrl(String iconUrl) {
        ImageLoader.loadImage(iconUrl,iconView);
        return this;
    }

    public AppOverallWindow setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        return this;
    }

    public AppOverallWindow setTitle(String title) {
        titleView.setText(title);
        return this;
    }
}
