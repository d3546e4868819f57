package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.message;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import java.util.List;

public class MessageRoot {

    private Long currentDate;
    private List<Message> messageList;

    public long getCurrentDate(long defaultValue) {
        return currentDate == null ? defaultValue : currentDate;
    }

    public List<Message> getMessageList() {
        return messageList;
    }
}
