/*
 * Null-tolerant equality and hashing, where a null hashes to 0, plus a null check that throws
 * NullPointerException. Optional is built on these.
 */
package com.dalsaria.xfunc.util;

public final class ObjectsCompat {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
