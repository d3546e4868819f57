/*
 * Keeps up to five released objects for reuse, handed back first in, first out.
 */
package com.dalsaria.leradlauncher.rom.search.util;

import java.util.concurrent.LinkedBlockingQueue;

public class ObjectPool<T> {

    private LinkedBlockingQueue<T> pool;

    /**
     * The queue is created on first release; objects released while five are held are dropped.
     */
    public void release(T obj) {
        try {
            if (pool == null) {
                pool = new LinkedBlockingQueue<>();
            }
            if (pool.size() < 5) {
                pool.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing was released or the pool is empty.
     */
    public T acquire() {
        if (pool != null && pool.size() > 0) {
            return pool.poll();
        }
        return null;
    }
}
