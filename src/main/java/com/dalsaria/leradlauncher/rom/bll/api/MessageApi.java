package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

import java.util.List;

import io.reactivex.g_2;

public interface MessageApi {

    g_2<Message> getLatestMessage();

    g_2<Message> saveMessage(Message message);

    g_2<List<Message>> getMessageList();

    /**
     * Deletes the whole list in one call; the stream carries Void, not a result.
     */
    g_2<Void> deleteMessages(List<Message> list);
}
