// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a;

import java.util.HashMap;

/**
 * Stand-in for RapidRouter's route table base (shrunk name a.b): the project's table puts its
 * routes, keyed by URI without the query, into the map that the router hands to a and then to b.
 */
public abstract class b {
    public abstract HashMap<String, com.wangjie.rapidrouter.a.h.a> a(HashMap<String, com.wangjie.rapidrouter.a.h.a> routeTable);

    public abstract HashMap<String, com.wangjie.rapidrouter.a.h.a> b(HashMap<String, com.wangjie.rapidrouter.a.h.a> routeTable);
}
