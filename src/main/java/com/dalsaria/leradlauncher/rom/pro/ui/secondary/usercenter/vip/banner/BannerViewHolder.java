/*
 * Shows one VIP banner line as a single image view with an info text and a corner tag, and turns a
 * click into a jump to that banner's target. Binding runs in two steps: the instant bind clears
 * the old image and sets the view's size from the line. The delayed bind picks the line's first
 * banner, stores it in banner and fills the image and texts. onClick reads that stored banner, so
 * it acts on whatever the last delayed bind chose, and a DPAD LEFT press is reported to the
 * back-key listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.banner;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipBanner;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.BaseSingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class BannerViewHolder extends b implements View.OnKeyListener, View.OnClickListener {
    private BaseGridAdapter<VipLineModel> dataSource;
    private BaseSingleBannerItemView view;
    private BackKeyListener listener;
    private UserVipBanner banner;
    private Context context;
    /**
     * The item view is created here, cast back from itemView, and registered for both key and
     * click events with this holder as the handler.
     */
    public BannerViewHolder(ViewGroup parent, BaseGridAdapter<VipLineModel> dataSource, BackKeyListener listener) {
        super(new BaseSingleBannerItemView(parent.getContext()));
        context = parent.getContext();
        this.dataSource = dataSource;
        this.listener = listener;
        this.view = (BaseSingleBannerItemView) itemView;
        view.setOnKeyListener(this);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // banner is null while the bound line has no banner; clicks then do nothing.
        if (banner != null) {
            JumpHelper.jump(context, banner.getJumpConfig());
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        // Only the key-down of DPAD LEFT triggers the listener, so one press calls onBackPressed2
        // once rather than again on key-up.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if(listener != null) {
                    listener.onBackPressed2();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal key handling still
        // runs after the listener.
        return false;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition indexInfo) {
        // The image is cleared before the null check, so a recycled view stops showing the
        // previous line's picture even when no item exists at this position.
        view.clearImage();
        ValueHolder itemSafe = dataSource.getItemSafe(indexInfo.getSourcePosition());
        if (itemSafe == null) {
            return;
        }
        VipLineData model = (VipLineData) itemSafe.getModel();
        Integer width = model.getHeight();
        view.setBannerWidth(width);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition indexInfo) {
        VipLineModel itemSafe = dataSource.getItemSafe(indexInfo.getSourcePosition());
        if (itemSafe == null) {
            return;
        }
        List<UserVipBanner> tagList = itemSafe.getItems(UserVipBanner.class);
        // With no banner, banner is cleared so a click does not jump to an earlier banner's target.
        if (CollectionUtils.isEmpty(tagList)) {
            this.banner = null;
            return;
        }
        // Only the first banner of the line is shown; any further entries are ignored.
        UserVipBanner userTag = tagList.get(0);
        this.banner = userTag;
        view.setBannerImage(userTag.getImgUrl());
        LabelInfoExtra extra = userTag.getExtra();
        // Both texts are set on every branch, including to empty, because a recycled view would
        // otherwise keep the previous banner's info and tag.
        if (extra != null) {
            if (StringUtil.isEmpty(extra.getDrm())) {
                view.setInfoText("");
            } else {
                view.setInfoText(extra.getDrm());
            }
            //角标
            if (StringUtil.isEmpty(extra.getTag()) || StringUtil.isEmpty(extra.getTagColor())) {
                view.setTagText("");
            } else {
                view.setTagTextColor(extra.getTag(), ColorParser.parse(extra.getTagColor()));
            }
        } else {
            view.setInfoText("");
            view.setTagText("");
        }
    }
}
