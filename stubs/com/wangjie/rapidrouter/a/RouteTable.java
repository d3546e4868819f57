// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a;

import java.util.HashMap;

/**
 * Stand-in for RapidRouter's route table base: the project's table puts its routes, keyed by URI
 * without the query, into the map that the router hands to a and then to b.
 */
public abstract class RouteTable {
    public abstract HashMap<String, com.wangjie.rapidrouter.a.h.RouteTarget> a(HashMap<String, com.wangjie.rapidrouter.a.h.RouteTarget> routeTable);

    public abstract HashMap<String, com.wangjie.rapidrouter.a.h.RouteTarget> b(HashMap<String, com.wangjie.rapidrouter.a.h.RouteTarget> routeTable);
}
