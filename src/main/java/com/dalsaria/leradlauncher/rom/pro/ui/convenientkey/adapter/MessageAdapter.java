/*
 * Creates message-list view holders that read from the shared messageSource. Each new holder gets
 * the same click listener that was passed to the constructor, and the holders do the binding and
 * click handling themselves.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class MessageAdapter extends ViewHolderDelegate {

    /**
     * Shared by every holder this delegate creates; each holder looks up its item here by source
     * position.
     */
    private FocusListAdapter<MessageItem> messageSource;

    private MessageViewHolder.MessageClickListener listener;

    public MessageAdapter(Context context, FocusListAdapter<MessageItem> messageSource,
                          MessageViewHolder.MessageClickListener listener
    ) {
        super(context);
        this.messageSource = messageSource;
        this.listener = listener;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        MessageViewHolder viewHolder = new MessageViewHolder(viewGroup, messageSource);
        viewHolder.setMessageClickListener(listener);
        return viewHolder;
    }
}
