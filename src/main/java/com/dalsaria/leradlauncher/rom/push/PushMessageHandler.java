/*
 * Routes push messages to typed handlers. dispatch turns the numeric code into a PushType. Each
 * handler then asks the injected PushRepository to fetch an entity for the raw content string and
 * subscribes to the resulting stream. pushApi must be set by PushMessageHandlerMembersInjector
 * before dispatch is called. Dialog and refresh pushes have visible effects: they show a window or
 * post retry states on the EventBus.
 */
package com.dalsaria.leradlauncher.rom.push;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna.PushAppControlComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.DialogMessage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.RefreshPageEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.retry.PrimaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.retry.SecondaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.ralrerix.entity.push.PushType;
import com.dalsaria.leradlauncher.rom.bll.repository.push.PushRepository;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;

public class PushMessageHandler extends PushBase {

    /**
     * Set from outside by PushMessageHandlerMembersInjector.injectPushApi; it stays null after
     * construction through PushMessageHandlerFactory.
     */
    PushRepository pushApi;

    public void dispatch(int code, String content) {
        PushType pushType = PushType.fromCode(code);
        // Only these four types are handled; any other PushType falls through and does nothing.
        switch (pushType) {
            case MESSAGE:
                handleMessage(content);
                break;
            case DIALOG:
                handleDialog(content);
                break;
            case SIGNAL_REFRESH:
                handleRefresh(content);
                break;
            case APP_CONTROL:
                handleAppControl(content);
                break;
        }
    }

    private void handleMessage(String content) {
        // The stream is subscribed through subscribeOnMain and delivered through
        // observeOnImmediate. handleRefresh and handleAppControl apply only the observe
        // transformer.
        pushApi.fetchMessage(content)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Message>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void doNext(Message message) {
                    }
                });
    }

    private void handleDialog(String content) {
        pushApi.fetchDialogMessage(content)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<DialogMessage>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void doNext(DialogMessage dialogMessage) {
                        // An empty background image selects the message window built from title,
                        // image and subtitle. A non-empty bgImg shows only that image. For
                        // example, bgImg "" with title "A" gives the message window, while bgImg
                        // "x.png" gives the image window and the title is not used.
                        if (StringUtil.isEmpty(dialogMessage.getBgImg())) {
                            OverallWindowManager.getInstance().showMessageWithImage(dialogMessage.getTitle(), dialogMessage.getImg(), dialogMessage.getSubTitle());
                        } else {
                            OverallWindowManager.getInstance().showImageWindow(dialogMessage.getBgImg());
                        }
                    }
                });
    }

    private void handleRefresh(String content) {
        // doOnNext sits before observeOnImmediate, so the retry events are posted on the thread
        // that emits the RefreshPageEvent, before the observer receives it.
        pushApi.fetchRefreshPageEvent(content)
                .doOnNext(refreshPageEvent -> {
                    // Page code 1 posts PrimaryRetryState(true) and 2 posts
                    // SecondaryRetryState(true); any other code posts nothing.
                    switch (refreshPageEvent.getPageCode()) {
                        case 1: {
                            EventBus.getInstance().post(new PrimaryRetryState(true));
                            break;
                        }
                        case 2: {
                            EventBus.getInstance().post(new SecondaryRetryState(true));
                            break;
                        }
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<RefreshPageEvent>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void doNext(RefreshPageEvent message) {
                    }
                });

    }

    private void handleAppControl(String content) {
        // As in handleRefresh, no subscribeOn transformer is applied, so subscription happens on
        // the calling thread unless the repository stream chooses otherwise.
        pushApi.fetchPushAppControl(content)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<PushAppControlComb>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void doNext(PushAppControlComb pushAppControlComb) {
                    }
                });
    }
}
