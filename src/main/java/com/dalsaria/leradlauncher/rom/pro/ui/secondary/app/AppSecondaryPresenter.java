/*
 * Loads app recommendation pages for AppSecondaryActivity and turns each response into an
 * AppRecommendRootVM. requestPage shows a loading view for first pages, drops any pending request
 * and fetches through AppRecommendApi. It then builds the view model with buildRecommendData and
 * hands it to showData, or calls showLoadError on failure. Responses without a rank type list
 * become recommend feeds, with items sorted by install status and cut to each section's slot
 * count. Responses with a rank type list become ranked FeedItemVMs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendApi;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.FeedItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.one.BannerOneData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.data.BannerThreeData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.vm.AppBannerVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.model.SixAppItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.data.RecommendAppItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AppSecondaryPresenter extends BasePresenter implements FilmDetailPresenterContract {
    SearchRepository dataRepository;
    AppRecommendApi appRepository;

    /**
     * Held weakly so that the presenter does not keep the activity reachable.
     */
    private WeakReference<AppSecondaryActivity> activityRef;
    /**
     * Subscription of the latest request, disposed before a new one starts.
     */
    private Disposable disposable;

    AppSecondaryPresenter(BaseView baseView) {
        // The view must be an AppSecondaryActivity; any other BaseView fails the cast here.
        activityRef = new WeakReference<>((AppSecondaryActivity) baseView);
    }

    private AppRecommendRootVM buildRecommendData(AppRecommendRoot data, Integer sid) {
        AppRecommendRootVM result = new AppRecommendRootVM(data);

        // feed 列表可能为 null
        List<AppFeed> feedList = data.getFeedList();
        // With no feed list, the view model carries only the raw model, and neither the menu nor
        // the filter lists are set.
        if (feedList == null) {
            return result;
        }
        // An empty rank type list selects recommend mode; a non-empty one selects ranked mode,
        // which the activity shows in its filter view.
        if(CollectionUtils.isEmpty(data.getRankTypeList())){
            List<AppFeedVM> feedVMS = new ArrayList<>();
            result.setAppRecommendVMS(feedVMS);
            for (AppFeed feed : feedList) {
                feed.setVodid(sid);
                AppFeedVM feedVM = new AppFeedVM(feed);
                int def = AppFeedItemType.UNKNOWN.getCode();
                List<AppFeedItem> feedItemList = feed.getFeedItemList();
                // Orders items by the ordinal of their install status, lowest first;
                // Collections.sort is stable, so items with equal status keep the server order.
                Comparator<AppFeedItem> comp = (lhs, rhs) -> AppInstallUtil.getAppStatus(lhs.getPackageName(), lhs.getVersionCode()).ordinal() - AppInstallUtil.getAppStatus(rhs.getPackageName(), rhs.getVersionCode()).ordinal();
                // Each section type keeps only as many items as it displays (one, two, three, six,
                // three). With fewer items the list stays unsorted and whole: a BANNER_TWO feed
                // with 5 items is sorted and cut to its first 2, while one with 1 item keeps it as
                // is.
                if (feed.getType(def) == AppFeedItemType.BANNER_ONE.getCode()) {
                    if (feedItemList.size() >= 1) {
                        Collections.sort(feedItemList, comp);
                        feed.setFeedItemList(feedItemList.subList(0, 1));
                    }
                    feedVM.setItemVMList(feedVM.buildItemVMs(AppBannerOne.class, BannerOneData::new));
                } else if (feed.getType(def) == AppFeedItemType.BANNER_TWO.getCode()) {
                    if (feedItemList.size() >= 2) {
                        Collections.sort(feedItemList, comp);
                        feed.setFeedItemList(feedItemList.subList(0, 2));
                    }
                    feedVM.setItemVMList(feedVM.buildItemVMs(AppBannerTwo.class, AppBannerVM::new));
                } else if (feed.getType(def) == AppFeedItemType.BANNER_THREE.getCode()) {
                    if (feedItemList.size() >= 3) {
                        Collections.sort(feedItemList, comp);
                        feed.setFeedItemList(feedItemList.subList(0, 3));
                    }
                    feedVM.setItemVMList(feedVM.buildItemVMs(AppBannerThree.class, BannerThreeData::new));
                } else if (feed.getType(def) == AppFeedItemType.RECOMMEND_SIX.getCode()) {
                    if (feedItemList.size() >= 6) {
                        Collections.sort(feedItemList, comp);
                        feed.setFeedItemList(feedItemList.subList(0, 6));
                    }
                    feedVM.setItemVMList(feedVM.buildItemVMs(AppRecommendSix.class, SixAppItem::new));
                } else if (feed.getType(def) == AppFeedItemType.RECOMMEND_THREE.getCode()) {
                    if (feedItemList.size() >= 3) {
                        // Same ordering, but it reads items through AppRecommendThree casts, so
                        // these items must be of that type.
                        Collections.sort(
                                feedItemList, (lhs, rhs) -> AppInstallUtil.getAppStatus(
                                        ((AppRecommendThree) lhs).getPackageName(),
                                        ((AppRecommendThree) lhs).getVersionCode()
                                ).ordinal() - AppInstallUtil.getAppStatus(
                                        ((AppRecommendThree) rhs).getPackageName(),
                                        ((AppRecommendThree) rhs).getVersionCode()
                                ).ordinal());
                        feed.setFeedItemList(feedItemList.subList(0, 3));
                    }
                    feedVM.setItemVMList(feedVM.buildItemVMs(AppRecommendThree.class, RecommendAppItem::new));
                }
                // A feed of any other type is still added, without an item view-model list.
                feedVMS.add(feedVM);
            }
        }else {
            List<FeedItemVM> feedItemVMS = new ArrayList<>();
            for(AppFeed feed : feedList){
                // Ranked mode wraps each feed unchanged, with no sorting or truncation.
                feedItemVMS.add(new FeedItemVM(feed));
            }
            result.setAppRankVMS(feedItemVMS);
        }

        List<SecondaryMenuItemWrapper> menuItemWrappers = new ArrayList<>();
        // Menu and filter entries are wrapped one to one, in response order.
        CollectionUtils.forEach(data.getMenuList(), menuItemData -> menuItemWrappers.add(new SecondaryMenuItemWrapper(menuItemData)));
        result.setMenuItemVMList(menuItemWrappers);

        List<AppFilterVM> filterVMList = new ArrayList<>();
        CollectionUtils.forEach(data.getFilterList(), filterData -> filterVMList.add(new AppFilterVM(filterData)));
        result.setFilterVMList(filterVMList);
        return result;
    }

    public void requestPage(int sid, String filterId, int page, Map<String, String> filterParams) {
        // Only first pages (page 1 or lower) show the loading view; its position depends on
        // whether the menu is expanded.
        if(page <= 1){
            boolean isExpand = activityRef.get().isMenuExpanded();
            activityRef.get().showLoadingAt(true, isExpand ? 1095 : 920, 553);
        }
        // Disposes the previous request so that a slower earlier response cannot overwrite a newer
        // one.
        removeDisposable(disposable);
        // The response is mapped to a view model with the requested sid and tagged with filterId.
        // It is then observed on the immediate scheduler, and cancelLoadingView is attached
        // through applyAction before subscribing.
        appRepository
                .getAppRecommend(sid, filterId, page, filterParams)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(data -> buildRecommendData(data, sid))
                .doOnNext(recommendVM -> recommendVM.setFilterId(filterId))
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().cancelLoadingView()))
                .subscribe(
                        new SimpleObserver<AppRecommendRootVM>() {
                            @Override
                            public void doError(ApiException apiException) {
                                super.doError(apiException);
                                // Failures reach the activity as its network error view.
                                activityRef.get().showLoadError();
                            }

                            @Override
                            public void onSubscribe(Disposable b) {
                                // Kept so the next requestPage can drop it, and registered with
                                // BasePresenter.
                                disposable = b;
                                addDisposable(disposable);
                            }

                            @Override
                            public void doNext(AppRecommendRootVM recommendModel) {
                                // Each successful page, first or later, goes through showData.
                                activityRef.get().showData(recommendModel);
                            }
                        });
    }
}
