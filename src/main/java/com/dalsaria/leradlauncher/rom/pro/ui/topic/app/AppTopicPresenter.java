/*
 * Loads one app topic and turns it into view models for AppTopicView. loadTopic fetches the topic
 * from the injected AppTopicApi and wraps it in a root view model. It then builds the recommend
 * item list and the footer item with the same factory and delivers the result to the view held
 * weakly in viewRef. dataRepository must be injected before loadTopic is called. Loading is shown
 * on subscribe and hidden when the request finishes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicRootViewModel;
import com.dalsaria.xfunc.function.Function;

import java.lang.ref.WeakReference;

public class AppTopicPresenter extends BasePresenter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    /**
     * Held weakly so the presenter does not keep the view alive.
     */
    WeakReference<AppTopicView> viewRef;
    AppTopicApi dataRepository;

    /**
     * Builds a view model from a single feed item. Both the item list and the footer binding use
     * it.
     */
    private Function<AppTopicFeedItem, AppTopicItemViewModel> itemFactory = AppTopicItemViewModel::new;

    public AppTopicPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        this.viewRef = new WeakReference<AppTopicView>((AppTopicView) view);
    }

    /**
     * Replaces the reference set in the constructor with the given view.
     */
    public void attach(AppTopicView view) {
        this.viewRef = new WeakReference<AppTopicView>(view);
    }

    public void loadTopic(int topicId) {

        dataRepository.getAppTopic(topicId)
                .map(AppTopicRootViewModel::new)
                .map(rootViewModel -> {
                    // Feeds of the recommend type become the item list. An item that fails the
                    // cast or the factory is dropped inside bindItemList.
                    rootViewModel.bindItemList(AppTopicFeedItem.class, itemFactory);
                    return rootViewModel;
                })
                .map(rootViewModel -> {
                    // The footer comes from the first item of the last feed when that feed is of
                    // the image type. Otherwise footVM stays null and the activity adds no footer.
                    rootViewModel.bindFootItem(AppTopicFeedItem.class, itemFactory);
                    return rootViewModel;
                })
                .compose(SchedulerTransformers.applySchedulers())
                .doOnSubscribe(o -> viewRef.get().showLoading(true))
                .compose(SchedulerTransformers.doOnFinish(() -> {
                    // hideLoading is skipped if the view has already been collected.
                    AppTopicView view = viewRef.get();
                    if (view != null) {
                        view.hideLoading();
                    }
                }))
                .subscribe(new SimpleObserver<AppTopicRootViewModel>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Tracks the subscription through the base presenter's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(AppTopicRootViewModel rootTopic) {
                        // If the view is gone by the time the result arrives, the result is
                        // dropped.
                        if (viewRef.get() != null) {
                            viewRef.get().showTopic(rootTopic);
                        }
                    }
                });

    }
}
