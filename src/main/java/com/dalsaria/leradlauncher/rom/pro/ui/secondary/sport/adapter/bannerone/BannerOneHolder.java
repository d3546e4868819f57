/*
 * Binds one sport feed row that shows a single banner image, and reacts to clicks and the left
 * key. Binding happens in two passes driven by the recycler: onBindViewHolder clears the old image
 * and sizes the view from the row's SportFeed model, and onBindViewHolderDelayed later fills in
 * the image, info text, tag and label from the first SportBannerOne in the row. The binders and
 * onClick all fetch the row from the shared SportAdapter by source position, so each sees whatever
 * list the adapter holds at that moment.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerone;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.BaseSingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

/**
 * @description:体育单图横幅的ViewHolder
 */
public class BannerOneHolder extends b implements View.OnClickListener, View.OnKeyListener {
    /**
     * Shared data source; rows are read by source position on every bind and click rather than
     * cached in the holder.
     */
    private SportAdapter adapter;
    /**
     * May be null; it is only consulted on a left key press.
     */
    private BackKeyListener listener;
    private BaseSingleBannerItemView itemView;

    /**
     * @param parent    父布局
     * @param adapter   数据源
     * @param listener  回退监听
     */
    public BannerOneHolder(ViewGroup parent,
                           SportAdapter adapter, BackKeyListener listener) {
        super(new BaseSingleBannerItemView(parent.getContext()));
        this.adapter = adapter;
        this.listener = listener;
        // Keeps a typed reference to the view created in the super call, so the binders can call
        // banner-specific setters without casting each time.
        this.itemView = (BaseSingleBannerItemView) super.itemView;
        this.itemView.setOnClickListener(this);
        this.itemView.setOnKeyListener(this);
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the holder has no current position.
        com.dalsaria.xfunc.condition.Conditions.consumeIfNonNull(getSeizePosition(), info -> {
            SportFeedViewModel viewModel = adapter.getItemSafe(info.getSourcePosition());

            if (viewModel == null) {
                return;
            }

            List<SportBannerOne> itemList = viewModel.getItems2(SportBannerOne.class);
            if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(itemList)) {
                return;
            }

            // Only the first banner of the row is used, matching what onBindViewHolderDelayed
            // displays.
            final SportBannerOne item = itemList.get(0);

            JumpHelper.jump(super.itemView.getContext(), item.getJumpConfig());

            // Records the click for statistics after the jump. The ids are turned into strings by
            // concatenation with an empty string, and missing statistic params are passed as null.
            AlpsHelper.getInstance().recordSecContentDefault("1",
                    item.getVodid() + "", item.getPid() + "", item.getRid() + "",
                    item.getAid() + "", item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().formatParams(),
                    null);
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are examined. A left press notifies the listener but still returns
        // false, so focus search and other handlers also see the key; every other key returns
        // false too.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (listener != null) { //按左键时通知监听者
                        listener.onBackPressed2();
                    }
                    return false;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        // Clears the previous image first, so a recycled view does not keep showing the old banner
        // while the delayed bind is pending.
        itemView.clearImage();

        ValueHolder model = adapter.getItemSafe(info.getSourcePosition());

        if (model == null) {
            return;
        }

        // The row's model is cast to SportFeed, and its height value is what sizes the banner
        // here.
        Integer height = ((SportFeed) (model.getModel())).getHeight();
        itemView.setBannerWidth(height);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
        SportFeedViewModel viewModel = adapter.getItemSafe(info.getSourcePosition());

        if (viewModel == null) {
            return;
        }

        List<SportBannerOne> itemList = viewModel.getItems2(SportBannerOne.class);

        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(itemList)) {
            return;
        }

        SportBannerOne bannerOne = itemList.get(0);
        itemView.setBannerImage(bannerOne.getImageUrl());

        LabelInfoExtra extra = bannerOne.getExtra();
        if (null != extra) {
            // Each text slot is reset to empty when its value is missing, so recycled views do not
            // keep old text. The tag shows only when both its text and its color exist; for
            // example, tag "LIVE" with an empty color leaves the tag blank.
            if (StringUtil.isEmpty(extra.getDrm())) {
                itemView.setInfoText("");
            } else {
                itemView.setInfoText(extra.getDrm());
            }
            if (StringUtil.isEmpty(extra.getTag()) || StringUtil.isEmpty(extra.getTagColor())) {
                itemView.setTagText("");
            } else {
                itemView.setTagTextColor(extra.getTag(), ColorParser.parse(extra.getTagColor()));
            }
        } else {
            itemView.setInfoText("");
            itemView.setTagText("");
        }

        // The label view depends on tagType alone, independent of the tag text above; a null extra
        // or a null type hides it.
        if (null == extra || extra.getTagType() == null) {
            itemView.hideLabelView();
        } else {
            itemView.showLabelView();
            itemView.setLabel(extra.getTagType(),bannerOne.getBottomTitle());
        }


    }
}
