// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for RapidRouter's entry: init takes the project's configuration and gathers its route
 * tables; with starts a request that resolves a route URI such as db://mediadetail?id=1 to an
 * Intent for the route's activity, with the URI's parameters as extras.
 */
public class RapidRouter {
    private static HashMap<String, com.wangjie.rapidrouter.a.h.RouteTarget> routes = new HashMap<>();
    private static com.wangjie.rapidrouter.a.g.ParamHandler[] handlers = new com.wangjie.rapidrouter.a.g.ParamHandler[0];

    public static void init(com.wangjie.rapidrouter.a.d.RapidRouterConfig config) {
        HashMap<String, com.wangjie.rapidrouter.a.h.RouteTarget> table = new HashMap<>();
        for (RouteTable routeTable : config.getRouteTables()) {
            routeTable.a(table);
            routeTable.b(table);
        }
        routes = table;
        handlers = config.getParamHandlers();
    }

    public static RouteBuilder with(Context context) {
        return new RouteBuilder(context);
    }

    /** The Intent for the route of the URI, or null when no route has that URI. */
    static Intent resolve(Context context, String uri) {
        int query = uri.indexOf('?');
        com.wangjie.rapidrouter.a.h.RouteTarget target = routes.get(query < 0 ? uri : uri.substring(0, query));
        if (target == null) {
            return null;
        }
        Intent intent = new Intent(context, target.targetClass);
        Uri parsed = Uri.parse(uri);
        for (String name : parsed.getQueryParameterNames()) {
            String value = parsed.getQueryParameter(name);
            Class type = target.params == null ? null : target.params.get(name);
            boolean handled = false;
            for (com.wangjie.rapidrouter.a.g.ParamHandler handler : handlers) {
                if (handler.handle(intent, name, type, value)) {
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
