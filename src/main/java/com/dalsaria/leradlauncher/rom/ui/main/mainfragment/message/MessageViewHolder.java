/*
 * Shows a MessageList by casting the inflated item view to MessageView and passing the list to it.
 * Null data returns early and leaves the view as it was. On unbind it disposes the stored
 * disposable if one is set and still active.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.message.model.MessageList;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseItemViewHolder;
import com.ralrerix.launcher.home.ui.view.MessageView;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.disposables.Disposable;

public class MessageViewHolder extends BaseItemViewHolder<MessageList> {

    private Disposable disposable;

    public MessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_holder_message, parent, false));
    }

    @Override
    public void onUnbind() {
        // The null and isDisposed checks let onUnbind run any number of times without error.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onBindValue(MessageList data) {
        if (data == null) {
            return;
        }
        ((MessageView) itemView).showMessage(data);
    }
}
