/*
 * Declares Observable operations on Message records: read the latest one, save one and receive a
 * Message back, get a list, and delete a given list.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

import java.util.List;

import io.reactivex.Observable;

public interface MessageApi {

    Observable<Message> getLatestMessage();

    Observable<Message> saveMessage(Message message);

    Observable<List<Message>> getMessageList();

    Observable<Void> deleteMessages(List<Message> list);
}
