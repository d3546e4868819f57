/*
 * Loads one player's detail through the injected football API and pushes the result to a weakly
 * held view. Each response leads to two view calls. The summary goes to showPlayerInfo, then the
 * feed list, converted to section models, goes to showFeeds.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.FootballApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedModel;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class FootballPlayerPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    FootballApi interactor;

    /**
     * A weak reference does not keep the activity alive; get() is called again on each emission.
     */
    private WeakReference<FootballPlayerDetailView> viewRef;

    FootballPlayerPresenter(BaseView baseView) {
        // The view must implement FootballPlayerDetailView; any other BaseView makes this cast
        // throw.
        viewRef = new WeakReference<>((FootballPlayerDetailView) baseView);
    }

    public void loadPlayerDetail(int id) {
        // Loading is shown on subscribe and hidden through applyAction. showPlayerInfo runs for
        // the root before the switch to the main scheduler. Each feed entry then becomes a
        // FootballPlayerFeedModel, and toList gathers them into one list, emitted when the source
        // completes, or empty if there were no entries.
        interactor.getFootballPlayer(id)
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnSubscribe(disposable -> viewRef.get().showLoading(true))
                .compose(SchedulerTransformers.applyAction(() -> viewRef.get().hideLoading()))
                .doOnNext((FootballPlayerRoot root) -> viewRef.get().showPlayerInfo(root.getLeftInfo()))
                .compose(SchedulerTransformers.observeOnMain())
                .map(FootballPlayerRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(FootballPlayerFeedModel::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<List<FootballPlayerFeedModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept through the inherited addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<FootballPlayerFeedModel> footballFilmDetailFeedModels) {
                        viewRef.get().showFeeds(footballFilmDetailFeedModels);
                    }
                });
    }
}
