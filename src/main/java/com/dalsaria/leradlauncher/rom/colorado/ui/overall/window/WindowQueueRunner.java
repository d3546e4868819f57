/*
 * Runs on its own thread, blocking on a queue of cards. It sends each card it takes to the
 * manager's Handler as message 0, so the card is shown on the handler's thread rather than this
 * one.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class WindowQueueRunner implements Runnable {

    private Handler handler;
    private BlockingQueue<OverallBaseWindow> queue;
    private OverallBaseWindow currentWindow;

    WindowQueueRunner(Handler handler) {
        queue = new LinkedBlockingQueue<>();
        this.handler = handler;
    }

    /**
     * Skips sending when no card has been taken yet.
     */
    private void notifyHandler() {
        if (currentWindow != null) {
            Message message = new Message();
            message.what = 0;
            message.obj = currentWindow;
            handler.sendMessage(message);
        }
    }

    /**
     * The queue has no size limit, so put does not wait for space.
     */
    public void enqueue(OverallBaseWindow window) {
        try {
            queue.put(window);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        while (true) {
            try {
                currentWindow = queue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            notifyHandler();
        }
    }
}
