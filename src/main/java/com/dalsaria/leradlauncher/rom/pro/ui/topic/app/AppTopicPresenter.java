package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.presenter.impl.BasePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicRootViewModel;
import com.dalsaria.xfunc.function.Function;

import java.lang.ref.WeakReference;

/**
 * Loads one topic and delivers it to a weakly held view, so a finished activity is not kept alive
 * by the request.
 */
public class AppTopicPresenter extends BasePresenter implements f.c.a.a.a.a {

    WeakReference<AppTopicView> viewRef;
    AppTopicApi dataRepository;

    private Function<AppTopicFeedItem, AppTopicItemViewModel> itemFactory = AppTopicItemViewModel::new;

    /**
     * The view must be an AppTopicView or the cast throws.
     */
    public AppTopicPresenter(f.c.a.a.c.a view) {
        this.viewRef = new WeakReference<AppTopicView>((AppTopicView) view);
    }

    /**
     * Builds the root model, then the recommend item list, then the footer item, before anything
     * reaches the view.
     */
    public void loadTopic(int topicId) {

        dataRepository.getAppTopic(topicId)
                .X(AppTopicRootViewModel::new)
                .X(rootViewModel -> {
                    // Items that fail the cast or factory are skipped inside bindItemList.
                    rootViewModel.bindItemList(AppTopicFeedItem.class, itemFactory);
                    return rootViewModel;
                })
                .X(rootViewModel -> {
                    rootViewModel.bindFootItem(AppTopicFeedItem.class, itemFactory);
                    return rootViewModel;
                })
                .j(SchedulerTransformers.applySchedulers())
                .C(o -> viewRef.get().N2(true))
                .j(SchedulerTransformers.doOnFinish(() -> viewRef.get().u3()))
                .b(new SimpleObserver<AppTopicRootViewModel>() {
                    @Override
                    public void doSubscribe(io.reactivex.t.b d) {
                        // Registers the subscription with the base presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(AppTopicRootViewModel rootTopic) {
                        // The view may already be collected; the result is then dropped.
                        if (viewRef.get() != null) {
                            viewRef.get().showTopic(rootTopic);
                        }
                    }
                });

    }
}
