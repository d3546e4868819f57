/*
 * Contract the presenter uses to drive the message screen after loading and batch updates;
 * implementers also handle clicks, focus changes and per-item message actions.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.adapter.MessageViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

interface MessageListView extends BaseView, View.OnClickListener, View.OnFocusChangeListener, MessageViewHolder.OnMessageActionListener {
    void showMessages(List<MessageItem> items);

    void showEmptyView();

    /**
     * type echoes what the caller passed to updateMessageStatus: 3 for mark all read, 4 for clear
     * all.
     */
    void onMessagesDeleted(int type);
}
