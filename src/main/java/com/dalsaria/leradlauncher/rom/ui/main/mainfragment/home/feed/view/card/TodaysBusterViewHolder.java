/*
 * Shows one large image card in a TV feed row and handles its focus, click and key input. The
 * constructor inflates the layout, fixes the unfocused size and hides the label and image. onBind
 * sets the click and key handlers for the current item, onAttach loads the image and text,
 * onFocusChange runs the grow and fade animations, and onRelease clears the image. The position
 * saved in onBindWithPosition decides whether a left press leaves the row through the shared
 * callback.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.view.card;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.HomeFeedItem2;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

public class TodaysBusterViewHolder extends BaseViewHolder2<HomeFeedItem2> implements View.OnFocusChangeListener {
    private final XImageView imageView;
    private final ShadowLayout shadowLayout;
    private final DBTextView labelView;
    private final XTextView descriptionView;
    private Action onSelect;
    private HomeFeedItem2 item;
    /**
     * Index of the bound item in its row; the key handler reads it when a key is pressed, not when
     * the handler is set.
     */
    private int position;

    public TodaysBusterViewHolder(ViewGroup parent,Action onSelect) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_buster_item_large, parent, false));
        this.imageView = itemView.findViewById(R.id.iv_today_buster);
        this.shadowLayout = itemView.findViewById(R.id.iv_today_buster_sl);
        this.labelView = itemView.findViewById(R.id.tv_today_buster_label);
        ViewHelper.setGone(labelView);
        this.descriptionView = itemView.findViewById(R.id.tv_today_buster_description_tv);
        imageView.setOnFocusChangeListener(this);
        // Focus on the image is reported against the whole card, so focus effects apply to the
        // full item view.
        imageView.setFocusTarget(itemView);

        shadowLayout.setShadowEnabled(true);
        ViewHelper.setGone(imageView);


        ((AutoChangWidthLayout) itemView).setMinWidth(ScreenAdapter.getInstance().scaleX(445));
        ((AutoChangWidthLayout) itemView).setFullWidth(ScreenAdapter.getInstance().scaleX(590));
        AnimationPresets.FocusHelper.get().applyTo(shadowLayout);

        // Starts the card at the scaled 445 by 250 size, which matches the minimum width above.
        ViewGroup.LayoutParams helpContLayoutParams = itemView.getLayoutParams();
        helpContLayoutParams.width = ScreenAdapter.getInstance().scaleX(445);
        helpContLayoutParams.height = ScreenAdapter.getInstance().scaleY(250);
        itemView.setLayoutParams(helpContLayoutParams);
        this.onSelect=onSelect;

    }

    @Override
    public void onBindWithPosition(HomeFeedItem2 item, int position) {
        super.onBindWithPosition(item, position);
        this.position = position;
    }

    @Override
    public void onBind(HomeFeedItem2 item) {
        this.item = item;
        HomeFeedMB model = item.getModel();

        // Holders are reused, so the previous item's image request and drawable are cleared before
        // the new item is shown.
        ImageLoader.clearImage(imageView);
        imageView.setImageDrawable(null);
        imageView.setOnClickListener(v -> {
            // Ignores clicks that arrive after the image has been detached from its parent.
            if (imageView.getParent() == null) {
                return;
            }
            Context context = v.getContext();
            JumpHelper.jump(context, model.getJumpConfig());
            AlpsRecorder recorder = new AlpsRecorder();
            recorder.addParam("model", "home_nav_content");
            // The click is logged under "home_nav_content" with the home type id as funtype and
            // the video id as function.
            recorder.addParam("funtype", String.valueOf(model.getHomeTypeId()));
            recorder.addParam("function", String.valueOf(model.getVId()));
            recorder.recordClick();

            // Signal name joins the parts, e.g. home type 3 and video id 42 give
            // "nav_3_recommend_42".
            HadesManager.getInstance().trackSignal(context, "nav_" + model.getHomeTypeId() + "_" + "recommend" + "_" + model.getVId());
        });
        imageView.setOnKeyListener((v, keyCode, event) -> {
            // A MENU key-down opens the options dialog for this item, anchored on the shadow
            // layout, and consumes the key.
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                OptionsDialog.newInstance(v.getContext(),item.getType(),item.getMenuTitle(), model.getVId()).onContentAttached(shadowLayout);
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Only the first card in the row runs the callback on DPAD_LEFT and consumes
                    // it; other positions return false, so normal focus search moves left.
                    if(position==0){
                        onSelect.call();
                        return true;
                    }
                }
            }
            return false;
        });

    }

    @Override
    public void onAttach(HomeFeedItem2 item) {
        HomeFeedMB model = item.getModel();
        // The image loads at attach time, not at bind, after onBind has cleared the old one.
        ImageLoader.loadImage(model.getImgUrl(), imageView);
        MediaExtra mediaExtra = model.getMediaExtra();
        if (mediaExtra != null) {
            descriptionView.setText(mediaExtra.getDrm());
            String tag = mediaExtra.getTag();
            labelView.setText(tag);
            // The label background changes only when the item gives a tag colour; otherwise it
            // keeps whatever it had before.
            if (item.getTagBgColor() != null) {
                labelView.setBackgroundColor(item.getTagBgColor());
            }
        } else {
            // With no media extra only the label is cleared; the description keeps its earlier
            // text.
            labelView.setText(null);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AnimationPresets.FocusHelper.get().animateFocus(this.shadowLayout, hasFocus);
        ((AutoChangWidthLayout) itemView).animateWidth(hasFocus);
        shadowLayout.showShadow(hasFocus);
        // The description fades only when it has text, so an empty description never animates.
        if (!StringUtil.isEmpty(descriptionView.getText().toString())) {
            if (hasFocus) {
                AnimUtil.fadeIn(descriptionView);
            } else {
                AnimUtil.fadeOut(descriptionView);
            }
        }
    }

    @Override
    public void onRelease() {
        // The label fades out and the image drawable is dropped when the holder is released.
        AnimUtil.fadeOut(labelView);
        imageView.setImageDrawable(null);
    }
}
