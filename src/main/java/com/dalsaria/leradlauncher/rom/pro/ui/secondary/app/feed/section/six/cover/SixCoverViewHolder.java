/*
 * Binds one app cover, built in code as a GAppCoverItemView, in two phases and forwards its
 * clicks. The first phase clears the old icon and sets the name and tag. The delayed phase fills
 * in the icon, description, score and download count. Both phases, and the click handling, read
 * the item from the shared FocusListAdapter by the holder's source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.cover;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.model.SixAppItem;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class SixCoverViewHolder extends b implements android.view.View.OnClickListener {


    private FocusListAdapter<SixAppItem> dataSource;

    private GAppCoverItemView coverView;

    private OnCoverClickListener clickListener;


    public SixCoverViewHolder(ViewGroup parent, FocusListAdapter<SixAppItem> dataSource) {
        super(new GAppCoverItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.coverView = (GAppCoverItemView) itemView;
        // The listener sits on the whole cover view, and onClick forwards to the
        // OnCoverClickListener set through setClickListener.
        this.coverView.setOnClickListener(this);
    }

    public void setClickListener(OnCoverClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // When getSeizePosition is null the click is dropped. Otherwise the item is looked up
            // by source position and passed along with the cover's icon view.
            Conditions.consumeIfNonNull(getSeizePosition(), data -> clickListener.onCoverClick(coverView.iconIv, dataSource.getItemAt(data.getSourcePosition())));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        SixAppItem sixAppItem = dataSource.getItemAt(item.getSourcePosition());
        // Positions with no item leave the view exactly as it was.
        if (sixAppItem == null) {
            return;
        }

        // Icon and details are set only in onBindViewHolderDelayed, so the icon is cleared here first and a recycled
        // view does not show the previous app's image meanwhile.
        coverView.clearIcon();
        AppRecommendSix appRecommendSix = sixAppItem.getModel();
        coverView.bindRankInfo(appRecommendSix.getAppName(), "");
        // Java evaluates arguments left to right, so resolveExtraTag runs first and may set the
        // tag color lazily before getTagColor reads it.
        coverView.setTagText(sixAppItem.resolveExtraTag(), sixAppItem.getTagColor());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {
        SixAppItem sixAppItem = dataSource.getItemAt(item.getSourcePosition());
        // Same lookup as the first phase, because the item is fetched again by position at
        // delayed-bind time.
        if (sixAppItem == null) {
            return;
        }
        AppRecommendSix appRecommendSix = sixAppItem.getModel();

        coverView.bindInfo(
                appRecommendSix.getIcon(),
                appRecommendSix.getDes(),
                appRecommendSix.getScore(),
                appRecommendSix.getDownloadsNum()
        );
    }

    /**
     * Implemented by SixCoverAdapter, which registers itself on every holder it creates.
     */
    interface OnCoverClickListener {
        void onCoverClick(CImageView imageView, SixAppItem sixAppItem);
    }
}
