// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for RapidRouter's route request (shrunk name a.c): k sets the URI, c a callback that
 * starts the Intent itself, b resolves the URI and starts the route's activity (through the
 * callback when there is one); f gives the resolved Intent.
 */
public class c {
    public interface Callback {
        void onRoute(c request);
    }

    private final Context context;
    private String uri;
    private Callback callback;
    private Intent intent;

    c(Context context) {
        this.context = context;
    }

    public c k(String uri) {
        this.uri = uri;
        return this;
    }

    public c c(Callback callback) {
        this.callback = callback;
        return this;
    }

    public Intent f() {
        return intent;
    }

    /** Answers whether the URI has a route. */
    public boolean b() {
        intent = uri == null ? null : a.resolve(context, uri);
        if (intent == null) {
            Log.w("RapidRouter", "No route for " + uri);
            return false;
        }
        if (callback != null) {
            callback.onRoute(this);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        return true;
    }
}
