/*
 * Builds a feed row of category cards plus a strip of media cards. bindDetails turns the row's
 * HomeFeedTMB entries into FeedColorModel cards, all coloured with the home menu's start and end
 * colours. createDetailsView fills the media strip with TmbItem cards from the first feed entry.
 * When a category card is selected, notifyRowSelected refills that same strip with the selected
 * category's items. Every TmbItem is tagged with the home menu's CType at index 0.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.HorizontalTypeContentGridView;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leanback.component.widget.SinglePresenterSelector;
import com.dalsaria.leanback.component.widget.TwoRowPresenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseDetailsPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed.card.MediaItemPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbcard.TmbPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.FeedColorModel;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.FeedRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.TmbItem;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class ContentRowPresenter extends BaseDetailsPresenter<FeedRow> {

    /**
     * Maps TmbItem to MediaItemPresenter; it is installed on every content adapter that
     * createDetailsView creates, so only TmbItem cards can render there.
     */
    private final ClassPresenterSelector itemPresenter;

    public ContentRowPresenter() {
        // A single-presenter selector sends every header item to the same TmbPresenterFactory,
        // whatever its class.
        setHeaderSelector(new SinglePresenterSelector(new TmbPresenterFactory()));
        itemPresenter = new ClassPresenterSelector();
        itemPresenter.addClassPresenter(TmbItem.class, new MediaItemPresenter());
    }


    @Override
    protected void onRowViewAttached(RowPresenter.RowPresenterViewHolder holder) {
        super.onRowViewAttached(holder);
    }

    @Override
    public void bindDetails(ObjectAdapter adapter, FeedRow row) {
        // The colours come from the home menu, so every category card in the row shares one
        // start/end gradient pair.
        HomeMenu homeMenu = row.getFeed().getHomeMenu();
        List<FeedColorModel> itemList = row.convertItems(HomeFeedTMB.class, (homeFeedTMB -> {
            return new FeedColorModel(homeFeedTMB);
        }));

        // Inserted at index 0, so these cards come before anything already in the adapter; the
        // cast assumes the caller passes an ArrayObjectAdapter.
        for (FeedColorModel data : itemList) {
            data.setColors(homeMenu.getColorStart(), homeMenu.getColorEnd());
        }

        ((ArrayObjectAdapter)adapter).addAll(0, itemList);

    }

    @Override
    public ObjectAdapter createDetailsView(FeedRow row, RowPresenter.RowPresenterViewHolder viewHolder) {
        ArrayObjectAdapter adapter = new ArrayObjectAdapter();
        adapter.setPresenterSelector(itemPresenter);

        // The strip starts with the first feed entry's items; an empty item list makes get(0)
        // throw, and a non-HomeFeedTMB entry fails the cast.
        HomeFeedTMB tmb = (HomeFeedTMB) row.getFeed().getItemList().get(0);
        List<TmbItem> items = new ArrayList<>();
        // One type for the whole strip: the CType at index 0 is stamped on each TmbItem, e.g.
        // CType 2 gives every card type 2.
        int cType = row.getFeed().getHomeMenu().getCType(0);
        CollectionUtils.forEach(tmb.getItemList(), (homeItemTMB) -> {
            TmbItem item = new TmbItem(homeItemTMB);
            item.setType(cType);
            items.add(item);
        });
        adapter.addAll(0,items);

        return adapter;
    }

    @Override
    protected int getLeftPadding() {
        // 35 units scaled to the screen width, the same on both sides via getRightPadding.
        return ScreenAdapter.getInstance().scaleX(35);
    }

    @Override
    protected int getRightPadding() {
        return ScreenAdapter.getInstance().scaleX(35);
    }

    @Override
    public int getZoomFactor() {
        // 110 units scaled on the vertical axis rather than the horizontal one used for the
        // paddings.
        return ScreenAdapter.getInstance().scaleY(110);
    }

    @Override
    public void addItemDecorations(HorizontalGridView headerGrid, HorizontalTypeContentGridView contentGrid) {
        super.addItemDecorations(headerGrid, contentGrid);
        // Keeps up to 20 off-screen card views ready for reuse; the spacing is 50 units scaled
        // vertically.
        contentGrid.setItemViewCacheSize(20);
        contentGrid.setItemSpacing(ScreenAdapter.getInstance().scaleY(50));
    }

    @Override
    protected void notifyRowSelected(Presenter.ViewHolder holder, Object item, TwoRowPresenter.TwoRowViewHolder rowHolder, Row mRow) {
        super.notifyRowSelected(holder, item, rowHolder, mRow);

        String s = "= onItemSelected= " + holder.toString() + "|" + item.toString()
                + "|" + rowHolder.toString();

        // The selected item must be a FeedColorModel and mRow a FeedRow, or the casts below throw;
        // a content adapter of any other type leaves the strip unchanged.
        ObjectAdapter objectAdapter = rowHolder.getContentAdapter().getAdapter();

        /**
         * 刷新图片资源
         */
        if (objectAdapter != null && objectAdapter instanceof ArrayObjectAdapter) {
            ArrayObjectAdapter adapter = (ArrayObjectAdapter) objectAdapter;

            // Clearing first stops the previous category's cards from staying after the new ones
            // are added.
            adapter.clear();
            int cType = ((FeedRow)mRow).getFeed().getHomeMenu().getCType(0);
            List<TmbItem> resultList = new ArrayList<>();
            CollectionUtils.forEach(((FeedColorModel) item).getModel().getItemList(), (homeItemTMB) -> {
                TmbItem tmbItem = new TmbItem(homeItemTMB);
                tmbItem.setType(cType);
                resultList.add(tmbItem);
            });
            adapter.addAll(0, resultList);
        }

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.main_content_tbm_row_view;
    }
}
