// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a.g;

import android.content.Intent;

/**
 * Stand-in for RapidRouter's parameter handler: puts one parameter of a route
 * URI into the Intent as the type that the route table gives it, and answers whether it did.
 */
public interface ParamHandler {
    boolean handle(Intent intent, String name, Class type, String value);
}
