/*
 * One feed row: a horizontal blurred recycler of cover cards. The constructor sets up the inner
 * list once per holder: size, padding, a single card type built by CoverHolderFactory, and key
 * handling through the controller. Each bind then swaps in the RecommendSixItem list built from
 * the FeedItemVM that the section list yields for the row's source position. The first row also
 * numbers its cards as a ranking.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.FeedItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RecommendSixItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class BlurRowViewHolder extends BaseViewHolder {

    private com.wangjie.seizerecyclerview.h.c<FeedItemVM> sectionAdapter;
    private BaseGridAdapter<RecommendSixItem> cardAdapter;

    public BlurRowViewHolder(ViewGroup parentViewGroup, com.wangjie.seizerecyclerview.h.c<FeedItemVM> sectionAdapter, BackKeyListener controller) {
        super(LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.item_single_blur_hor_recycler_view, parentViewGroup, false));
        this.sectionAdapter = sectionAdapter;
        XBlurHorizontalRecyclerView recyclerView = (XBlurHorizontalRecyclerView) itemView;


        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(336);
        // Room at the left for the fade edge and above for a focused card, which grows past its row.
        recyclerView.setClipToPadding(false);
        recyclerView.setGonPaddingLeft(40);
        recyclerView.setGonMarginTop(40);

        cardAdapter = new BaseGridAdapter<>();

        // Every card reports the same type, so every card is built by the CoverHolderFactory
        // registered under it.
        cardAdapter.setItemTypeGetter(l -> -214340);
        cardAdapter.addSubAdapter(-214340, new CoverHolderFactory(itemView.getContext(), cardAdapter));
        cardAdapter.attachRecyclerView(recyclerView);

        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(cardAdapter);
        scrollAwareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(scrollAwareAdapter);
        // Keys pressed inside the row go through a BackKeyDelegate wrapping the controller passed
        // in by RowHolderFactory.
        recyclerView.setKeyHandler(new BackKeyDelegate(controller));
    }

    @Override
    public void s0(BaseViewHolder feedContainer, SeizePosition sectionInfo) {
        FeedItemVM feedItemVM = sectionAdapter.H(sectionInfo.getSourcePosition());
        // With no feed item the holder keeps the cards it showed before.
        if (feedItemVM == null)
            return;
        // The card list is built from the feed item, with AppRecommendSix as the model class and
        // RecommendSixItem as the wrapper.
        List<RecommendSixItem> recommendSixItems = feedItemVM.mapFeedItems(AppRecommendSix.class, RecommendSixItem::new);
        // Only the row at source position 0 gets rank numbers, counting from 1, so cards at
        // indexes 0, 1 and 2 get 1, 2 and 3.
        if (sectionInfo.getSourcePosition() == 0) {
            for (RecommendSixItem sixItem : recommendSixItems) {
                sixItem.setRankStr(recommendSixItems.indexOf(sixItem) + 1);
            }
        }
        // The holder is reused across rows, so the whole card list is replaced and fully refreshed
        // on each bind.
        cardAdapter.setList(recommendSixItems);
        cardAdapter.notifyDataSetChanged();
    }
}
