// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for RapidRouter's route request: uri sets the URI, callback a callback that starts the
 * Intent itself, go resolves the URI and starts the route's activity (through the callback when
 * there is one); getIntent gives the resolved Intent.
 */
public class RouteBuilder {
    public interface Callback {
        void onRoute(RouteBuilder request);
    }

    private final Context context;
    private String uri;
    private Callback callback;
    private Intent intent;

    RouteBuilder(Context context) {
        this.context = context;
    }

    public RouteBuilder uri(String uri) {
        this.uri = uri;
        return this;
    }

    public RouteBuilder callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    /** Answers whether the URI has a route. */
    public boolean go() {
        intent = uri == null ? null : RapidRouter.resolve(context, uri);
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
