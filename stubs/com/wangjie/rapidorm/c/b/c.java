// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.b;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for RapidORM's connection registry (shrunk name c.b.c): each database connection is
 * kept under the symbol it was built with, for the DAOs to find. a turns on the logging of the SQL
 * that the store runs.
 */
public class c {
    public static boolean a;

    private static final c INSTANCE = new c();

    private final ConcurrentHashMap<String, b> connections = new ConcurrentHashMap<>();

    public static c c() {
        return INSTANCE;
    }

    public b b(String symbol) {
        return connections.get(symbol);
    }

    void register(String symbol, b connection) {
        connections.put(symbol, connection);
    }
}
