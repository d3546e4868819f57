/*
 * Owns two executors, both created in the constructor: a single-thread executor for network tasks,
 * which therefore run one at a time in submission order, and a five-thread pool for database
 * tasks.
 */
package com.dalsaria.alps.tools.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolCommander {

    private ExecutorService netExecutor;
    private ExecutorService dbExecutor;

    public ThreadPoolCommander() {

        netExecutor = Executors.newSingleThreadExecutor();
        dbExecutor = Executors.newFixedThreadPool(5);
    }

    public ExecutorService       getDbExecutor() {
        return dbExecutor;
    }
    public ExecutorService getNetExecutor() {

        return netExecutor;
    }
}
