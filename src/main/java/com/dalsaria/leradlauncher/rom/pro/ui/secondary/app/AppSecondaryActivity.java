/*
 * Secondary page that lists apps per menu tab, using two interchangeable contents: a
 * recommendation feed (FeedView) and a ranked filter list (SecondaryAppView). onCreate injects and
 * binds AppSecondaryPresenter, reads the tab id, and then init builds both views, requests page 1
 * and subscribes to FilterData events. The presenter answers through showData or showLoadError.
 * Tab changes, filter requests, paging and filter events all go back to presenter.requestPage with
 * the current sid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.secondary.base.SecondaryBaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.SecondaryAppView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.FeedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SearchMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterData;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 应用二级页
 */
public class AppSecondaryActivity extends SecondaryBaseActivity implements BaseView, SecondaryAppView.PageRequester,
    FeedView.LoadMoreListener {

    /**
     * Filter id sent with tab switches, the first load, paging and filter refreshes; it is not
     * changed here.
     */
    String rankFilter = "0";
    /**
     * Page used for the first load and for FilterData refreshes; it stays 1.
     */
    int page = 1;
    /**
     * Id of the selected menu tab, taken from the "sid" extra (default 2) and compared against
     * menu item ids.
     */
    int sid;

    AppSecondaryPresenter presenter;

    FeedView recommendView;

    private SecondaryAppView filterView;

    private AppRecommendRootVM recommendData;

    private RxRequestHelper<FilterData> subscription;

    public void showLoadError() {
        showNetworkError(true);
    }

    public void showData(AppRecommendRootVM recommendData) {
        this.recommendData = recommendData;
        // When requestOpenMenu returns true, the content is not bound now; onDismiss calls
        // refreshView once the menu closes.
        boolean expand = requestOpenMenu();
        showNetworkError(false);
        setContentVisible(true);
        showMenu(recommendData.getMenuItemVMList());
        if(!expand){
            refreshView();
        }
        loadBackgroundWithFlag(recommendData.getModel().getBgUrl(), true);
    }

    @Override
    public void onPositionChanged(int position) {
        // Reselecting the current tab does nothing; a new tab hides the content, reloads page 1
        // for the new sid and records a tab selection.
        if (sid == menu.getItemIdAt(position)) {
            return;
        }
        sid = menu.getItemIdAt(position);
        setContentVisible(false);
        presenter.requestPage(sid, rankFilter, 1, null);
        AlpsHelper.getInstance()
            .recordPositionEvent("sec_nav",
                "tab",
                position + "",
                "1", sid + "",
                AppSecondaryActivity.class.getSimpleName(),
                "select");
    }

    public void showMenu(List<SecondaryMenuItemWrapper> itemList) {
        // Once the adapter holds items, later responses leave both the menu and its selection
        // untouched.
        if (!CollectionUtils.isEmpty(menu.getAdapter().getList())) {
            return;
        }
        menu.setItems(itemList);
        menu.selectItem(sid);
    }

    @Override
    public void requestPage(int page, String filterId, String rank) {
        // A first-page request empties the filter list before reloading; filterId goes to the
        // presenter as the filter, and rank goes only into the report.
        if(page == 1 && filterView != null){
            filterView.clearItems();
        }
        presenter.requestPage(sid, filterId, page, null);
        Map<String, String> reportObj = new HashMap<>();
        reportObj.put("rank", rank);
        AlpsHelper.getInstance().recordContentEvent("sec_content",
                "filter",
                "1",
                sid + "",
            reportObj,
            AppSecondaryActivity.class.getSimpleName(),
                "select");
    }

    public void bindRecommend(AppRecommendRootVM recommendData) {
        AppRecommendRoot feedData = recommendData.getModel();
        if(recommendView != null){
            recommendView.setTitle(recommendData.getTitle());
            // The feed view receives the title, the filter options and the current page from the
            // response; the menu state then follows whether the feed list is empty.
            recommendView.onDataChanged(sid, recommendData.getFilterVMList(), feedData.getNowPage(0));
            recommendView.showFeedPage(recommendData);
            setMenuState(CollectionUtils.isEmpty(feedData.getFeedList()), sid);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        refreshView();
    }

    private void refreshView(){
        AppRecommendRootVM data = recommendData;
        if(data == null){
            return;
        }
        // A null rank list marks recommend data built by the presenter, so the feed view is shown;
        // otherwise the ranked filter view is shown.
        if(data.getAppRankVMS() == null){
            replaceContent(recommendView);
            bindRecommend(recommendData);
        }else {
            replaceContent(filterView);
            bindFilterData(recommendData);
        }
    }

    private void bindFilterData(AppRecommendRootVM recommendData) {
        if(filterView != null){
            filterView.renderPage(recommendData);
            setMenuState(CollectionUtils.isEmpty(recommendData.getModel().getFeedList()), sid);
        }
    }

    private void init() {
        recommendView = new FeedView(this, this);
        recommendView.setLoadMoreListener(this);
        filterView = new SecondaryAppView(this, this);
        filterView.setListener(this);
        presenter.requestPage(sid, rankFilter, page, null);
        subscribeEvents();
    }

    void subscribeEvents() {
        subscription = EventBus.getInstance().register(FilterData.class);
        // The FilterData payload is dropped: each event is replaced by the feed view's current
        // filter params, which FilterResultObserver then loads.
        subscription.subscribeOn(SchedulerTransformers.mainThread())
                .map(filter -> this.recommendView.getFilterParams())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new FilterResultObserver(this, Objects.requireNonNull(subscription)));
    }

    @Override
    public void onTitleConfirm() {
        // Confirming the title opens the search page and records a search click, using -10 as both
        // position and id.
        JumpHelper.jumpToLink(this, "dbl://search?fid=" + 1);
        AlpsHelper.getInstance()
                .recordPositionEvent("sec_nav",
                        "search",
                        "-10",
                        "1",
                        "-10",
                        AppSecondaryActivity.class.getSimpleName(),
                        "click");
    }

    @Override
    public void loadNextPage(int pageNo, Map<String, String> filterParams) {
        // Next pages keep the current tab and rankFilter and pass along the feed's filter params.
        presenter.requestPage(sid, rankFilter, pageNo, filterParams);
    }

    @Override
    public SecondaryMenuView createMenu() {
        return new SearchMenuView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter().inject(this);
        presenter.bind(this);
        sid = getIntent().getIntExtra("sid", 2);
        rebuildMenu();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the FilterData registration made in subscribeEvents.
        EventBus.getInstance().unregister(FilterData.class, subscription);
    }
}
