/*
 * Loads a film topic and its collect state through the injected APIs and pushes the results to a
 * FilmTopicView held only weakly, so the presenter does not keep the screen alive. Each request
 * subscribes with a SimpleObserver whose Disposable is registered through addDisposable, and most
 * view calls first check that the reference is still set. Both API fields are assigned by
 * FilmTopicPresenterInjector after construction, so no request method may run before injection.
 * loadTopic turns the response into FilmItem and TopicItem lists tagged with the topic id, and
 * loadTopicHead delays and coalesces head updates.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.leradlauncher.rom.ui.topic.model.FilmItem;
import com.dalsaria.leradlauncher.rom.ui.topic.model.TopicItem;
import com.dalsaria.leradlauncher.rom.ui.topic.model.TopicList;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilmTopicPresenter extends com.dalsaria.mvparchitecture.presenter.BasePresenter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    FilmTopicApi filmTopicApi;

    MediaPlayRecordApi mediaPlayRecordApi;
    private WeakReference<FilmTopicView> viewRef;
    /**
     * Holds the pending loadTopicHead delay so that a newer call can cancel it.
     */
    private Disposable timerDisposable;

    public FilmTopicPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        // The BaseView is cast to FilmTopicView, so any other kind of view fails here with a
        // ClassCastException.
        viewRef = new WeakReference<>((FilmTopicView) view);
    }

    public void collectTopic(int topicId, boolean isCollected) {
        // isCollected is sent as 1 or 0; doNext hands the server's Boolean to onCollectResult and
        // posts the UserCenterEvent even when the view reference has been cleared.
        mediaPlayRecordApi.saveMediaPlayRecord(UserUtil.getUserId2(), 2, topicId, isCollected ? 1 : 0)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        FilmTopicPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean isHttpCollected) {
                        FilmTopicView view = viewRef.get();
                        if (view != null) {
                            view.onCollectResult(isHttpCollected);
                        }
                        //刷新个人中心
                        EventBus.getInstance().post(new UserCenterEvent(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC));
                    }
                });
    }

    public void loadTopic(String topId) {
        // The loading indicator is switched on before the request is made.
        viewRef.get().showLoading(true);
        filmTopicApi.getFilmTopic(topId)
                .map(filmTopicComb -> {
                    TopicList topicResult = new TopicList();
                    // 视频列表
                    List<FilmTopicFilm> filmTopicFilmList = filmTopicComb.getFilmTopicFilms();
                    // A null film list leaves films unset on the TopicList, while an empty list
                    // sets an empty one; each FilmTopicFilm becomes one FilmItem carrying topId.
                    if (filmTopicFilmList != null) {
                        List<FilmItem> tempFilmResourceList = new ArrayList<>();
                        topicResult.setFilms(tempFilmResourceList);
                        com.dalsaria.xfunc.collection.search.CollectionUtils.forEach(filmTopicFilmList, filmTopicFilm -> {
                            FilmItem filmResource = new FilmItem(filmTopicFilm);
                            filmResource.setTopicId(topId);
                            tempFilmResourceList.add(filmResource);
                        });
                    }
                    // 专题列表
                    List<FilmTopicTopic> filmTopicTopicList = filmTopicComb.getFilmTopicTopics();
                    // Topics follow the same rule: a null list skips setTopics, otherwise each
                    // FilmTopicTopic is wrapped in a TopicItem tagged with topId.
                    if (filmTopicTopicList != null) {
                        List<TopicItem> tempTopicResourceList = new ArrayList<>();
                        topicResult.setTopics(tempTopicResourceList);
                        com.dalsaria.xfunc.collection.search.CollectionUtils.forEach(filmTopicTopicList, filmTopic -> {
                            TopicItem topicResource = new TopicItem(filmTopic);
                            topicResource.setTopicId(topId);
                            tempTopicResourceList.add(topicResource);
                        });
                    }
                    return topicResult;
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> {
                    FilmTopicView view = viewRef.get();
                    if (view != null) {
                        view.hideLoading();
                    }
                }))
                .subscribe(new SimpleObserver<TopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        FilmTopicPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(TopicList value) {
                        FilmTopicView view = viewRef.get();
                        if (view != null) {
                            view.showTopicContent(value.getFilms(), value.getTopics());
                        }
                    }

                    @Override
                    public void doError(ApiException e) {
                        // error code reported when there is no network connection
                        if (e.getCode() == 10061874) {
                            if (viewRef.get() != null) {
                                viewRef.get().showNoNet(true);
                            }
                        }
                    }
                });
    }


    public void loadTopicCollectState(int topicId) {
        // The Boolean result goes straight to showCollectState, which acts only on true.
        mediaPlayRecordApi.deleteMediaPlayRecord(UserUtil.getUserId2(), 2, topicId)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        FilmTopicPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean isCollected) {
                        FilmTopicView view = viewRef.get();
                        if (view != null) {
                            view.showCollectState(isCollected);
                        }
                    }
                });
    }

    public void loadTopicHead(FilmTopicFilmHead filmTopicFilmHead, String imageUrl) {
        // Cancelling the pending timer coalesces head updates: if film A is selected and film B
        // 100 ms later, A's timer is disposed and only B's head appears, about 300 ms after B was
        // selected.
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
        io.reactivex.Observable.just(true)
                .delay(300, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                        // Besides being kept in timerDisposable, the disposable is registered with
                        // the base presenter.
                        FilmTopicPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean value) {
                        viewRef.get().showTopicHead(filmTopicFilmHead, imageUrl);
                    }
                });
    }

}
