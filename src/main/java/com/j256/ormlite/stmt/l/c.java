/*
 * Pairs a column name with raw SQL; the only factory sets the raw SQL alone, and toString returns
 * the raw SQL when set, else the column name.
 */
package com.j256.ormlite.stmt.l;

public class c {

    private final String a;
    private final String b;

    private c(String columnName, String rawSql) {
        this.a = columnName;
        this.b = rawSql;
    }

    public static c c(String rawSql) {
        return new c(null, rawSql);
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }

    @Override
    public String toString() {
        return b == null ? a : b;
    }
}
