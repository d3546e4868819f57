// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.b;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for RapidORM's connection registry: each database connection is
 * kept under the symbol it was built with, for the DAOs to find. debug turns on the logging of the SQL
 * that the store runs.
 */
public class RapidORMManager {
    public static boolean debug;

    private static final RapidORMManager INSTANCE = new RapidORMManager();

    private final ConcurrentHashMap<String, RapidORMConnection> connections = new ConcurrentHashMap<>();

    public static RapidORMManager getInstance() {
        return INSTANCE;
    }

    public RapidORMConnection getConnection(String symbol) {
        return connections.get(symbol);
    }

    void register(String symbol, RapidORMConnection connection) {
        connections.put(symbol, connection);
    }
}
