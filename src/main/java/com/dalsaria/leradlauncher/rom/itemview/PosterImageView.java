/*
 * Image view with a fixed size of 660 by 420 and margins of 581 left and 30 top, set through the
 * Gon setters, that loads a poster from a URL.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.yangqi.rom.launcher.free.R;

public class PosterImageView extends CImageView {
    public PosterImageView(Context context) {
        super(context);
        this.initDelegate();
    }

    private void initDelegate() {
        this.setGonWidth(660);
        this.setGonHeight(420);
        this.setGonMarginLeft(581);
        this.setGonMarginTop(30);
    }

    /**
     * A null or empty URL loads a bundled placeholder drawable instead of leaving the old image in
     * place.
     */
    public void setImageUrl(String imageUrl) {
        if (!StringUtil.isEmpty(imageUrl)) {
            ImageLoader.loadImage(imageUrl, this);
        } else {
            ImageLoader.loadResourceImage(R.drawable.item_view_icon_filter_empty, this);
        }

    }
}
