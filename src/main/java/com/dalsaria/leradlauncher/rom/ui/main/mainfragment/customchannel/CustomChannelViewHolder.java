/*
 * View holder for the custom-channel row. It inflates the row layout, registers itself as the
 * channel view's action listener, and forwards a channel click to the row listener before
 * recording tracking signals and a click event. The menu key counts as handled only when a
 * listener exists and reports all channels enabled. Binding and unbinding do nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.customchannel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseItemViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.widget.LocalAppFocusWidget;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.CustomChannelView;
import com.yangqi.rom.launcher.free.R;

public class CustomChannelViewHolder extends BaseItemViewHolder<LocalAppFocusWidget> implements CustomChannelView.ChannelActionListener {

    private ChannelRowListener listener;
    /**
     * Field initializers run after the super constructor, so itemView is already set here.
     */
    private Context context = itemView.getContext();

    public CustomChannelViewHolder(ViewGroup parent, ChannelRowListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_channel_row, parent, false));
        ((CustomChannelView) itemView).setListener(this);
        this.listener = listener;
    }

    @Override
    public void onUnbind() {
    }

    @Override
    public void onBindValue(LocalAppFocusWidget value) {
    }


    @Override
    public boolean onMenuKey() {
        // Returns false when no listener was given.
        return listener != null && listener.isAllChannelsEnabled();
    }

    @Override
    public void onChannelClicked() {
        listener.onAllChannelsClick();
        // Each click sends two tracking signals, then one click record tagged with the home_top
        // model and the nav_manager function.
        HadesManager.getInstance().trackSignal(context, "click_allchannel");
        String logMessage = CustomChannelViewHolder.class.getName() + "--------------统计点击全部频道";
        HadesManager.getInstance().trackSignal(context, "nav_all");
        AlpsRecorder alpsRecorder = new AlpsRecorder();
        alpsRecorder.addParam("model", "home_top");
        alpsRecorder.addParam("function", "nav_manager");
        alpsRecorder.recordClick();
    }

    public  interface ChannelRowListener {

        boolean isAllChannelsEnabled();

        void onAllChannelsClick();

    }
}
