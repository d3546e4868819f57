// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a.d;

/**
 * Stand-in for RapidRouter's configuration (shrunk name a.d.a): a gives the route tables, b the
 * handlers that put the route parameters into the Intent, tried in order.
 */
public interface a {
    com.wangjie.rapidrouter.a.b[] a();

    com.wangjie.rapidrouter.a.g.b[] b();
}
