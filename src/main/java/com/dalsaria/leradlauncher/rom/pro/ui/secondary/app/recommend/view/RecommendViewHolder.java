/*
 * Shows one recommended app as an AppTopThreeView card and forwards its clicks. The card is the
 * holder's whole item view and is also its own click target. Data is bound only in the delayed
 * bind, which reads the RecommendAppItem at the holder's source position from the shared list
 * adapter. It fills in the background, icon, name, description, score and the item's tag. A click
 * hands the card's icon image and the item at the current position to the listener set by
 * RecommendAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leradlauncher.rom.itemview.AppTopThreeView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.data.RecommendAppItem;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class RecommendViewHolder extends b implements View.OnClickListener {
    private FocusListAdapter<RecommendAppItem> dataSource;
    private OnAppClickListener listener;
  private AppTopThreeView recommendView;

  RecommendViewHolder(ViewGroup parent, FocusListAdapter<RecommendAppItem> dataSource) {
        super(new AppTopThreeView(parent.getContext()));
        this.dataSource = dataSource;
        this.itemView.setOnClickListener(this);
        this.recommendView = (AppTopThreeView) itemView;
    }


    void setListener(OnAppClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        // The position is read at click time through getSeizePosition; with no listener set,
        // clicks are dropped.
        if (listener != null)
            Conditions.consumeIfNonNull(getSeizePosition(), info -> listener.onAppClick(((AppTopThreeView) itemView).getIconImage(), dataSource.getItemAt(info.getSourcePosition())));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {

    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
        RecommendAppItem itemSafe = dataSource.getItemSafe(info.getSourcePosition());
        // A missing item or model returns early and leaves the card with whatever content it had
        // before.
        if (itemSafe == null)
            return;
        AppRecommendThree appRecommendThree = itemSafe.getModel();
        if (appRecommendThree == null)
            return;

        recommendView.bindData(appRecommendThree.getBackImgUrl(), appRecommendThree.getIcon(), appRecommendThree.getAppName(),
          appRecommendThree.getDes(), appRecommendThree.getScore(0), "");
        recommendView.setTagText(itemSafe.resolveTag(), itemSafe.getTagColor());

    }

    interface OnAppClickListener {
        void onAppClick(ImageView posterImage, RecommendAppItem appight);
    }

}
