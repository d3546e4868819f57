/*
 * Shows a section title in a list row, taken from the feed view model at the row's source
 * position. All binding happens in the immediate bind step.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailTitle;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

class TitleViewHolder extends b {

    private EvaluateModel dataSource;

    public TitleViewHolder(ViewGroup viewGroup, EvaluateModel dataSource) {
        super(new TertiaryBaseTitleView(viewGroup.getContext()));
        this.dataSource = dataSource;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemMsg) {
        DetailFeedViewModel viewModel = dataSource.getItemSafe(itemMsg.getSourcePosition());
        // A missing model returns early, leaving the view's existing title text unchanged.
        if (viewModel == null)
            return;
        List<AppDetailTitle> titles = viewModel.getItems(AppDetailTitle.class);
        // An empty or absent title list also returns early without touching the view.
        if (CollectionUtils.isEmpty(titles))
            return;
        ((TertiaryBaseTitleView) itemView).setTitle(titles.get(0).getTitle());
    }

    /**
     * Left empty because the title is bound immediately.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition itemMsg) {

    }
}
