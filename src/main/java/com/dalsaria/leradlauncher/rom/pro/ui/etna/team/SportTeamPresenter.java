/*
 * Loads a sport team's feed through SportApi and pushes the results to a SportTeamActivityView.
 * Each request turns the response's feed list into TeamFeedViewModel objects, collects them into
 * one list and hands that list to the view. Each subscription is registered with addDisposable.
 * The view is held weakly and must still be reachable through view.get() whenever a callback runs.
 * The constructor does not set repository, so SportTeamPresenterInjector must fill it before
 * either load method is called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class SportTeamPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    SportApi repository;

    private WeakReference<SportTeamActivityView> view;

    SportTeamPresenter(BaseView view) {
        // The cast throws ClassCastException if the given view does not implement
        // SportTeamActivityView.
        this.view = new WeakReference<>((SportTeamActivityView) view);
    }

    public void loadTeam(int teamId) {
        view.get().showLoading(true);

        // The background URL is sent to the view from the whole response before the feed list is
        // extracted. An empty feed list still reaches showFeed, as an empty list.
        repository.getTeamList(teamId)
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(stringObjectListResultEntity -> view.get().showBackground(
                        stringObjectListResultEntity.getImgUrl()
                ))
                .compose(SchedulerTransformers.observeOnMain())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(TeamFeedViewModel::new)
                .toList().toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> view.get().hideLoading()))
                .subscribe(new SimpleObserver<List<TeamFeedViewModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        SportTeamPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(List<TeamFeedViewModel> list) {
                        SportTeamPresenter.this.view.get().showFeed(list);
                    }
                });


    }

    /**
     * Fetches the next feed chunk named by the param of more, and passes it to showMoreFeed with
     * insertIndex unchanged.
     */
    public void loadMoreFeed(int insertIndex, SportTeamMore more) {

        // Without a param nothing is requested, and the loading indicator is not shown.
        if (more.getParam() == null) {
            return;
        }

        view.get().showLoading(true);

        repository.getTeamMore(more.getParam())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(TeamFeedViewModel::new)
                .toList().toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> view.get().hideLoading()))
                .subscribe(new SimpleObserver<List<TeamFeedViewModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        SportTeamPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(List<TeamFeedViewModel> list) {
                        SportTeamPresenter.this.view.get().showMoreFeed(insertIndex, list);
                    }
                });


    }

}
