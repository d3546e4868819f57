// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.d.d.a;

/**
 * Stand-in for the database wrapper of RapidORM's second shrunk copy: execSQL runs one SQL
 * statement on the first copy's wrapper.
 */
public class DatabaseWrapper {
    private final com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db;

    public DatabaseWrapper(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
