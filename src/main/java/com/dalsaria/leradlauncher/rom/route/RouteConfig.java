package com.dalsaria.leradlauncher.rom.route;

import com.wangjie.rapidrouter.a.b;
import com.wangjie.rapidrouter.a.d.a;
import com.wangjie.rapidrouter.a.g.c;
import com.wangjie.rapidrouter.a.g.d_2;

/**
 * 路由配置，向框架完成注册。
 */
public class RouteConfig implements a {

    /**
     * 设置路由表。
     */
    @Override
    public b[] a() {
        // A new array and table are built on each call; ActivityRouteTable is the only route table
        // this config registers.
        return new b[]{new ActivityRouteTable()};
    }

    @Override
    public com.wangjie.rapidrouter.a.g.b[] b() {
        return new com.wangjie.rapidrouter.a.g.b[]{new d_2(), new c()};
    }
}
