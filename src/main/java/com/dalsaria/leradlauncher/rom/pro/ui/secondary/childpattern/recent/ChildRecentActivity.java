/*
 * Shows the child-mode watch history as a paged six-column grid whose animated layout slides up or
 * down when focus moves between the first two pages. Data flows from RecentPresenter into
 * renderPage, onRecentLoaded or showLoadingBackground. Focus changes in the grid trigger loading
 * of the next page, and bus events for the user center or a refresh reload from page 1. The fields
 * currentPage and totalPages are shared by these paths: renderPage writes them, the selection
 * listener reads them to decide when to preload, and the two observers reset currentPage. onCreate
 * fixes the order so the presenter, views and adapter exist before the first load.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.b.a.RefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.view.RecentHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.empty.UserCenterEmptyView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.UserCenterListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.film.UserCenterFilmAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;
import java.util.Objects;

public class ChildRecentActivity extends BaseNetworkActivity implements BackKeyListener, BaseView {
    /**
     * Used both as the grid's column count and as the number of items per page when mapping a
     * selected position to a page index.
     */
    private static final int RV_NUM_ROWS = 6;
    // 翻页动画偏移量
    private static final int ANIM_OFFSET = -300;

    private XVerticalRecyclerView recyclerView;
    private UserCenterListAdapter recentAdapter;
    private AnimationLayout animationLayout;
    private UserCenterEmptyView historyView;

    /**
     * Page count from the last response; it starts at 0, so no preload happens until renderPage
     * has run.
     */
    private int totalPages;

    /**
     * Set by RecentActivityInjector; package-private so that injector can assign it.
     */
    RecentPresenter presenter;

    private RxRequestHelper<UserCenterEvent> recentSubscription;
    private RxRequestHelper<RefreshEvent> refreshSubscription;

    /**
     * Last page handed to renderPage, not the page the user is looking at; RecentObserver and
     * RefreshObserver reset it to 1 before reloading.
     */
    int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(R.style.RalrerixChildTheme);
        setFullScreen(true);
        setContentView(R.layout.activity_recent_child);
        contentView.setBackgroundResource(R.drawable.bg_children);
        // The injection must fill presenter here, because attachView on the next line dereferences
        // it.
        createPresenter().inject(this);
        presenter.attachView(this);
        // initView must run before initData, which hands recyclerView to the adapter, and both
        // must run before loadPage, because renderPage writes into recentAdapter and
        // animationLayout.
        initView();
        initData();
        bindObservables();
        loadPage(currentPage);
    }

    private void initView() {
        animationLayout = findViewById(R.id.activity_recent_child_al);
        RecentHeaderView headerView = findViewById(R.id.activity_recent_child_recent_view);
        recyclerView = findViewById(R.id.activity_recent_child_recent_rv);
        recyclerView.setNumColumns(RV_NUM_ROWS);
        animationLayout.setOffset(300);
    }

    private void initData() {
        recentAdapter = new UserCenterListAdapter();
        // Every item gets the same type key, and the film sub-adapter is registered under that key
        // below, so all rows are drawn by UserCenterFilmAdapter.
        recentAdapter.setItemTypeGetter(item -> -214340);
        recentAdapter.addSubAdapter(-214340, new UserCenterFilmAdapter(this, recentAdapter));
        ScrollAwareAdapter wrapperGridAdapter = ScrollAwareAdapter.create(recentAdapter);
        wrapperGridAdapter.setHolderTracking(true);
        recentAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(wrapperGridAdapter);
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            // Starts at 0, so the first selection never matches the page 1/2 test and does not
            // animate.
            int previousPage;

            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position,
                                                  int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Converts a position to a 1-based page of RV_NUM_ROWS items, e.g. position 13
                // gives 13 / 6 + 1 = 3.
                int currentPageIndex = position / RV_NUM_ROWS + 1;
                // 预加载下一页数据
                if (currentPage < totalPages) {
                    // Example: if recentAdapter.f() returns 24 and page 3 is selected, 24 / 6 - 3
                    // = 1, so the page after currentPage is requested; a request already in flight
                    // is dropped by the presenter's loading flag.
                    int lastPageIndex = (recentAdapter.f() / RV_NUM_ROWS) - currentPageIndex;
                    if (lastPageIndex <= 1) {
                        loadPage(currentPage + 1);
                    }
                }
                // 判断翻页样式
                if (currentPageIndex == 2 && previousPage == 1 || previousPage == 2 && currentPageIndex == 1) {
                    animateHeader(currentPageIndex > previousPage, currentPageIndex);
                }
                previousPage = currentPageIndex;
            }
        });
    }

    private void bindObservables() {
        // The UserCenterEvent stream is observed on the immediate thread and the RefreshEvent
        // stream on the main thread; both observers reload from page 1.
        recentSubscription = EventBus.getInstance().register(UserCenterEvent.class);
        recentSubscription.observeOn(SchedulerTransformers.immediateThread())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new RecentObserver(this, Objects.requireNonNull(recentSubscription)));

        // 添加刷新接收类
        refreshSubscription = EventBus.getInstance().register(RefreshEvent.class);
        refreshSubscription.observeOn(SchedulerTransformers.mainThread())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new RefreshObserver(this, Objects.requireNonNull(refreshSubscription)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same class keys and helpers that bindObservables registered.
        EventBus.getInstance().unregister(UserCenterEvent.class, recentSubscription);
        EventBus.getInstance().unregister(RefreshEvent.class, refreshSubscription);
    }

    /**
     * 以下为数据接收方法
     */
    public void loadPage(int page) {
        // The presenter requests this page with a count of 1 and reports back through renderPage,
        // onRecentLoaded or showLoadingBackground.
        presenter.loadPage(page);
    }

    /**
     * Called by the presenter on a request error, always with true; it swaps the background before
     * showing the no-network view over contentView.
     */
    public void showLoadingBackground(boolean hasNetWork) {
        contentView.setBackgroundResource(R.drawable.fullscreen_bg);
        showNoNetworkView(hasNetWork, contentView);
    }

    /**
     * Called for an empty-type feed: it shows the empty view, then clears the adapter's list and
     * hides the animated layout so no earlier films stay visible.
     */
    public void onRecentLoaded(EmptyItemViewModel emptyItemViewModel) {
        showHistoryView(emptyItemViewModel);
        recentAdapter.getList().clear();
        recentAdapter.notifyDataSetChanged();
        ViewVisibility.hide(animationLayout);
    }

    public void renderPage(List<FilmItemViewModel> recentDataList, int curPage, int pageSum) {
        // Stored for the selection listener's preload check.
        this.currentPage = curPage;
        this.totalPages = pageSum;
        // An empty page leaves the visibility of the empty view and the layout as it was.
        if (recentDataList.size() > 0) {
            ViewVisibility.show(animationLayout);
            ViewVisibility.gone(historyView);
        }
        // Page 1, including reloads from the observers, replaces the list; later pages append to
        // it.
        if (curPage <= 1) {
            recentAdapter.setList(recentDataList);
        } else {
            recentAdapter.addList(recentDataList);
        }
        recentAdapter.notifyDataSetChanged();
    }

    public void showHistoryView(EmptyItemViewModel item) {
        // Created once and reused on later calls.
        if (historyView == null) {
            historyView = new UserCenterEmptyView(this);
        }
        ViewVisibility.show(historyView);
        historyView.bindData(item, item.getType());
        historyView.setTitle("观看记录");
        historyView.requestLookFocus();
        // A View can have only one parent and addView throws if it already has one, so it is
        // detached before being re-added.
        if (historyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) historyView.getParent()).removeView(historyView);
        }
        contentView.addView(historyView);
    }

    @Override
    public boolean onBackPressed2() {
        return false;
    }

    public void animateHeader(boolean stretch, int page) {
        // The two guards stop a repeated call from restarting the animation: stretching runs only
        // from a non-negative translation, collapsing only from a negative one.
        if (stretch && animationLayout.getTranslationY() < 0) {
            return;
        }
        if (!stretch && animationLayout.getTranslationY() >= 0) {
            return;
        }
        // Stretching moves from 0 to the screen-scaled -300 offset and collapsing moves back, over
        // 150 ms.
        float startY = stretch ? 0 : ScreenAdapter.getInstance().scaleY(ANIM_OFFSET);
        float endY = stretch ? ScreenAdapter.getInstance().scaleY(ANIM_OFFSET) : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(animationLayout, "translationY", startY, endY);
        animator.setDuration(150);
        animator.setInterpolator(AnimUtil.DECELERATE);
        animator.start();
    }
}
