package com.dalsaria.leard.leradlauncher.provider.dal.db.model.message;

/** A message's state; its ordinal is what the message table stores (read 1 and deleted 2, as MessageReadRecord). */
public enum MessageStatus {
    UNREAD,
    READED,
    DELETE,
    UNKNOWN;

    /** The state stored as this ordinal; any other value is UNKNOWN. */
    public static MessageStatus convert(int status) {
        for (MessageStatus messageStatus : values()) {
            if (messageStatus.ordinal() == status) {
                return messageStatus;
            }
        }
        return UNKNOWN;
    }
}
