/*
 * Holder for a list of MessageItem objects. The constructor stores the given list by reference,
 * and the no-argument constructor leaves it null.
 */
package com.dalsaria.leradlauncher.rom.message.model;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;

import java.util.List;

public class MessageList {
    private List<MessageItem> messages;

    public List<MessageItem> getMessages() {
        return messages;
    }

    public MessageList(List<MessageItem> messageMsgItems) {
        this.messages = messageMsgItems;
    }

    public MessageList() {
    }
}
