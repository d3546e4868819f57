/*
 * Loads a star topic and its collect state and toggles collecting, reporting results to a
 * StarTopicDetailView held through a weak reference. loadTopicDetail fetches the topic, starts a
 * collect-state request for the returned id, passes the head image and id to the view, turns the
 * feed list into TopicFeedViewModel rows and hands them over as one list. Every subscription's
 * Disposable goes to addDisposable. The two repository fields are filled by
 * StarTopicDetailPresenterMembersInjector, not by the constructor, so injection must happen before
 * any request method runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import android.app.Activity;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class StarTopicDetailPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    StarTopicApi topicRepository;

    MediaPlayRecordApi collectRepository;

    /**
     * A weak reference does not keep the view reachable; get() returns null once the view has been
     * collected.
     */
    private WeakReference<StarTopicDetailView> viewRef;

    StarTopicDetailPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        // The cast throws ClassCastException unless the supplied view is a StarTopicDetailView.
        this.viewRef = new WeakReference<>((StarTopicDetailView) view);
    }

    public void switchCollect(int topicId, int isCollect) {
        // Sends the user id, the fixed type 3, the topic id and 1 to collect or 0 to un-collect;
        // the boolean result drives the button and the toast.
        collectRepository.saveMediaPlayRecord(UserUtil.getUserId2(), 3, topicId, isCollect)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean data) {
                        // A UserCenterEvent for the collected-actor view is posted on the EventBus
                        // before the view is updated.
                        EventBus.getInstance().post(new UserCenterEvent(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR));
                        viewRef.get().showCollectResult(data);
                    }
                });
    }

    public void loadCollectState(int id) {
        // Calls deleteMediaPlayRecord with the same user and type 3 and passes its boolean on as
        // the collect state for the button.
        collectRepository.deleteMediaPlayRecord(UserUtil.getUserId2(), 3, id)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean data) {
                        viewRef.get().updateCollectState(data);

                    }
                });
    }

    public void loadTopicDetail(int topic_id, String topic_name) {
        // The chain runs in order: fetch the topic, start loadCollectState for the returned id,
        // show loading on subscribe, hand the head image URL and server id to the view, then wrap
        // each feed entry in a TopicFeedViewModel; toList emits the rows as one list only after
        // the upstream completes, so an empty feed still reaches showTopicItems as an empty list.
        topicRepository
                //获取专题详情数据
                .getStarTopic(topic_id, topic_name)
                //读取收藏状态
                .doOnNext((StarTopicRoot root) -> loadCollectState(root.getId()))
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnSubscribe(root -> viewRef.get().showLoading(true))
                .compose(SchedulerTransformers.applyAction(() -> viewRef.get().hideLoading()))
                .doOnNext(root -> viewRef.get().showHeadImage(root.getImgUrl()))
                .doOnNext(root -> viewRef.get().setTopicId(root.getId()))
                .compose(SchedulerTransformers.observeOnMain())
                .map(StarTopicRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(TopicFeedViewModel::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<List<TopicFeedViewModel>>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        viewRef.get().showToast(e.getMessage());
                        if (viewRef.get() == null) return;
                        // Only this error code keeps the page open and shows the no-network view
                        // over the head portrait root; any other error finishes the view when it
                        // is an Activity.
                        if (e.getCode() == 10061874) {
                            viewRef.get().setHeadPortraitRootVisible(true);
                        } else {
                            if (viewRef.get() instanceof Activity) {
                                ((Activity) viewRef.get()).finish();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<TopicFeedViewModel> databaseValue) {
                        // On success the no-network view is cleared before the rows are shown.
                        viewRef.get().setHeadPortraitRootVisible(false);
                        viewRef.get().showTopicItems(databaseValue);
                    }
                });
    }

}
