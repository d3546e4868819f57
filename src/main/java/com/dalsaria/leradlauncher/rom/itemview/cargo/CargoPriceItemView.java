/*
 * Builds a fixed 534 by 362 focusable product card with a poster, a small name and price, and a
 * larger title block that holds the same name and price. Callers fill it through setName, setPrice
 * and setImage, and each text setter writes into both the small and the large view. On a focus
 * change one listener scales the poster and background together, switches the shadow and selected
 * state, and slides the title block in or out while starting or stopping its marquee.
 */
package com.dalsaria.leradlauncher.rom.itemview.cargo;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ItemElevation;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.zenderex.pandora.effect.AlphaEffect;
import com.zenderex.pandora.effect.TranslateEffect;
import com.yangqi.rom.launcher.free.R;

public class CargoPriceItemView extends ShadowLayout implements FocusListener {

    /**
     * Added to 1 to give the focused scale, so both the poster and the background grow to 1 +
     * 0.1835 = 1.1835.
     */
    private float focusScaleDelta = 0.1835f;

    private CFocusedBgView focusBgView;
    private CImageView posterView;
    private GTextView nameView;
    private GTextView priceView;

    /**
     * Holds the big name and price, and animateFocus moves and fades this container, so its two
     * children always move as one.
     */
    private CRelativeLayout titleContainer;
    private GTextView bigNameView;
    private GTextView bigPriceView;

    public CargoPriceItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflation has to come before the findViewById calls below, because they look up views
        // from this layout.
        FrameLayout.inflate(getContext(), R.layout.item_view_cargo_price_item, this);
        setGonWidth(534);
        setGonHeight(362);
        // Children are not clipped, so the poster and background can grow past the card's bounds
        // when scaled on focus.
        setClipChildren(false);
        setClipToPadding(false);

        setFocusable(true);
        setShadowEnabled(true);

        // Registers this view as its own focus listener, so onPalaemonFocusListener runs on each
        // focus change.
        setOnPalaemonFocusListener(this);

        focusBgView = findViewById(R.id.view_cargo_item_bg_view);
        posterView = findViewById(R.id.view_cargo_item_poster_iv);
        nameView = findViewById(R.id.view_cargo_item_name_tv);
        priceView = findViewById(R.id.view_cargo_item_price_tv);

        titleContainer = findViewById(R.id.view_cargo_item_title_container);
        bigNameView = findViewById(R.id.view_cargo_item_big_name_tv);
        bigPriceView = findViewById(R.id.view_cargo_item_big_price_tv);

        ItemElevation.applyDefaultElevation(posterView);
        ItemElevation.applyDefaultElevation(titleContainer);
    }

    /**
     * First puts the view 40 scaled units down. It then starts a translate effect with range 0 to
     * 0 and an alpha effect from 0 to 1, both lasting 195 ms and running on the same view at once.
     */
    private void enterAnimation(View view) {
        view.setTranslationY(ResourceUtils.scaleY(40));
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(0, 0);
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(0, 1);
        alphaEffect.setDuration(195);
        alphaEffect.startAnimation(view);
    }

    private void animateFocus(boolean hasFocus) {
        if (hasFocus) {
            enterAnimation(titleContainer);
            bigNameView.startMarquee();
        } else {
            slideOut(titleContainer);
            bigNameView.stopMarquee();
        }
    }

    /**
     * Translates with range 0 to 40 scaled units over 195 ms while fading from 1 to 0 in 150 ms,
     * so the view is transparent before the move ends.
     */
    private void slideOut(View view) {
        TranslateEffect translateEffect = new TranslateEffect();
        translateEffect.setRange(0, ResourceUtils.scaleY(40));
        translateEffect.setDuration(195);
        translateEffect.startAnimation(view);
        AlphaEffect alphaEffect = new AlphaEffect();
        alphaEffect.setRange(1, 0);
        alphaEffect.setDuration(150);
        alphaEffect.startAnimation(view);
    }

    /**
     * Clears the shown drawable and also asks ImageLoader to clear the poster, so both the view
     * and the loader drop the current image.
     */
    public void clearImage() {
        posterView.setImageDrawable(null);
        ImageLoader.clearImage(posterView);
    }

    public CImageView getPosterView() {
        return posterView;
    }

    public void setName(String name) {
        nameView.setText(name);
        bigNameView.setText(name);
    }

    public void setImage(String image) {
        // A null URL clears the poster directly instead of being handed to ImageLoader.
        if (image == null) {
            posterView.setImageBitmap(null);
        } else {
            ImageLoader.loadImage(image, posterView);
        }
    }

    public void setPrice(String price){
        priceView.setText(price);
        bigPriceView.setText(price);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {

        // The poster and background get separate builders with the same scale, so they grow and
        // shrink in step.
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder.setScale(1 + focusScaleDelta);
        scaleAnimatorBuilder.start(posterView, hasFocus);

        ScaleAnimatorBuilder scaleAnimatorBuilder1 = ScalePresets.SCALE_LARGE.get();
        scaleAnimatorBuilder1.setScale(1 + focusScaleDelta);
        scaleAnimatorBuilder1.start(focusBgView, hasFocus);

        showShadow(hasFocus);

        focusBgView.setSelected(hasFocus);

        animateFocus(hasFocus);

        // On focus loss the small name and price are made visible. On focus gain their visibility
        // is left as it is.
        if (!hasFocus) {
            ViewVisibility.show(nameView);
            ViewVisibility.show(priceView);
        }

    }
}
