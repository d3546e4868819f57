/*
 * Presents message rows with no header presenter and no select effect, creating a
 * MessageViewHolder for each row holder.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.message;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseRowPresenter;

public class MessageAdapter extends BaseRowPresenter<MessageViewHolder> {
    public MessageAdapter() {
        setHeaderPresenter(null);
    }

    @Override
    public boolean isSelectEffectEnabled() {
        return false;
    }


    @Override
    public MessageViewHolder createRowHolder(ViewGroup parent) {
        return new MessageViewHolder(parent);
    }
}
