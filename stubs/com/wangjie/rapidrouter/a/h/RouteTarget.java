// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a.h;

import java.util.HashMap;

/**
 * Stand-in for RapidRouter's route target: the activity that a route opens and
 * the type of each parameter it takes (null when it takes none).
 */
public class RouteTarget {
    public final Class targetClass;
    public final HashMap<String, Class> params;

    public RouteTarget(Class targetClass, HashMap<String, Class> params) {
        this.targetClass = targetClass;
        this.params = params;
    }
}
