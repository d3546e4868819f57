// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.d.d.a;

/**
 * Stand-in for the database wrapper of RapidORM's second shrunk copy (d.d.a.b): b runs one SQL
 * statement on the first copy's wrapper.
 */
public class b {
    private final com.wangjie.rapidorm.c.d.a.b db;

    public b(com.wangjie.rapidorm.c.d.a.b db) {
        this.db = db;
    }

    public void b(String sql) {
        db.e(sql);
    }
}
