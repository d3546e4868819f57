/*
 * Creates the message-list rows for a seize-recycler adapter. Each call to createViewHolder builds
 * a new MessageViewHolder from the parent ViewGroup, hands it the same FocusListAdapter of
 * MessageItem, and attaches the single action listener given at construction. As a result, every
 * row reports its actions to that one listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class MessageViewHolderFactory extends ViewHolderDelegate {

    private FocusListAdapter<MessageItem> itemProvider;
    private MessageViewHolder.OnMessageActionListener actionListener;

    public MessageViewHolderFactory(Context context,
                                    FocusListAdapter<MessageItem> itemProvider,
                                    MessageViewHolder.OnMessageActionListener actionListener) {
        super(context);
        this.itemProvider = itemProvider;
        this.actionListener = actionListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        // The listener is set before the holder is returned, so the adapter never receives a row
        // that lacks it.
        MessageViewHolder messageViewHolder = new MessageViewHolder(viewGroup, itemProvider);
        messageViewHolder.setActionListener(actionListener);
        return messageViewHolder;
    }
}
