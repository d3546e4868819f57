package com.dalsaria.leard.leradlauncher.provider.dal.db.model.message;

/** A message's state; its ordinal is what the message table stores (read 1 and deleted 2, as MessageReadRecord). */
public enum MessageStatus {
    UNREAD,
    READED,
    DELETE,
    UNKNOWN
}
