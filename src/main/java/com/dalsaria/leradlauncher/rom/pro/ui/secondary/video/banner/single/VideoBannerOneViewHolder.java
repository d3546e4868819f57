/*
 * Shows one feed entry as a single banner that jumps and reports on click and tells a listener
 * about left presses. Binding runs in two stages. The immediate bind clears the old image and
 * applies the entry's height as the banner width. The delayed bind picks the first VideoBannerOne,
 * stores it for clicks, loads its image and fills the info and tag text. Clicks act on whichever
 * banner the last delayed bind stored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.single;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.BaseSingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class VideoBannerOneViewHolder extends b implements View.OnKeyListener, View.OnClickListener {
    private ChildVideoRowListAdapter dataSource;
    private BackKeyListener keyListener;

    /**
     * This field shadows the inherited itemView with a typed reference to the same view.
     */
    private BaseSingleBannerItemView itemView;
    /**
     * It is set only by the delayed bind and stays null until then.
     */
    private VideoBannerOne currentBanner;

    public VideoBannerOneViewHolder(ViewGroup parent, ChildVideoRowListAdapter dataSource, BackKeyListener keyListener) {
        super(new BaseSingleBannerItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.keyListener = keyListener;
        // The base field is read explicitly because this class's field of the same name hides it.
        itemView = (BaseSingleBannerItemView) super.itemView;
        itemView.setOnKeyListener(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no stored banner the click is ignored; otherwise it jumps, then reports the same
        // ids to two reporters.
        if (currentBanner != null) {
            JumpHelper.jump(super.itemView.getContext(), currentBanner.getJumpConfig());
            StatsReporter.getInstance().reportRecommend(super.itemView.getContext(),
                    currentBanner.getAid(), currentBanner.getRid(), currentBanner.getPid(), currentBanner.getVodid());
            AlpsHelper.getInstance().recordSecContentDefault(
                    currentBanner.getCid() + "",
                    currentBanner.getVodid() + "",
                    currentBanner.getPid() + "",
                    currentBanner.getRid() + "",
                    currentBanner.getAid() + "",
                    currentBanner.getStatisticParamsInfo() == null ? null : currentBanner.getStatisticParamsInfo().formatParams(),
                    null);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // pressing left notifies the listener but does not consume the event
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // The listener is optional, and with none set the press is left to default
                // handling.
                if (keyListener != null) {
                    keyListener.onBackPressed2();
                }
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition data) {
        // The old image is cleared before the lookup, so a recycled view does not keep showing the
        // previous banner even when the entry is missing.
        itemView.clearImage();
        VideoFeedVM viewModel = dataSource.getItemAt(data.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        // The model's height value is fed to the width setter exactly as it is.
        Integer bannerWidth = viewModel.getModel().getHeight();
        itemView.setBannerWidth(bannerWidth);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition data) {
        VideoFeedVM viewModel = dataSource.getItemAt(data.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        // Only the first VideoBannerOne is shown. An empty list leaves the previous banner, stored
        // click target and texts in place.
        List<VideoBannerOne> models = viewModel.getItems(VideoBannerOne.class);
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        VideoBannerOne model = models.get(0);
        currentBanner = model;
        itemView.setBannerImage(model.getBannerUrl());
        LabelInfoExtra extra = currentBanner.getLabelExtra();
        if (extra != null) {
            // Info text falls back to empty, so a recycled view drops the previous entry's text.
            if (StringUtil.isEmpty(extra.getDrm())) {
                itemView.setInfoText("");
            } else {
                itemView.setInfoText(extra.getDrm());
            }
            // A tag shows only when both its text and its colour are present. For example, tag
            // text with no colour clears the tag. The colour string is parsed before it is
            // applied.
            if (StringUtil.isEmpty(extra.getTag()) || StringUtil.isEmpty(extra.getTagColor())) {
                itemView.setTagText("");
            } else {
                itemView.setTagTextColor(extra.getTag(), ColorParser.parseColor(extra.getTagColor()));
            }
        } else {
            itemView.setInfoText("");
            itemView.setTagText("");
        }
    }
}
