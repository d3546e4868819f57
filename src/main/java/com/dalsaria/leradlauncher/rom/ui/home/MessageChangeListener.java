/*
 * Keeps the home message button in step with message changes. Event types 1 and 2 make the
 * presenter fetch messages again, types 3 and 4 clear the shown message, and any other type is
 * ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.bll.event.message.MessageChangeEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

class MessageChangeListener extends RxRequestHelper<MessageChangeEvent>.BaseSubscriber<MessageChangeEvent> {

    final HomeActivity homeActivity;

    MessageChangeListener(HomeActivity homeActivity, RxRequestHelper eventObservable) {
        this.homeActivity = homeActivity;
        eventObservable.super();
    }

    @Override
    public void doNext(MessageChangeEvent messageChangeEvent) {
        int type = messageChangeEvent.getType();
        if (type != 1 && type != 2) {
            if (type == 3 || type == 4) {
                // Passing null makes showMessage restore the plain label and the default button
                // width.
                homeActivity.showMessage((Message) null);
            }
        } else {
            homeActivity.presenter.requestMessages();
        }
    }
}
