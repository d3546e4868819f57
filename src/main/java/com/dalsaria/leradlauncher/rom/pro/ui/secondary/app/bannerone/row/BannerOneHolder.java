/*
 * Binds one full-width banner taken from a recommend section and turns its clicks and left presses
 * into callbacks. Binding runs in two passes: onBindViewHolder clears the old image and sizes the
 * view, and onBindViewHolderDelayed loads the image and label texts. Both passes and onClick look
 * up the same AppFeedVM by source position and use only the first banner built from it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerone.row;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.itemview.BaseSingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.one.BannerOneData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class BannerOneHolder extends b implements View.OnKeyListener, View.OnClickListener {


    /**
     * Same object as the base holder's itemView, kept with its banner view type so its setters can
     * be called directly.
     */
    private BaseSingleBannerItemView itemView;

    private RecommendSixSection source;

    private BackKeyListener navigator;

    private BannerOneListener listener;

    public BannerOneHolder(BackKeyListener backKeyListener, ViewGroup parent, RecommendSixSection s) {
        super(new BaseSingleBannerItemView(parent.getContext()));
        source = s;
        navigator = backKeyListener;
        // The click and key listeners are set once here, so a recycled holder keeps them across
        // binds.
        itemView = (BaseSingleBannerItemView) super.itemView;
        itemView.setOnClickListener(this);
        itemView.setOnKeyListener(this);
    }

    public void setListener(BannerOneListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled; every other action returns false at once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && navigator != null) {
            // Left is reported to the navigator, but false is still returned, so the key event is
            // not consumed and normal focus handling still runs.
            navigator.onBackPressed2();
            return false;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder h, SeizePosition info) {
        // The image is cleared before the lookup so a recycled view never shows the previous
        // banner, even when no item is found.
        itemView.clearImage();
        AppFeedVM itemVM = source.getItemAt(info.getSourcePosition());
        if (itemVM == null) {
            return;
        }
        Integer bannerWidth = itemVM.getModel().getHeight();
        itemView.setBannerWidth(bannerWidth);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder h, SeizePosition info) {
        AppFeedVM itemVM = source.getItemAt(info.getSourcePosition());
        if (itemVM == null) {
            return;
        }
        // A feed item may build several banners; only the first one is shown.
        final List<BannerOneData> items = itemVM.buildItemVMs(AppBannerOne.class, BannerOneData::new);
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        BannerOneData bannerOneData = items.get(0);
        itemView.setBannerImage(bannerOneData.getModel().getBannerUrl());
        final LabelInfoExtra labelExtra = bannerOneData.getModel().getLabelExtra();
        // Each text is reset to empty when its data is missing, because the view may still hold
        // text from an earlier bind.
        if (labelExtra != null) {
            if (StringUtil.isEmpty(labelExtra.getDrm())) {
                itemView.setInfoText("");
            } else {
                itemView.setInfoText(labelExtra.getDrm());
            }
            // The tag is shown only when both its text and its colour are present; if either is
            // empty, the tag is cleared.
            if (StringUtil.isEmpty(labelExtra.getTag()) || StringUtil.isEmpty(labelExtra.getTagColor())) {
                itemView.setTagText("");
            } else {
                itemView.setTagTextColor(labelExtra.getTag(), ColorParser.parse(labelExtra.getTagColor()));
            }
        } else {
            itemView.setInfoText("");
            itemView.setTagText("");
        }

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The banner is rebuilt from the current position at click time rather than kept from
            // binding, so the click opens whatever is bound now.
            Conditions.consumeIfNonNull(getSeizePosition(), item -> {
                AppFeedVM itemVM = source.getItemAt(item.getSourcePosition());
                if (itemVM == null) {
                    return;
                }
                final List<BannerOneData> items = itemVM.buildItemVMs(AppBannerOne.class, BannerOneData::new);
                if (CollectionUtils.isEmpty(items)) {
                    return;
                }
                BannerOneData bannerOneData = items.get(0);
                listener.open(bannerOneData.getModel());
            });
        }
    }

    interface BannerOneListener {
        void open(AppBannerOne banner);
    }

}
