/*
 * Wraps a Message model in a ValueHolder for the message list; its hasNetWort flag starts as true.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

public class MessageItem extends ValueHolder<Message> {
    private boolean hasNetWort = true;

    public MessageItem(Message model) {
        super(model);
    }
}
