/*
 * Holds a field name and an ascending flag; the only constructor sets the string and argument
 * array to null, so c() and b() always return null.
 */
package com.j256.ormlite.stmt.l;

public class e_2 {

    private final String a;
    private final boolean b;
    private final String c;
    private final com.j256.ormlite.stmt.ArgumentHolder[] d;

    public e_2(String fieldName, boolean ascending) {
        this.a = fieldName;
        this.b = ascending;
        this.c = null;
        this.d = null;
    }

    public String a() {
        return a;
    }

    public com.j256.ormlite.stmt.ArgumentHolder[] b() {
        return d;
    }

    public String c() {
        return c;
    }

    public boolean d() {
        return b;
    }
}
