/*
 * Shows one home-feed card with a cover image, a tag label and a description that appears only
 * while the card has focus. The constructor inflates the layout and routes focus changes on the
 * cover image to onFocusChange. onBindWithPosition records the position, onBind clears the old
 * image and installs the click and key listeners, and onAttach loads the image and texts. A click
 * jumps to the item's target and records it; MENU opens an options dialog, and a left press at
 * position 0 goes to the shared click handler.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.buster;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.MenuFeedItem;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

public class BusterHolder extends BaseViewHolder2<MenuFeedItem> implements View.OnFocusChangeListener {
    /**
     * Set on each bind with position and read by the key listener, so only the card at position 0
     * hands a left press to clickHandler.
     */
    private int position;
    /**
     * 展示图片的view
     */
    private final XImageView coverImage;
    /**
     * 展示标签的view
     */
    private final DBTextView labelView;

    private final ShadowLayout shadowLayout;
    /**
     * 节目描述tv
     */
    private final XTextView descriptionView;

    /**
     * Shared handler from BusterAdapter, called when the user presses left on the first card.
     */
    private Action clickHandler;

    public BusterHolder(ViewGroup parent, Action clickHandler) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_buster_item_small, parent, false));
        coverImage = itemView.findViewById(R.id.iv_today_buster);
        labelView = itemView.findViewById(R.id.tv_today_buster_label);
        descriptionView = itemView.findViewById(R.id.tv_today_buster_description_tv);

        // Focus changes on the cover image drive the focus animation, the shadow and the
        // description visibility.
        coverImage.setOnFocusChangeListener(this);
        coverImage.setFocusTarget(itemView);

        // This cast holds only while the layout's root view is a ShadowLayout; any other root
        // would throw ClassCastException here.
        shadowLayout = (ShadowLayout) this.itemView;
        shadowLayout.showShadow(true);

        ViewHelper.setGone(coverImage);
        ViewHelper.setGone(labelView);

        AnimationPresets.FocusHelper.get().applyTo(shadowLayout);

        this.clickHandler = clickHandler;
    }

    @Override
    public void onBindWithPosition(MenuFeedItem item, int position) {
        super.onBindWithPosition(item, position);

        this.position = position;
    }

    @Override
    public void onBind(MenuFeedItem item) {
        HomeFeedMB mb = item.getModel();

        // Clearing any pending load and the drawable first keeps a recycled view from showing the
        // previous item's image until onAttach loads the new one.
        ImageLoader.clearImage(coverImage);
        coverImage.setImageDrawable(null);

        coverImage.setOnClickListener(v -> {
            // A card that is no longer attached to a parent ignores the click, so a detached
            // recycled view does not jump.
            if (null == coverImage.getParent()) return;
            final Context context = v.getContext();

            JumpHelper.jump(context, mb.getJumpConfig());

            // record
            AlpsRecorder recorder = new AlpsRecorder();
            recorder.addParam("model", "home_nav_content");
            recorder.addParam("funtype", String.valueOf(mb.getHomeTypeId()));
            recorder.addParam("function", String.valueOf(mb.getVId()));
            recorder.recordClick();
            // The signal name joins the home type id and the item id; for example, type 3 and id
            // 42 give "nav_3_recommend_42".
            HadesManager.getInstance().trackSignal(
                    context,
                    "nav_" + mb.getHomeTypeId() + "_recommend_" + mb.getVId());
        });

        coverImage.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                OptionsDialog.newInstance(v.getContext(), item.getType(), item.getMenuTitle(), mb.getVId()).onContentAttached(shadowLayout);
                // Returning true consumes MENU so that no other handler also acts on it.
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                // 第一项按左键时交给 clickHandler 处理
                if (position == 0) {
                    // Only ACTION_DOWN triggers this, and returning true stops the focus from
                    // moving left. At any other position the listener returns false, which lets
                    // the default navigation run.
                    clickHandler.call();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public void onAttach(MenuFeedItem item) {
        HomeFeedMB mb = item.getModel();

        ImageLoader.loadGifOrImage(mb.getImgUrl(), coverImage);

        final MediaExtra media = mb.getMediaExtra();
        if (media != null) {

            descriptionView.setText(media.getDrm());
            String tag = media.getTag();
            labelView.setText(tag);
            // The colour is applied only when getTagBgColor parsed one; otherwise the label keeps
            // its current background.
            if (item.getTagBgColor() != null)
                labelView.setBackgroundColor(item.getTagBgColor());
        } else {
            labelView.setText(null);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AnimationPresets.FocusHelper.get().animateFocus(shadowLayout, hasFocus);
        shadowLayout.showShadow(hasFocus);
        // The description is shown only when it has text and the card has focus; with empty text
        // it stays hidden even when the card is focused.
        if (!StringUtil.isEmpty(descriptionView.getText().toString())) {
            if (hasFocus) {
                ViewVisibility.show(descriptionView);
            } else {
                ViewVisibility.hide(descriptionView);
            }
        } else {
            ViewVisibility.hide(descriptionView);
        }
    }

    @Override
    public void onRelease() {
        ViewVisibility.hide(labelView);
        coverImage.setImageDrawable(null);
    }

}
