/*
 * Presents a home-feed row with two adapters. bindDetails inserts category wrappers built from the
 * feed's HomeFeedTM items into the adapter it is given. createDetailsView builds a content adapter
 * of HomeItemWrapper cells from the first category. notifyRowSelected clears that content and
 * refills it with the chosen category's items. Both content paths stamp every cell with the home
 * menu's cType at index 0, and the paddings, zoom and spacing are design values scaled to the
 * screen by ScreenAdapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.HorizontalTypeContentGridView;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leanback.component.widget.TwoRowPresenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseDetailsPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.holder.SportContentHolderFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper.FeedCategoryWrapper;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper.HomeFeedRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper.HomeItemWrapper;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class TmRowPresenter extends BaseDetailsPresenter<HomeFeedRow> {

    /**
     * One selector is shared by every content adapter this presenter creates, and only
     * HomeItemWrapper is registered with it.
     */
    private final ClassPresenterSelector adapter;

    public TmRowPresenter() {
        adapter = new ClassPresenterSelector();
        adapter.addClassPresenter(HomeItemWrapper.class, new SportContentHolderFactory());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.main_content_tbm_row_view;
    }

    @Override
    public void bindDetails(ObjectAdapter contentAdapter, HomeFeedRow row) {
        // The home menu supplies the start and end colors. contentAdapter must be an
        // ArrayObjectAdapter, because it is cast to one to insert the categories at index 0.
        HomeMenu homeMenu = row.getFeed().getHomeMenu();
        for (FeedCategoryWrapper feedCategoryWrapper : row.convertItems(HomeFeedTM.class, FeedCategoryWrapper::new)) {
            feedCategoryWrapper.setColors(homeMenu.getColorStart(), homeMenu.getColorEnd());
        }
        ((ArrayObjectAdapter) contentAdapter).addAll(0, row.convertItems(HomeFeedTM.class, FeedCategoryWrapper::new));
    }

    @Override
    public ObjectAdapter createDetailsView(HomeFeedRow row, RowPresenter.RowPresenterViewHolder holder) {
        ArrayObjectAdapter contentAdapter = new ArrayObjectAdapter();
        contentAdapter.setPresenterSelector(adapter);
        // The feed's first item must be a HomeFeedTM, and its items become the initial content, so
        // the first category shows before any selection.
        HomeFeedTM homeFeedTM = (HomeFeedTM) row.getFeed().getItemList().get(0);
        List<HomeItemWrapper> homeItemWrapperList = new ArrayList<>();
        // getCType(0) is read once and set on every cell; SportContentViewHolder later passes it
        // to the options dialog.
        int ctype = row.getFeed().getHomeMenu().getCType(0);
        CollectionUtils.forEach(homeFeedTM.getItemList(), item -> {
            HomeItemWrapper homeItemWrapper = new HomeItemWrapper(item);
            homeItemWrapper.setItemType(ctype);
            homeItemWrapperList.add(homeItemWrapper);
        });
        // Marks the first and third cells for display, so the first category needs at least three
        // items or get(2) throws IndexOutOfBoundsException.
        homeItemWrapperList.get(0).setDisPlay(true);
        homeItemWrapperList.get(2).setDisPlay(true);
        contentAdapter.addAll(0, homeItemWrapperList);
        return contentAdapter;
    }

    @Override
    protected int getLeftPadding() {
        // Paddings and zoom are design-unit values scaled to the current screen width or height.
        return ScreenAdapter.getInstance().scaleX(35);
    }

    @Override
    protected int getRightPadding() {
        return ScreenAdapter.getInstance().scaleX(235);
    }

    @Override
    public int getZoomFactor() {
        return ScreenAdapter.getInstance().scaleY(110);
    }

    @Override
    public void addItemDecorations(HorizontalGridView titleGridView, HorizontalTypeContentGridView contentGridView) {
        super.addItemDecorations(titleGridView, contentGridView);
        // Keeps up to 20 off-screen item views cached and sets both cell spacings in scaled units.
        contentGridView.setItemViewCacheSize(20);
        contentGridView.setHorizontalSpacing(ScreenAdapter.getInstance().scaleY(60));
        contentGridView.setVerticalSpacing(ScreenAdapter.getInstance().scaleY(50));
    }

    /**
     * 切换分类时用所选分类的条目替换内容行
     */
    @Override
    protected void notifyRowSelected(Presenter.ViewHolder vh, Object item, TwoRowPresenter.TwoRowViewHolder twoRowViewHolder, Row row) {
        super.notifyRowSelected(vh, item, twoRowViewHolder, row);
        // Only an ArrayObjectAdapter is cleared and refilled; any other content adapter is left
        // unchanged.
        ObjectAdapter adapter = twoRowViewHolder.getContentAdapter().getAdapter();
        if (adapter != null && adapter instanceof ArrayObjectAdapter) {
            ArrayObjectAdapter contentAdapter = (ArrayObjectAdapter) adapter;
            contentAdapter.clear();
            // Uses the same cType source as createDetailsView so that cells rebuilt after a
            // category switch behave the same.
            int ctype = ((HomeFeedRow) row).getFeed().getHomeMenu().getCType(0);
            List<HomeItemWrapper> homeItemWrapperList = new ArrayList<>();
            // The selected item must be a FeedCategoryWrapper. Its model's items replace the cells
            // in order, with no display flags and no minimum count.
            CollectionUtils.forEach(((FeedCategoryWrapper) item).getModel().getItemList(), homeItem -> {
                HomeItemWrapper homeItemWrapper = new HomeItemWrapper(homeItem);
                homeItemWrapper.setItemType(ctype);
                homeItemWrapperList.add(homeItemWrapper);
            });
            contentAdapter.addAll(0, homeItemWrapperList);
        }

    }
}
