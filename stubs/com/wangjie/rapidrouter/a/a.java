// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for RapidRouter's entry (shrunk name a.a): a takes the project's configuration and
 * gathers its route tables; f starts a request that resolves a route URI such as
 * db://mediadetail?id=1 to an Intent for the route's activity, with the URI's parameters as
 * extras.
 */
public class a {
    private static HashMap<String, com.wangjie.rapidrouter.a.h.a> routes = new HashMap<>();
    private static com.wangjie.rapidrouter.a.g.b[] handlers = new com.wangjie.rapidrouter.a.g.b[0];

    public static void a(com.wangjie.rapidrouter.a.d.a config) {
        HashMap<String, com.wangjie.rapidrouter.a.h.a> table = new HashMap<>();
        for (b routeTable : config.a()) {
            routeTable.a(table);
            routeTable.b(table);
        }
        routes = table;
        handlers = config.b();
    }

    public static c f(Context context) {
        return new c(context);
    }

    /** The Intent for the route of the URI, or null when no route has that URI. */
    static Intent resolve(Context context, String uri) {
        int query = uri.indexOf('?');
        com.wangjie.rapidrouter.a.h.a target = routes.get(query < 0 ? uri : uri.substring(0, query));
        if (target == null) {
            return null;
        }
        Intent intent = new Intent(context, target.targetClass);
        Uri parsed = Uri.parse(uri);
        for (String name : parsed.getQueryParameterNames()) {
            String value = parsed.getQueryParameter(name);
            Class type = target.params == null ? null : target.params.get(name);
            boolean handled = false;
            for (com.wangjie.rapidrouter.a.g.b handler : handlers) {
                if (handler.a(intent, name, type, value)) {
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                intent.putExtra(name, value);
            }
        }
        return intent;
    }
}
