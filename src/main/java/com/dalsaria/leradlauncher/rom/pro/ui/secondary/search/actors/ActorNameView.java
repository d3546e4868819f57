/*
 * Focusable, clickable text chip that shows one actor name inside the actors dialog. It sets its
 * own padding, text size, colors and listeners when constructed, so callers only supply the name,
 * tracking id and jump target. A click opens the jump target and records a people search result
 * tagged with the tracking id. A focus change animates its scale and swaps its background.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.actors;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class ActorNameView extends XTextView implements View.OnFocusChangeListener, View.OnClickListener {

    private JumpConfig jumpConfig;
    private String actorName;
    private String trackingId;

    public ActorNameView(Context context) {
        super(context);
        initView();
    }

    /**
     * The resting background color set here must match the unfocused color in onFocusChange, which
     * restores it on blur.
     */
    private void initView() {
        setOnFocusChangeListener(this);
        setFocusable(true);
        ViewHelper.setGone(this);
        setGonPadding(30, 0, 30, 0);
        setGonTextSize(32);
        setGravity(Gravity.CENTER);
        setBackground(ResourceUtils.getDrawable(R.color._1AFFFFFF));
        setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
        setOnClickListener(this);
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    /**
     * A null name is ignored, so the previous name and text stay in place.
     */
    public void setActorName(String actorName) {
        if (actorName != null) {
            this.actorName = actorName;
            setText(actorName);
        }

    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public void onClick(View v) {
        // actorName and trackingId may still be null here if their setters were never called; they
        // are passed on unchanged.
        JumpHelper.jump(getContext(), jumpConfig);
        AlpsHelper.recordSearchResult(String.valueOf(2), null, actorName, String.valueOf(SearchFeedItemType.SEARCH_PEOPLE.getCode()), trackingId);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each focus change takes a fresh builder from the preset, sets its scale factor to 1.2
        // and runs it with the current focus state.
        ScaleAnimatorBuilder scaleAnimatorBuilder = ScalePresets.REPEAT_ONCE_ALT.get();
        scaleAnimatorBuilder.setScale(1.2f);
        scaleAnimatorBuilder.start(this, hasFocus);
        setBackground(ResourceUtils.getDrawable(hasFocus ? R.drawable.rect_fade_bg_2fa0e3 : R.color._1AFFFFFF));
    }
}
