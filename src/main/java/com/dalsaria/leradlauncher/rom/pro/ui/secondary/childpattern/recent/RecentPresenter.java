/*
 * Fetches a page of the user's watch history through UserCenterApi and routes the response to
 * ChildRecentActivity. A film-line feed is mapped to FilmItemViewModels and rendered on the UI
 * thread from inside a filter, which then stops that response. An empty-type feed continues down
 * the chain to become one EmptyItemViewModel tagged as recent and passed to onRecentLoaded, and an
 * error shows the no-network background. The loading flag keeps requests from overlapping and is
 * cleared on completion or error, while the activity is held through a WeakReference.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import android.annotation.SuppressLint;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.List;

public class RecentPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    /**
     * Set by RecentPresenterMembersInjector; it must be set before loadPage, which calls it.
     */
    UserCenterApi dataManager;
    private WeakReference<ChildRecentActivity> activityRef;
    private boolean loading;

    public RecentPresenter(BaseView baseView) {
        // Because of the cast, only a ChildRecentActivity may be passed; any other BaseView throws
        // ClassCastException.
        this.activityRef = new WeakReference<>((ChildRecentActivity) baseView);
    }

    @SuppressLint("CheckResult")
    private void loadFilms(int page, int count) {
        // A request made while another is in flight is dropped, not queued, so a preload during a
        // reload simply does not happen.
        if (loading) return;
        long userId = UserUtil.getUserId2();
        activityRef.get().showLoading(true);
        loading = true;
        // Only the first feed in the list is examined by the later steps; a response with an empty
        // feed list is dropped by the first filter.
        dataManager.getUserCenterFilm(userId, page, count)
                .filter(userCenterFilmRoot -> !CollectionUtils.isEmpty(userCenterFilmRoot.getFilmFeedList()))
                .filter(new Predicate<UserCenterFilmRoot>() {
                    // Holds the mapped films; it stays null unless the first feed is a film line,
                    // and that decides whether the response continues.
                    List<FilmItemViewModel> items;

                    @Override
                    public boolean test(UserCenterFilmRoot value) throws Exception {
                        FilmFeedViewModel filmFeed = new FilmFeedViewModel(value.getFilmFeedList().get(0));
                        int type = filmFeed.getModel().getType(UserCenterItemType.UNKNOWN.getCode());
                        // For a film-line feed each item becomes a FilmItemViewModel tagged as
                        // recent, and the returned items == null check is then false, which ends
                        // the chain for this response.
                        if (type == UserCenterItemType.FiLM_LINE.getCode()) {
                            items = filmFeed.mapItems(UserCenterFilmItem.class, userCenterFilmItem -> {
                                FilmItemViewModel itemViewModel = new FilmItemViewModel(userCenterFilmItem);
                                itemViewModel.setType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
                                return itemViewModel;
                            });
                            // Rendering is posted to the UI thread from inside the filter, so this
                            // path never reaches the subscriber's doNext.
                            activityRef.get().runOnUiThread(() -> {
                                activityRef.get().cancelLoading();
                                activityRef.get().renderPage(items, value.getPage(), value.getPageNum());
                            });
                        }
                        // 未取到影片列表时返回true，继续按空数据处理
                        return items == null;
                    }
                })
                .map(userCenterFilmRoot -> new FilmFeedViewModel(userCenterFilmRoot.getFilmFeedList().get(0)))
                .filter(feed -> feed.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) ==
                        UserCenterItemType.EMPTY.getCode())
                .filter(feed -> buildEmptyItem(feed) != null)
                .map(feed -> buildEmptyItem(feed))
                .filter(new Predicate<EmptyItemViewModel>() {
                    @Override
                    public boolean test(EmptyItemViewModel emptyItemViewModel) throws Exception {
                        return emptyItemViewModel != null;
                    }
                })
                .map(RecentTypeSetter.INSTANCE)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().cancelLoading()))
                .subscribe(new SimpleObserver<EmptyItemViewModel>() {
                    @Override
                    public void doError(ApiException e) {
                        // Clearing loading lets the next loadPage start; the activity is
                        // null-checked because the WeakReference may have been cleared.
                        super.doError(e);
                        loading = false;
                        if (activityRef.get() != null) {
                            activityRef.get().showLoadingBackground(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passes the disposable to addDisposable from BaseRecyclerAdapter instead
                        // of keeping it here.
                        addDisposable(disposable);
                    }

                    @Override
                    public void doComplete() {
                        super.doComplete();
                        // Completion clears loading, which lets a later preload or reload through
                        // after a film-line response, since that path emits nothing to doNext.
                        loading = false;
                    }

                    @Override
                    public void doNext(EmptyItemViewModel emptyItemViewModel) {
                        // Reached only for an empty-type feed that yields at least one empty item.
                        activityRef.get().onRecentLoaded(emptyItemViewModel);
                    }
                });
    }

    /**
     * Returns the first UserCenterEmptyItem of an empty-type feed as a view model, or null when
     * the type differs or no items map. It runs twice per empty response, once in a filter and
     * once in a map, and the map's result is what flows on.
     */
    private EmptyItemViewModel buildEmptyItem(FilmFeedViewModel feed) {
        int type = feed.getModel().getType(UserCenterItemType.UNKNOWN.getCode());
        if (type == UserCenterItemType.EMPTY.getCode()) {
            List<EmptyItemViewModel> items = feed.mapItems(UserCenterEmptyItem.class, EmptyItemViewModel::new);
            if (!CollectionUtils.isEmpty(items)) {
                return items.get(0);
            }
        }
        return null;
    }

    public void loadPage(int page) {
        // Every request asks UserCenterApi for the given page with a count of 1.
        loadFilms(page, 1);
    }
}
