package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.common.rx.core.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.common.rx.core.SimpleSingleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.datasource.MessageDataSource;
import com.dalsaria.leradlauncher.rom.pro.ui.base.holder.ItemBaseHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.dalsaria.xfunc.util.collection.CollectionUtils;
import com.dalsaria.xfunc.util.collection.ListUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public class MessageListPresenter extends ItemBaseHolder
        implements MessageListContract.Presenter2 {

    /**
     * Held weakly so the presenter does not keep the activity alive. get() returns null once the
     * activity has been collected.
     */
    WeakReference<MessageListContract.View2> viewRef;

    @Inject
    public MessageListPresenter(BaseView view) {
        // The injected view must implement View2, or this cast throws ClassCastException.
        viewRef = new WeakReference<>((MessageListContract.View2) view);
    }

    @Inject
    MessageDataSource repository;

    @Override
    public void saveMessages(List<Message> messageList, final int operation) {
        // Saves on the io scheduler and delivers the result on main. onOperationDone receives the
        // same operation value this method was given.
        repository.saveMessages(messageList)
                .compose(SchedulerTransformers.<Void>io())
                .compose(SchedulerTransformers.<Void>main())
                .subscribe(new SimpleSingleObserver<Void>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MessageListPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onCompleteCompat() {
                        MessageListPresenter.this.viewRef.get().onOperationDone(operation);
                    }
                });
    }

    @Override
    public void loadMessages() {
        // The loading view is shown as soon as the chain is subscribed.
        repository.getMessages()
                .doOnSubscribe(disposable -> viewRef.get().showLoading(true, 894, 474))
                .doOnNext(messageList -> {
                    // The unread check runs on the raw message list before mapping. It posts event
                    // 0 with whether any message is UNREAD.
                    Message find = CollectionUtils
                            .find(MessageStatus.UNREAD, messageList, (status, message) -> message.getStatus() ==
                                    status.ordinal());
                    EventBus.getInstance().post(new MessageChangeEvent(0, null, find != null));
                })
                .flatMap(Observable::fromIterable)
                .map(MessageVM::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.<List<MessageVM>>main())
                .compose(SchedulerTransformers.<List<MessageVM>>withLoading(() -> MessageListPresenter.this
                        .viewRef.get().getLoadingView()))
                .subscribe(new SimpleObserver<List<MessageVM>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MessageListPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<MessageVM> messageVMList) {
                        // An empty list shows the empty state; an error below is treated the same
                        // way.
                        if (ListUtils.isEmpty(messageVMList)) {
                            MessageListPresenter.this.viewRef.get().showEmpty();
                        } else {
                            MessageListPresenter.this.viewRef.get().showMessages(messageVMList);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        MessageListPresenter.this.viewRef.get().showEmpty();
                    }
                });
    }

    @Override
    public void saveMessage(Message model) {
        // Completion is ignored here because the activity has already updated its own list and
        // status.
        repository.saveMessage(model)
                .compose(SchedulerTransformers.<Message>io())
                .compose(SchedulerTransformers.<Message>main())
                .subscribe(new SimpleSingleObserver<Message>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MessageListPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onCompleteCompat() {
                        // do nothing
                    }
                });
    }
}
