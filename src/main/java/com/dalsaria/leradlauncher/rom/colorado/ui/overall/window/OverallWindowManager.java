/*
 * Queues pop-up cards so that only one is on screen at a time. Each show method builds a card and
 * calls enqueue. The first card goes straight to a background WindowQueueRunner, which hands it
 * back through a Handler so that showWindow runs on this manager's handler thread. Later cards
 * wait in windows until the showing card's dismiss calls showNext.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.os.Handler;
import android.os.Message;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import java.util.ArrayList;
import java.util.List;

public class OverallWindowManager implements Handler.Callback {

    private Handler handler;
    private WindowQueueRunner dispatcher;
    /**
     * True while a card has been passed on or is showing; enqueue forwards a card only when this
     * is false.
     */
    private boolean busy = false;
    /**
     * Holds queued cards, each removed once handleMessage shows it, so the first entry is the next
     * card to show.
     */
    private List<OverallBaseWindow> windows;

    /**
     * The Handler binds to the looper of the thread that first calls getInstance, which is where
     * showWindow will run. The runner thread started here loops for the rest of the process.
     */
    OverallWindowManager() {
        handler = new Handler(this);
        windows = new ArrayList<>();
        dispatcher = new WindowQueueRunner(handler);
        Thread thread = new Thread(dispatcher);
        thread.start();
    }

    /**
     * The holder class creates the single manager on first use.
     */
    public static OverallWindowManager getInstance() {
        return InstanceHolder.instance;
    }

    public void showWindowData(WindowData windowData) {
        if (windowData == null)
            return;
        showAppWindow(windowData.title, windowData.iconUrl, windowData.subtitle);
    }

    public void showAppWindow(String title, String iconUrl, String subtitle) {
        AppOverallWindow window = new AppOverallWindow(RalrerixApplication.instance);
        window.setTitle(title);
        window.setIconUrl(iconUrl);
        window.setSubtitle(subtitle);
        enqueue(window);
    }

    public void showImageWindow(String iconUrl) {
        ImageOverallWindow window = new ImageOverallWindow(RalrerixApplication.instance);
        window.setIconUrl(iconUrl);
        enqueue(window);
    }

    public void showMessageWithIcon(String title, int iconResId, String subtitle) {
        MessageOverallWindow window = new MessageOverallWindow(RalrerixApplication.instance);
        window.setTitle(title);
        window.setIconResource(iconResId);
        window.setSubtitle(subtitle);
        enqueue(window);
    }

    public void showMessageWithImage(String title, String iconUrl, String subtitle) {
        MessageOverallWindow window = new MessageOverallWindow(RalrerixApplication.instance);
        window.setTitle(title);
        window.setIconUrl(iconUrl);
        window.setSubtitle(subtitle);
        enqueue(window);
    }

    public void enqueue(OverallBaseWindow window) {
        windows.add(window);
        if (!busy) {
            busy = true;
            dispatcher.enqueue(window);
        }
    }

    /**
     * Called from dismiss. On an empty list it clears busy so the next enqueue forwards straight
     * away.
     */
    public void showNext() {
        if (windows.size() == 0) {
            busy = false;
        } else {
            busy = true;
            dispatcher.enqueue(windows.get(0));
        }
    }

    /**
     * Message 0 from WindowQueueRunner carries the card to show. Returning false lets the Handler
     * also run its own handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                OverallBaseWindow window = (OverallBaseWindow) msg.obj;
                window.showWindow();
                windows.remove(window);
                break;
        }
        return false;
    }

    private static class InstanceHolder {
        static OverallWindowManager instance = new OverallWindowManager();
    }


    public final static class WindowData {
        public String title, iconUrl, subtitle;

        public WindowData(String title, String iconUrl, String subtitle) {
            this.title = title;
            this.iconUrl = iconUrl;
            this.subtitle = subtitle;
        }
    }
}
