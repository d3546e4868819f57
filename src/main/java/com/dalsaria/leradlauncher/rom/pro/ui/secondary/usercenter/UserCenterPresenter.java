/*
 * Loads the user center's data through the injected UserCenterApi and pushes the results to an
 * activity held by weak reference. Each load method builds an RxJava chain: it fetches, reshapes
 * entities into view models, changes threads through SchedulerTransformers, and hands the result
 * to a UserCenterActivity show method. Every subscription is passed to addDisposable. The
 * collection and recent-film chains share a pattern: a filter inspects the first feed entry and,
 * for empty-state or already rendered data, shows it on the UI thread itself and stops the chain,
 * so only the remaining cases reach the subscriber. findEmptyItem and toViewType are helpers
 * shared by those chains.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import android.annotation.SuppressLint;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterStarItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterTopicItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmfeed.FilmFeedModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people.UserCenterPeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topicitem.TopicItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;

import com.dalsaria.xfunc.collection.search.CollectionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserCenterPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    /**
     * Set from outside after construction; every load method calls it, so it must be in place
     * before the first load.
     */
    UserCenterApi dataSource;

    /**
     * Held weakly so the presenter does not keep the activity alive; each callback reads it again
     * with get() instead of caching the activity.
     */
    private WeakReference<UserCenterActivity> activityRef;


    public UserCenterPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        // The cast means the view passed in must be a UserCenterActivity; any other BaseView fails
        // here with a ClassCastException.
        activityRef = new WeakReference<>((UserCenterActivity) view);
    }

    /**
     * Fetches the menu list, wraps each entry in a SecondaryMenuItemWrapper, gathers them back
     * into one list and, after a half-second delay, shows it as the recent items.
     */
    public void loadSecondaryItems() {
        // The list is flattened with fromIterable and rebuilt with toList, so the activity
        // receives a single list in the original order instead of one item at a time.
        dataSource.getUserCenterMenus()
                .compose(SchedulerTransformers.observeOnMain())
                .flatMap(io.reactivex.Observable::fromIterable)
                .map(SecondaryMenuItemWrapper::new)
                .toList()
                .toObservable()
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<List<SecondaryMenuItemWrapper>>() {
                    @Override
                    public void onSubscribe(Disposable b) {
                        // Each chain in this class hands its subscription to addDisposable as soon
                        // as it starts.
                        addDisposable(b);
                    }

                    @Override
                    public void doNext(List<SecondaryMenuItemWrapper> itemWrappers) {
                        activityRef.get().showRecentItems(itemWrappers);
                    }
                });
    }

    /**
     * Fetches the VIP lines for the current user, wraps each in a VipLineModel, numbers the film
     * lines, and shows the whole list, with a loading indicator raised before the request.
     */
    public void loadFilmLines() {
        activityRef.get().showLoadingAt(true, 1105, 553);

        dataSource.getVipLines(UserUtil.getUserId2())
                .flatMap(io.reactivex.Observable::fromIterable)
                .map(VipLineModel::new)
                .toList()
                .toObservable()
                .doOnNext(vipLineModels -> {
                    // Number the film lines in order
                    int lineIndex = 0;
                    for (VipLineModel vipLineModel : vipLineModels) {
                        // Only FiLM_LINE entries take a number, so other types do not advance the
                        // counter: for types [other, FiLM_LINE, other, FiLM_LINE] the two film
                        // lines get 0 and 1.
                        if (vipLineModel.getModel().getType(-1) == UserCenterItemType.FiLM_LINE.getCode()) {
                            vipLineModel.setFilmLines(lineIndex++);
                        }
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<List<VipLineModel>>() {

                    @Override
                    public void doError(ApiException t) {
                        // After the base error handling, showLoading is called on the activity;
                        // the error handlers of the other chains do the same.
                        super.doError(t);
                        activityRef.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<VipLineModel> vipLineModels) {
                        activityRef.get().showVipItems(vipLineModels);
                    }
                });
    }

    /**
     * Loads page 1 of one collection kind for the current user, where type 1 is films, 2 topics
     * and 3 actors, as mapped by toViewType and the branches in doNext. An empty-state entry is
     * shown from the filter; otherwise the first feed becomes a FilmFeedModel and its items are
     * shown in the matching list.
     */
    public void loadCollection(final int type) {
        long userId = UserUtil.getUserId2();
        activityRef.get().showLoadingAt(true, 1105, 553);

        // Only the first page is requested, and the first filter drops responses with an empty
        // feed list, so the subscriber sees nothing for them.
        dataSource.getUserCenterFilmPage(userId, type, 1)
                .filter(root -> !CollectionUtils.isEmpty(root.getFilmFeedList()))
                .filter(new Predicate<UserCenterFilmRoot>() {
                    // Kept as a field so the lambda posted to the UI thread can read it; once set,
                    // it stays set for any later item passing through this predicate.
                    private EmptyItemViewModel emptyItem;

                    @Override
                    public boolean test(UserCenterFilmRoot root) throws Exception {
                        // Only the first feed entry of the page is examined, here and in the map
                        // below; later entries are ignored.
                        FilmFeedViewModel model = new FilmFeedViewModel(root.getFilmFeedList().get(0));
                        if (model.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) == UserCenterItemType.EMPTY.getCode()) {
                            emptyItem = findEmptyItem(model);
                            if (emptyItem != null) {
                                // The empty view model is tagged with the collection's view type,
                                // so type 2 becomes UC_VIEW_TYPE_COLLECTION_TOPIC and the activity
                                // can tell which collection has no data.
                                emptyItem.setType(toViewType(type));
                                // This filter runs before the chain's observeOnImmediate step, so
                                // the empty view and the dismissal of the loading indicator are
                                // posted with runOnUiThread instead of relying on the chain's
                                // thread.
                                activityRef.get().runOnUiThread(() -> {
                                    activityRef.get().showCollectionItem(emptyItem);
                                    activityRef.get().cancelLoadingDialog();
                                });
                            }
                        }
                        // An empty page is already shown, so the chain stops here
                        return emptyItem == null ? true : false;
                    }
                })
                .map(baseListEntity -> new FilmFeedModel(baseListEntity.getFilmFeedList().get(0)))
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<FilmFeedModel>() {
                    @Override
                    public void doError(ApiException t) {
                        super.doError(t);
                        activityRef.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(FilmFeedModel model) {
                        // If the activity has been collected by the time results arrive, nothing
                        // is shown.
                        if (activityRef.get() != null) {
                            // Each branch uses the item class for its collection kind to pull
                            // typed items out of the feed, tags them with the view type and calls
                            // the matching show method; a type other than 1, 2 or 3 matches no
                            // branch and shows nothing.
                            if (type == 1) {
                                List<FilmItemViewModel> viewModels = model.getItemViewModels(UserCenterFilmItem.class, FilmItemViewModel::new);
                                for (FilmItemViewModel itemModel : viewModels) {
                                    itemModel.setType(toViewType(type));
                                }
                                activityRef.get().showFilmCollection(viewModels);
                            }
                            if (type == 2) {
                                List<TopicItemWrapper> topicItemModels = model.getItemViewModels(UserCenterTopicItem.class, TopicItemWrapper::new);
                                for (TopicItemWrapper viewModel : topicItemModels) {
                                    viewModel.setType(toViewType(type));
                                }
                                activityRef.get().showTopicCollection(topicItemModels);
                            }
                            if (type == 3) {
                                List<UserCenterPeopleItem> starItems = model.getItemViewModels(UserCenterStarItem.class, UserCenterPeopleItem::new);
                                for (UserCenterPeopleItem starItem : starItems) {
                                    starItem.setViewType(toViewType(type));
                                }
                                activityRef.get().showActorCollection(starItems);
                            }
                        }
                    }
                });
    }

    /**
     * Always starts the recent-film request with loadedSize 0; loadRecentFilms itself is private.
     */
    public void loadRecentFilmPage(int page) {
        loadRecentFilms(page, 0);
    }

    /**
     * Loads one page of the current user's recently viewed films. A FiLM_LINE feed is shown
     * directly from the first custom filter as a page of recent items. An EMPTY feed that has an
     * empty item passes on, is tagged UC_VIEW_TYPE_RECENT by RecentViewMapper and reaches the
     * subscriber. Any other feed type is dropped.
     */
    @SuppressLint("CheckResult")
    private void loadRecentFilms(int page, int loadedSize) {
        long userId = UserUtil.getUserId2();
        activityRef.get().showLoadingAt(true, 1105, 553);

        // page and loadedSize are passed to the API unchanged.
        dataSource.getUserCenterFilm(userId, page, loadedSize)
                .filter(root -> !CollectionUtils.isEmpty(root.getFilmFeedList()))
                .filter(new Predicate<UserCenterFilmRoot>() {
                    // A null list means the first feed was not a film line, so the filter lets the
                    // response through; a non-null list means the films were already posted to the
                    // activity.
                    private List<FilmItemViewModel> items;
                    @Override
                    public boolean test(UserCenterFilmRoot root) throws Exception {
                        FilmFeedViewModel model = new FilmFeedViewModel(root.getFilmFeedList().get(0));
                        if (model.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) == UserCenterItemType.FiLM_LINE.getCode()) {
                            items = model.mapItems(UserCenterFilmItem.class, item -> {
                                FilmItemViewModel itemViewModel = new FilmItemViewModel(item);
                                // Each film item is tagged as recent here, because these items
                                // never reach RecentViewMapper.
                                itemViewModel.setType(UcViewType.UC_VIEW_TYPE_RECENT);
                                return itemViewModel;
                            });
                            activityRef.get().runOnUiThread(() -> {
                                activityRef.get().cancelLoadingDialog();
                                activityRef.get().showCollectionItems(items, root.getPage(), root.getPageNum());
                            });
                        }

                        // Film items are already shown, so the chain stops here
                        return items == null ? true : false;
                    }
                })
                .map(baseListEntity -> new FilmFeedViewModel(baseListEntity.getFilmFeedList().get(0)))
                .filter(feedViewModel -> feedViewModel.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) == UserCenterItemType.EMPTY.getCode()
                        && findEmptyItem(feedViewModel) != null)
                .map(this::findEmptyItem)
                .filter(new Predicate<EmptyItemViewModel>() {
                    @Override
                    public boolean test(EmptyItemViewModel item) throws Exception {
                        return item != null;
                    }
                })
                .map(RecentViewMapper.INSTANCE)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<EmptyItemViewModel>() {
                    @Override
                    public void doError(ApiException t) {
                        super.doError(t);
                        activityRef.get().showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(EmptyItemViewModel itemViewModels) {
                        activityRef.get().showCollectionItem(itemViewModels);
                    }
                });
    }

    /**
     * Maps the numeric collection type used by loadCollection to a view type: 1 is film, 2 is
     * topic, 3 is actor.
     */
    private UcViewType toViewType(int type) {
        switch (type) {
            case 1:
                return UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
            case 2:
                return UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC;
            case 3:
                return UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR;
        }

        // Any other number, such as 0 or 4, falls back to the film collection type.
        return UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
    }

    /**
     * Returns the first empty item of an EMPTY-typed feed, or null when the feed has another type
     * or holds no UserCenterEmptyItem entries.
     */
    private EmptyItemViewModel findEmptyItem(FilmFeedViewModel feedViewModel) {
        if(feedViewModel.getModel().getType(UserCenterItemType.UNKNOWN.getCode()) != UserCenterItemType.EMPTY.getCode()) {
            return null;
        }

        EmptyItemViewModel emptyItem = null;
        // mapItems converts only entries of class UserCenterEmptyItem; when there are several,
        // only the first is kept.
        List<EmptyItemViewModel> list = feedViewModel.mapItems(UserCenterEmptyItem.class, EmptyItemViewModel::new);
        if (!CollectionUtils.isEmpty(list)) {
            emptyItem = list.get(0);
        }

        return emptyItem;
    }
}
