/*
 * Shows a placeholder panel for an empty user-center list: a picture, an optional action button
 * inside a shadow layout, and a header view whose header and tip parts are switched off. bindData
 * must run before the button is clicked, because onClick reads the model that bindData stores;
 * bindData also decides whether the button shows and which picture appears. Focus on the button
 * drives its text color, shadow and scale. A click jumps with the model's jump config, and left or
 * up key presses go to the callback set through setCallback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.KeyListener;
import com.yangqi.rom.launcher.free.R;

public class UserCenterEmptyView extends XRelativeLayout implements FocusListener, View.OnClickListener, KeyListener {
    private UserCenterHeaderView headerView;
    /**
     * May stay null; the key handler checks it before calling onBackPressed2.
     */
    private BackKeyListener callback;
    /**
     * Set only by bindData, so it stays null until the first bind; onClick reads its jump config.
     */
    private EmptyItemViewModel data;
    private XTextView lookButton;
    private ShadowLayout shadowLayout;
    private XImageView picView;

    public UserCenterEmptyView(Context context) {
        this(context, null);
    }

    public UserCenterEmptyView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so every constructor ends in the three-argument one and runs
        // init.
        this(context, attrs, -1);
    }

    public UserCenterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.veiw_user_center_empty, this);
        shadowLayout = (ShadowLayout) findViewById(R.id.view_user_center_empty_shadow_layout);
        // The shadow's look is set once here; onPalaemonFocusListener only turns it on and off.
        shadowLayout.setShadowAlpha(0.5f);
        shadowLayout.setShadowRounded(true);
        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        headerView = (UserCenterHeaderView) findViewById(R.id.view_user_center_empty_header_view);
        lookButton = (XTextView) findViewById(R.id.view_user_center_empty_look_btn);
        picView = (XImageView) findViewById(R.id.view_user_center_empty_pic_iv);

        // The button starts gone and becomes visible only when bindData receives a non-empty
        // title.
        ViewHelper.setGone(lookButton);
        lookButton.setOnPalaemonFocusListener(this);
        lookButton.setOnClickListener(this);
        lookButton.setOnPalaemonKeyListener(this);

        headerView.setHeaderVisible(false);

        headerView.setTipVisible(false);

    }

    public void requestLookFocus() {
        // A view that is not visible cannot take focus, so this only works after bindData has
        // shown the button.
        lookButton.requestFocus();
    }

    @Override
    public void onClick(View v) {
        JumpHelper.jump(getContext(), data.getModel().getJumpConfig());
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // The focused text color is FEFFFFFF and the unfocused one is FF4D4D4D, read through
        // ResourceUtils on every focus change.
        lookButton.setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FEFFFFFF : R.color.FF4D4D4D));
        shadowLayout.showShadow(hasFocus);
        // A builder is taken from the preset on each focus change, set to 1.1 and started on the
        // shadow layout with hasFocus, so the whole framed button scales and not only its text.
        ScaleAnimatorBuilder ab = ScalePresets.REPEAT_ONCE_ALT.get();
        ab.setScale(1.1f);
        ab.start(shadowLayout, hasFocus);
    }

    @Override
    public boolean onPalaemonKeyListener(View view, int keyCode, KeyEvent event) {
        // On key down, left and up each call onBackPressed2 when a callback is set; other keys and
        // key-up events do nothing here.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (null != callback) {
                    callback.onBackPressed2();
                }
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                if (null != callback) {
                    callback.onBackPressed2();
                }
            }
        }
        // Returning false even after the callback runs leaves the event unconsumed, so normal
        // focus handling still receives it.
        return false;
    }

    public void bindData(EmptyItemViewModel emptyItemViewModel, UserCenterViewDelegate.UcViewType viewType) {
        this.data = emptyItemViewModel;
        // An empty title hides the button; otherwise the button is shown with the title as its
        // text.
        if (StringUtil.isEmpty(emptyItemViewModel.getModel().getTitle())) {
            ViewVisibility.hide(lookButton);
        } else {
            ViewVisibility.show(lookButton);
            lookButton.setText(emptyItemViewModel.getModel().getTitle());
        }

        String pic = emptyItemViewModel.getModel().getPic();
        // A non-null pic is loaded through ImageLoader; only a null pic falls back to a bundled
        // drawable chosen by view type.
        if (pic != null) {
            ImageLoader.loadImage(pic, picView);
        } else {
            // 加载默认图片
            int resId = 0;
            // Recent maps to the no-record picture, and the three collection types share the
            // film-collection picture; any other type leaves resId at 0, so picView is left
            // unchanged.
            switch (viewType) {
                case UC_VIEW_TYPE_RECENT:
                    resId = R.drawable.icon_user_center_no_record_empty;
                    break;
                case UC_VIEW_TYPE_COLLECTION_FILM:
                case UC_VIEW_TYPE_COLLECTION_TOPIC:
                case UC_VIEW_TYPE_COLLECTION_ACTOR:
                    resId = R.drawable.icon_user_center_collection_film_empty;
                    break;
            }
            if (resId != 0) {
                picView.setImageResource(resId);
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null turns the left and up handling into no-ops.
     */
    public void setCallback(BackKeyListener callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        headerView.setTitle(title);
    }


}
