// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a.d;

/**
 * Stand-in for RapidRouter's configuration: getRouteTables gives the route tables, getParamHandlers
 * the handlers that put the route parameters into the Intent, tried in order.
 */
public interface RapidRouterConfig {
    com.wangjie.rapidrouter.a.RouteTable[] getRouteTables();

    com.wangjie.rapidrouter.a.g.ParamHandler[] getParamHandlers();
}
