/*
 * Shows a feed entry as one poster image. The holder's whole item view is a PosterImageView made
 * in code, with no layout inflated. On bind it looks up the entry in the shared section, builds
 * its AppDataEmpty items and loads the picture of the first one; the delayed bind does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.empty.view;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppDataEmpty;
import com.dalsaria.leradlauncher.rom.itemview.PosterImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.empty.data.EmptyAppItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class EmptyViewHolder extends b {
    private PosterImageView imageView;
    private RecommendSixSection dataSource;

    public EmptyViewHolder(ViewGroup parent, RecommendSixSection appDataArchitecture) {
        super(new PosterImageView(parent.getContext()));
        imageView = (PosterImageView)this.itemView;
        this.dataSource = appDataArchitecture;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        AppFeedVM feedVM = dataSource.getItemSafe(info.getSourcePosition());

        if (feedVM == null)
            return;

        List<EmptyAppItem> items = feedVM.buildItemVMs(AppDataEmpty.class,EmptyAppItem::new);

        // Only the first item's picture is used. When the entry is missing or yields no items, the
        // image view is left untouched, so a recycled holder may still show an earlier picture.
        if (!CollectionUtils.isEmpty(items)){
            String pic = items.get(0).getModel().getPic();
            imageView.setImageUrl(pic);
        }

    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }

}
