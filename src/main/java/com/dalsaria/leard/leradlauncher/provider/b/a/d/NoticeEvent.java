/*
 * Serializable notice event carrying a type, an optional message, and a new-content flag that only
 * the three-argument constructor can set.
 */
package com.dalsaria.leard.leradlauncher.provider.b.a.d;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

import java.io.Serializable;

/**
 * Message 消息消息提醒事件
 */
public class NoticeEvent implements Serializable {
    private final int type;
    private boolean hasNew = true;
    //消息内容，可为空
    private Message message;

    public NoticeEvent(int type, Message message, boolean hasNew) {
        this.type = type;
        this.message = message;
        this.hasNew = hasNew;
    }

    /**
     * hasNew ends false here, overriding its true initialiser, and message stays null.
     */
    public NoticeEvent(int type) {
        this.type = type;
        hasNew = false;
    }



    public int getType() {
        return type;
    }
}
