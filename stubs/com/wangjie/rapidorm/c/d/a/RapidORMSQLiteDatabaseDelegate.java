// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.d.a;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for RapidORM's database wrapper: what the table classes and the
 * store run on an open database.
 */
public interface RapidORMSQLiteDatabaseDelegate {
    /** Runs one SQL statement that returns nothing, such as CREATE TABLE. */
    void execSQL(String sql);

    SQLiteDatabase getDatabase();
}
