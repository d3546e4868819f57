/*
 * Shows global pop-up windows one at a time through a lazily created singleton. It keeps a list of
 * pending windows and a showing flag. enqueue hands a window to a dispatcher on its own thread
 * only when nothing is showing. handleMessage, reached through the handler given to that
 * dispatcher, shows the window carried by MSG_SHOW_WINDOW and drops it from the list. The queue
 * moves on only when dispatchNext is called, which either dispatches the list's head or clears the
 * flag; the show helpers build, fill and enqueue a message, app or image window.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局弹窗队列
 */
public class OverallWindowQueue implements Handler.Callback {
    /**
     * Set from the moment a window is dispatched until dispatchNext finds the list empty; while it
     * is set, enqueue only appends.
     */
    private boolean isShowing = false;
    /**
     * Handler(Callback) binds to the Looper of the thread that builds the queue, which is the
     * first caller of getInstance(), so window.show() runs there; it throws if that thread has no
     * Looper.
     */
    private Handler handler = new Handler(this);
    /**
     * Holds the dispatched window until handleMessage removes it, as well as every window waiting
     * behind it.
     */
    private List<OverallBaseWindow> pendingWindows = new ArrayList<>();
    public static final int MSG_SHOW_WINDOW = 0;
    private WindowDispatcher dispatcher = new WindowDispatcher(handler);

    OverallWindowQueue() {
        new Thread(dispatcher).start();
    }

    public static OverallWindowQueue getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * With nothing showing, enqueue(A) sets the flag and dispatches A at once, while a following
     * enqueue(B) only appends. pendingWindows stays [A, B] until A is shown and removed, after
     * which dispatchNext sends B.
     */
    public void enqueue(OverallBaseWindow overallBaseWindow) {
        pendingWindows.add(overallBaseWindow);

        if (!isShowing) {
            isShowing = true;
            dispatcher.dispatch(overallBaseWindow);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == MSG_SHOW_WINDOW) {
            OverallBaseWindow window = (OverallBaseWindow) message.obj;
            window.show();
            pendingWindows.remove(window);
        }
        // Returning false lets the Handler run its own handleMessage after this callback.
        return false;
    }

    public static final class WindowContent {
        public String title;
        public String iconUrl;
        public String subTitle;

        public WindowContent(String title, String iconUrl, String subTitle) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.subTitle = subTitle;
        }
    }

    public void showMsgWindow(@Nullable String title, @Nullable String iconUrl, @Nullable String subTitle) {
        OverallMsgWindow window = new OverallMsgWindow(RalrerixApplication.instance);
        window.setTitle(title)
                .setIconUrl(iconUrl)
                .setSubTitle(subTitle);
        enqueue(window);

    }

    public void showAppWindow(@Nullable String title, @Nullable String iconUrl, @Nullable String subTitle) {
        OverallAppWindow window = new OverallAppWindow(RalrerixApplication.instance);
        window.setTitle(title)
                .setIconUrl(iconUrl)
                .setSubTitle(subTitle);
        enqueue(window);
    }


    public void showMsgWindow(@Nullable String title, @DrawableRes int iconRes, @Nullable String subTitle) {
        OverallMsgWindow window = new OverallMsgWindow(RalrerixApplication.instance);
        window.setTitle(title)
                .setIconRes(iconRes)
                .setSubTitle(subTitle);
        enqueue(window);

    }

    public void showAppWindow(@Nullable String title, @DrawableRes int iconRes, @Nullable String subTitle) {
        OverallAppWindow window = new OverallAppWindow(RalrerixApplication.instance);
        window.setTitle(title)
                .setIconRes(iconRes)
                .setSubTitle(subTitle);
        enqueue(window);
    }


    public void showImgWindow(@Nullable String imgUrl) {
        OverallImgWindow window = new OverallImgWindow(RalrerixApplication.instance);
        window.setIconUrl(imgUrl);
        enqueue(window);
    }


    /**
     * A null content is ignored; any other content always becomes an app window with a URL icon.
     */
    public void show(@Nullable WindowContent windowContent) {
        if (null == windowContent) {
            return;
        }

        showAppWindow(windowContent.title, windowContent.iconUrl, windowContent.subTitle);
    }

    /**
     * Nothing else here clears isShowing, so this must be called once the current window is done
     * or later windows wait forever; get(0) is the oldest waiting window because shown windows are
     * removed.
     */
    public void dispatchNext() {
        if (pendingWindows.size() == 0) {
            isShowing = false;
        } else {
            isShowing = true;
            dispatcher.dispatch(pendingWindows.get(0));
        }
    }

    private static class InstanceHolder {
        static OverallWindowQueue instance = new OverallWindowQueue();
    }
}
