/*
 * Shows a single title for a feed row, using a BaseTitleItemView created in code rather than
 * inflated. On bind, the holder fetches the row's AppFeedVM from the shared section by source
 * position and wraps its AppTitle entries as TitleData. It then sets the first entry's title on
 * the view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;
import com.dalsaria.leradlauncher.rom.itemview.BaseTitleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title.data.TitleData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class TitleViewHolder extends b {

    RecommendSixSection dataSource;

    private BaseTitleItemView titleView;

    public TitleViewHolder(ViewGroup parent, RecommendSixSection dataSource) {
        super(new BaseTitleItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.titleView = (BaseTitleItemView) itemView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder t, SeizePosition instruction) {
        AppFeedVM vm = this.dataSource.getItemAt(instruction.getSourcePosition());

        // When no row data is found, the view keeps whatever title it showed before, which for a
        // recycled holder may belong to another row.
        if (vm == null) return;

        List<TitleData> itemVMs = vm.buildItemVMs(AppTitle.class, TitleData::new);

        if (CollectionUtils.isEmpty(itemVMs)) return;

        // Only the first entry is used, so a row carrying two AppTitle entries shows just the
        // first title.
        AppTitle data = itemVMs.get(0).getModel();

        this.titleView.setTitle(data.getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder t, SeizePosition instruction) {
    }
}
