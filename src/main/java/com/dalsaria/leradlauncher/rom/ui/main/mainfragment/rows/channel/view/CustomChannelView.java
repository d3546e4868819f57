package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * The "all channels" card after the last row. OK tells the listener that it was clicked; the menu
 * key is handed to the listener, which says whether it used it.
 */
public class CustomChannelView extends FrameLayout {

    private ChannelActionListener listener;

    public CustomChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onChannelClicked();
            }
        });
    }

    public void setListener(ChannelActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU && listener != null && listener.onMenuKey()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface ChannelActionListener {

        void onChannelClicked();

        boolean onMenuKey();
    }
}
