/*
 * Image view that fixes its own size and position when constructed, then shows either a poster
 * loaded from a URL or a built-in placeholder drawable.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.ralrerix.launcher.home.R;

public class PosterView extends CImageView {

    public PosterView(Context context) {
        super(context);
        init();

    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PosterView(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so each instance starts at 660 by 420 with margins 581 left
     * and 30 top, set through the base view's Gon setters.
     */
    private void init() {

        setGonWidth(660);
        setGonHeight(420);
        setGonMarginLeft(581);
        setGonMarginTop(30);
    }

    public void setPosterUrl(String posterUrl) {

        // A URL that StringUtil.isEmpty rejects shows the placeholder instead of starting a load.
        if (!StringUtil.isEmpty(posterUrl)) {
            ImageLoader.loadCenterCrop(posterUrl, this);
        } else {
            ImageLoader.loadResourceImage(R.drawable.item_view_icon_filter_empty, this);
        }
    }
}
