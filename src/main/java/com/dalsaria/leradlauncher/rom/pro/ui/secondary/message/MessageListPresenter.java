package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleSingleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leradlauncher.rom.bll.datasource.MessageDataSource;
import com.dalsaria.leradlauncher.rom.pro.ui.base.holder.ItemBaseHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageVM;
import com.dalsaria.xfunc.collection.search.Finders;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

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
                .compose(SchedulerTransformers.<Void>subscribeOnIo())
                .compose(SchedulerTransformers.<Void>observeOnMain())
                .subscribe(new SimpleSingleObserver<Void>() {
                    @Override
                    public void doSubscribe(Disposable d) {
                        MessageListPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doSuccess(Void result) {
                        MessageListPresenter.this.viewRef.get().onOperationDone(operation);
                    }
                });
    }

    @Override
    public void loadMessages() {
        // The loading view is shown as soon as the chain is subscribed.
        repository.getMessages()
                .doOnSubscribe(disposable -> viewRef.get().showLoadingAt(true, 894, 474))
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
                .compose(SchedulerTransformers.<List<MessageVM>>observeOnMain())
                .compose(SchedulerTransformers.<List<MessageVM>>applyAction(() -> MessageListPresenter.this
                        .viewRef.get().hideLoading()))
                .subscribe(new SimpleObserver<List<MessageVM>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MessageListPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(List<MessageVM> messageVMList) {
                        // An empty list shows the empty state; an error below is treated the same
                        // way.
                        if (Finders.isEmpty(messageVMList)) {
                            MessageListPresenter.this.viewRef.get().showEmpty();
                        } else {
                            MessageListPresenter.this.viewRef.get().showMessages(messageVMList);
                        }
                    }

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        MessageListPresenter.this.viewRef.get().showEmpty();
                    }
                });
    }

    @Override
    public void saveMessage(Message model) {
        // Completion is ignored here because the activity has already updated its own list and
        // status.
        repository.saveMessage(model)
                .compose(SchedulerTransformers.<Message>subscribeOnIo())
                .compose(SchedulerTransformers.<Message>observeOnMain())
                .subscribe(new SimpleSingleObserver<Message>() {
                    @Override
                    public void doSubscribe(Disposable d) {
                        MessageListPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doSuccess(Message result) {
                        // do nothing
                    }
                });
    }
}
