/*
 * Binds the player header row. On bind, it fetches the page's feed model for the source position
 * and wraps the FootballPlayerHead items in PlayerHeadInfo. It then fills the title, the
 * club/position/number line, the age/birthday/height/weight line, the flag and the nationality
 * from the first entry. Each bind then starts a short cross-fade: placeholder backgrounds fade out
 * while the content fades in, driven by one ValueAnimator held in a field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.head;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerHead;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.FootballPlayerPage;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.head.info.PlayerHeadInfo;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class PlayerHeadHolder extends b {
    private FootballPlayerPage page;
    /**
     * Held in a field so that a rebind can cancel the fade still running from the previous bind.
     */
    private ValueAnimator headAnimator; // 入场动画

    private XTextView titleView;
    private XTextView midInfoView;
    private XTextView bottomInfoView;

    private XImageView countryImage;
    private XTextView countryView;

    /**
     * Placeholder backgrounds behind the text rows; their alpha runs opposite to the content
     * alpha.
     */
    private XView titleBgView;
    private XView midInfoBgView;
    private XView bottomInfoBgView;

    public PlayerHeadHolder(ViewGroup parent, FootballPlayerPage page) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_football_player_head, parent, false));
        this.page = page;

        titleView = (XTextView) itemView.findViewById(R.id.item_football_player_head_title_tv);
        midInfoView = (XTextView) itemView.findViewById(R.id.item_football_player_head_mid_info_tv);
        bottomInfoView = (XTextView) itemView.findViewById(R.id.item_football_player_head_bottom_info_tv);

        countryImage = (XImageView) itemView.findViewById(R.id.item_football_player_head_country_iv);
        countryView = (XTextView) itemView.findViewById(R.id.item_football_player_head_country_tv);

        titleBgView = (XView) itemView.findViewById(R.id.item_football_player_head_title_bg_view);
        midInfoBgView = (XView) itemView.findViewById(R.id.item_football_player_head_mid_info_bg_view);
        bottomInfoBgView = (XView) itemView.findViewById(R.id.item_football_player_head_bottom_info_bg_view);

        // Hides the flag image when the holder is created; bind loads into it and sets its alpha
        // without changing its visibility.
        ViewHelper.setGone(countryImage);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        // The adapter position is mapped back to the source index; a null model ends the bind
        // early, so the views keep what an earlier bind set and no fade starts.
        FootballPlayerFeedModel value = page.getItemSafe(item.getSourcePosition());
        if (value == null) {
            return;
        }

        // Only the FootballPlayerHead entries of the model are wrapped; an empty result also
        // returns before any view is touched.
        List<PlayerHeadInfo> playerHeadInfoList = value.mapItems(FootballPlayerHead.class, PlayerHeadInfo::new);
        if (CollectionUtils.isEmpty(playerHeadInfoList)) {
            return;
        }
        // Only the first head entry is displayed; any later entries are ignored.
        PlayerHeadInfo playerHeadInfo = playerHeadInfoList.get(0);

        titleView.setText(playerHeadInfo.getModel().getTitle());
        midInfoView.setText(playerHeadInfo.getMidInfo());
        bottomInfoView.setText(playerHeadInfo.getBottomInfo());

        ImageLoader.loadImage(playerHeadInfo.getModel().getFlag(), countryImage);
        countryView.setText(playerHeadInfo.getCountryText());

        // Started after every view is filled, so that the fade reveals the new values rather than
        // the old ones.
        startEntryAnimation(playerHeadInfo);
    }

    /**
     * Nothing happens in the delayed bind; all work is done in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }

    /**
     * 入场动画
     */
    private void startEntryAnimation(PlayerHeadInfo playerHeadInfo) {
        // Cancels the earlier animator so that two update listeners never write alpha at the same
        // time when a holder is rebound mid-fade; the new one restarts from 0.
        if (headAnimator != null) {
            headAnimator.cancel();
            headAnimator = null;
        }

        // The animated value runs from 0 to 1 over 200 ms, and every frame passes it to
        // setContentAlpha.
        headAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        headAnimator.setDuration(200);
        headAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            setContentAlpha(value);
        });
        headAnimator.start();
    }

    /**
     * 整体内容透明度
     */
    private void setContentAlpha(float alpha) {
        // The backgrounds get the complement: at 0.25 they sit at 0.75 while the text sits at
        // 0.25, so the two layers cross-fade.
        titleBgView.setAlpha(1f - alpha);
        midInfoBgView.setAlpha(1f - alpha);
        bottomInfoBgView.setAlpha(1f - alpha);

        titleView.setAlpha(alpha);
        countryImage.setAlpha(alpha);
        countryView.setAlpha(alpha);
        midInfoView.setAlpha(alpha);
        bottomInfoView.setAlpha(alpha);
    }
}
