package com.dalsaria.leradlauncher.rom.fileupload;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler whose posted tasks are removed by their owner when it goes.
 */
public class WeakHandler extends Handler {

    public WeakHandler(Looper looper) {
        super(looper);
    }

    /** Handles its messages on the main thread through the callback. */
    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
