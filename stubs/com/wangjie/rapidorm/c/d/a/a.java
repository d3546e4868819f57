// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.d.a;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for RapidORM's Android database wrapper (shrunk name c.d.a.a), over SQLiteDatabase.
 */
public class a implements b {
    private final SQLiteDatabase db;

    public a(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void e(String sql) {
        db.execSQL(sql);
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return db;
    }
}
