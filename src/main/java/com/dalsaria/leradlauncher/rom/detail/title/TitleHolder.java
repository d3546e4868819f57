/*
 * Binds a title row whose item view is a TertiaryBaseTitleView built in code rather than inflated.
 * Each bind looks up the row's MediaDetailViewModel and shows the title and subtitle of its first
 * MediaDetailTitle entry.
 */
package com.dalsaria.leradlauncher.rom.detail.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailTitle;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.List;

public class TitleHolder extends com.wangjie.seizerecyclerview.i.b {

    private BaseGridAdapter<MediaDetailViewModel> dataSource;

    public TitleHolder(ViewGroup parent, BaseGridAdapter<MediaDetailViewModel> dataSource) {
        super(new TertiaryBaseTitleView(parent.getContext()));
        this.dataSource = dataSource;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition position) {
        // When the view model is null or CollectionUtils reports the title list empty, the bind
        // returns early, so a reused view keeps its previous titles.
        MediaDetailViewModel viewModel = dataSource.getItemAt(position.getSourcePosition());
        if (viewModel == null) return;
        List<MediaDetailTitle> list = viewModel.getItemsOfType(MediaDetailTitle.class);
        if (CollectionUtils.isEmpty(list)) return;
        ((TertiaryBaseTitleView) itemView).setTitles(list.get(0).getTitle(),list.get(0).getSubtitle());
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position) {

    }
}
