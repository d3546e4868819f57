package com.dalsaria.leradlauncher.rom.itemview.cargo;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.listener.FocusListener;

/**
 * A goods card: picture, title and price. It grows and shows its shadow while focused.
 */
public class CargoItemView extends ShadowLayout implements FocusListener {
    private final CImageView imageView;
    private final GTextView titleView;
    private final GTextView priceView;

    public CargoItemView(Context context) {
        super(context);
        setGonSize(300, 380);
        setFocusable(true);
        setClipChildren(false);
        setShadowEnabled(true);
        setOnPalaemonFocusListener(this);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new CImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        column.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        titleView = new GTextView(context, null);
        titleView.setGonTextSize(28);
        titleView.setSingleLine(true);
        column.addView(titleView);
        priceView = new GTextView(context, null);
        priceView.setGonTextSize(28);
        priceView.setGravity(Gravity.END);
        column.addView(priceView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** An empty url clears the picture. */
    public void setImageUrl(String url) {
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
            ImageLoader.clearImage(imageView);
        } else {
            ImageLoader.loadImage(url, imageView);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setPrice(String price) {
        priceView.setText(price);
    }

    public void clearPrice() {
        priceView.setText("");
    }

    @Override
    public void onPalaemonFocusListener(android.view.View view, boolean hasFocus) {
        showShadow(hasFocus);
        new ScaleAnimatorBuilder().setScale(1.1f).start(this, hasFocus);
    }
}
