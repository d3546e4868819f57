/*
 * Loads messages and saves status changes for the message screen, reporting back through a weakly
 * held MessageListView. The repository is injected after construction by MessagePresenterInjector
 * and must be set before any method here runs. loadMessages fetches the list, posts an unread
 * notice, wraps each message in a MessageItem and delivers the list on the main thread.
 * markMessageRead saves one message. updateMessageStatus saves a batch whose statuses the caller
 * already set, then echoes the caller's type to the view. Every subscription is registered through
 * the inherited addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leard.leradlauncher.provider.b.a.d.NoticeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.CompletableCallback;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.collection.search.Finders;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class MessagePresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    MessageApi repository;
    WeakReference<MessageListView> viewRef;

    public MessagePresenter(BaseView view) {
        // The cast means any view passed in must implement MessageListView; another BaseView fails
        // with ClassCastException here.
        viewRef = new WeakReference<>((MessageListView) view);
    }

    //加载消息
    public void loadMessages() {
        //发起消息请求
        repository.getMessageList()
                //创建进度条
                .doOnSubscribe(disposable -> viewRef.get().showLoadingAt(true, 894, 474))
                .doOnNext(messages -> {
                    // A non-null result means at least one message in the fetched batch is still
                    // unread; that flag goes out with event code 0.
                    Message msg = Finders.find(MessageStatus.UNREAD, messages, (type, message) ->
                            message.getStatus() == type.ordinal()
                    );
                    EventBus.getInstance().post(new NoticeEvent(0, null, msg != null));
                })
                //拆分列表
                .flatMap(Observable::fromIterable)
                //请求转化
                .map(MessageItem::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.observableToMain())
                //取消进度条
                .compose(SchedulerTransformers.observableFinally(() -> viewRef.get().cancelLoadingDialog()))
                .subscribe(new SimpleObserver<List<MessageItem>>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        // A failed load shows the same empty page as a load that returns no
                        // messages.
                        viewRef.get().showEmptyView();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<MessageItem> list) {
                        if (CollectionUtils.isEmpty(list)) {
                            viewRef.get().showEmptyView();//空页面
                        } else {
                            viewRef.get().showMessages(list);//显示列表
                        }
                    }
                });

    }

    //保存消息，更新数据库
    public void markMessageRead(Message message) {
        // Work runs on the IO scheduler and completes on the main thread; nothing happens on
        // completion, so callers update the UI themselves.
        repository.saveMessage(message)
                .compose(SchedulerTransformers.observableOnIo())
                .compose(SchedulerTransformers.observableToMain())
                .subscribe(new CompletableCallback<Message>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doComplete() {

                    }
                });
    }

    //批量更新消息状态，更新数据库
    public void updateMessageStatus(List<Message> messages, final int type) {
        // Serves both mark-all-read and clear-all; the status each message already carries decides
        // the result, and type only tells the view which UI update to make.
        repository.deleteMessages(messages)
                .compose(SchedulerTransformers.observableOnIo())
                .compose(SchedulerTransformers.observableToMain())
                .subscribe(new CompletableCallback<Void>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doComplete() {
                        viewRef.get().onMessagesDeleted(type);
                    }
                });

    }


}
