// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.d.a;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for RapidORM's Android database wrapper, over SQLiteDatabase.
 */
public class AndroidSQLiteDatabaseDelegate implements RapidORMSQLiteDatabaseDelegate {
    private final SQLiteDatabase db;

    public AndroidSQLiteDatabaseDelegate(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return db;
    }
}
