/*
 * Supplies the router's setup: a single ActivityRouteTable as its route table and two parameter
 * handlers, number first and then text. Each call builds new instances of both arrays and their
 * contents.
 */
package com.dalsaria.leradlauncher.rom.route;

import com.wangjie.rapidrouter.a.RouteTable;
import com.wangjie.rapidrouter.a.d.RapidRouterConfig;
import com.wangjie.rapidrouter.a.g.TextParamHandler;
import com.wangjie.rapidrouter.a.g.NumberParamHandler;

/**
 * 路由配置，向框架完成注册。
 */
public class RouteConfig implements RapidRouterConfig {

    /**
     * 设置路由表。
     */
    @Override
    public RouteTable[] getRouteTables() {
        return new RouteTable[]{new ActivityRouteTable()};
    }

    @Override
    public com.wangjie.rapidrouter.a.g.ParamHandler[] getParamHandlers() {
        return new com.wangjie.rapidrouter.a.g.ParamHandler[]{new NumberParamHandler(), new TextParamHandler()};
    }
}
