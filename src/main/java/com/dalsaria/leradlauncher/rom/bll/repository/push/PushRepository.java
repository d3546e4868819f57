/*
 * Declares how a raw push message string becomes a typed reactive result: a page refresh event, an
 * app control combination, a dialog message or a stored message model, with one method for each
 * kind.
 */
package com.dalsaria.leradlauncher.rom.bll.repository.push;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna.PushAppControlComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.DialogMessage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.RefreshPageEvent;

import io.reactivex.Observable;

public interface PushRepository {

    Observable<RefreshPageEvent> fetchRefreshPageEvent(String message);

    Observable<PushAppControlComb> fetchPushAppControl(String message);

    Observable<DialogMessage> fetchDialogMessage(String message);

    Observable<Message> fetchMessage(String message);

}
