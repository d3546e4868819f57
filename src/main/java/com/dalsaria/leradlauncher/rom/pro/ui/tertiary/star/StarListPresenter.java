/*
 * Loads the star list for an id through the injected MediaDetailApi, keeps only people entries
 * from feeds typed PEOPLE, wraps each in a StarPeopleItem and hands the whole list to the view.
 * The view arrives as a BaseView at construction and is held weakly as a StarListView. The
 * repository field is filled later by the members injector, so requestStars needs injection done
 * first. Subscriptions are registered with addDisposable from the base class.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListItemPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.people.StarPeopleItem;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StarListPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    private WeakReference<StarListView> viewRef;

    @Inject
    MediaDetailApi repository;

    @Inject
    StarListPresenter(BaseView view) {
        // The cast throws ClassCastException when the injected view is not a StarListView.
        viewRef = new WeakReference((StarListView)view);
    }

    /**
     * 筛选出演员
     */
    private List<StarListItemPeople> extractPeople(StarListRoot starListRoot) {
        List<StarListItemPeople> items = new ArrayList<>();
        List<StarListFeed> starListFeeds = starListRoot.getFeedList();
        if (CollectionUtils.isEmpty(starListFeeds)) {
            return items;
        }

        for (StarListFeed feed : starListFeeds) {
            List<StarListFeedItem> feedItems = feed.getItems();
            // The feed type is read with UNKNOWN's code as the argument, and only feeds equal to
            // PEOPLE's code are kept.
            int feedType = feed.getType(StarListFeedItemType.UNKNOWN.getCode());

            if (feedType == StarListFeedItemType.PEOPLE.getCode()
                    && !CollectionUtils.isEmpty(feedItems)) {
                for (StarListFeedItem item : feedItems) {
                    // Items of other classes inside a PEOPLE feed are skipped rather than failing
                    // the load.
                    if (item instanceof StarListItemPeople) {
                        items.add((StarListItemPeople) item);
                    }
                }
            }
        }

        return items;
    }

    public void requestStars(int starId) {
        // The chain flattens the people, wraps each one, then collects them back into one list, so
        // the view gets a single update; a root with no feeds yields an empty list.
        repository.getStarList(starId)
                .map(root -> this.extractPeople(root))
                .flatMap(list -> io.reactivex.Observable.fromIterable(list))
                .map(StarPeopleItem::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<List<StarPeopleItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        StarListPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<StarPeopleItem> starPeopleItemList) {
                        viewRef.get().showStarList(starPeopleItemList);
                    }
                });
    }
}
