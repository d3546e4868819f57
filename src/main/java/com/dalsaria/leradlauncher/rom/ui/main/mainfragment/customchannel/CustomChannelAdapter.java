/*
 * Row presenter that creates CustomChannelViewHolder rows, passing each one the listener last
 * given to setListener.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.customchannel;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseRowPresenter;

public class CustomChannelAdapter extends BaseRowPresenter<CustomChannelViewHolder> {

    private CustomChannelViewHolder.ChannelRowListener listener;

    public boolean isUsingZOrder() {
        return false;
    }

    @Override
    public CustomChannelViewHolder createRowHolder(ViewGroup parent) {
        return new CustomChannelViewHolder(parent, listener);
    }

    /**
     * Only holders created after this call get the new listener; earlier ones keep the one they
     * were built with, possibly null.
     */
    public void setListener(CustomChannelViewHolder.ChannelRowListener listener) {
        this.listener = listener;
    }
}
