package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.FootballApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedModel;

import frame.core.arch.mvp.presenter.FilmDetailPresenterContract;
import frame.core.arch.mvp.view.BaseView;

import io.reactivex.g_2;
import io.reactivex.t.b;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Loads one player's detail for FootballPlayerDetailView. The view is held only through a weak
 * reference.
 */
public class FootballPlayerPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    FootballApi interactor;

    /**
     * Weak so this presenter does not keep the activity alive.
     */
    private WeakReference<FootballPlayerDetailView> viewRef;

    FootballPlayerPresenter(BaseView baseView) {
        viewRef = new WeakReference<>((FootballPlayerDetailView) baseView);
    }

    /**
     * Loading is shown on subscribe and hidden through applyAction. The left info goes to
     * showPlayerInfo. FootballPlayerRoot::getFeedList supplies the feeds, and each is wrapped by
     * FootballPlayerFeedModel::new. Needs interactor injected first.
     */
    public void loadPlayerDetail(int id) {
        interactor.getFootballPlayer(id)
                .j(SchedulerTransformers.observeOnImmediate())
                .C(disposable -> viewRef.get().showLoading(true))
                .j(SchedulerTransformers.applyAction(() -> viewRef.get().hideLoading()))
                .B((FootballPlayerRoot root) -> viewRef.get().showPlayerInfo(root.getLeftInfo()))
                .j(SchedulerTransformers.observeOnMain())
                .X(FootballPlayerRoot::getFeedList)
                .J(g_2::P)
                .X(FootballPlayerFeedModel::new)
                .r0()
                .B()
                .j(SchedulerTransformers.observeOnImmediate())
                .b(new SimpleObserver<List<FootballPlayerFeedModel>>() {
                    @Override
                    public void g(b d) {
                        // Registered with addDisposable so the request is tracked with the
                        // presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<FootballPlayerFeedModel> footballFilmDetailFeedModels) {
                        // Receives the feed models as one list, which replaces the activity's
                        // placeholder rows.
                        viewRef.get().showFeeds(footballFilmDetailFeedModels);
                    }
                });
    }
}
