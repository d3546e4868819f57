// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.d.b;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for RapidORM's open-helper delegate (shrunk name c.d.b.b): opens the database of the
 * project's SQLiteOpenHelper, which creates the tables on first open.
 */
public class b {
    private final SQLiteOpenHelper openHelper;

    public b(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public com.wangjie.rapidorm.c.d.a.b getWritableDatabase() {
        return new com.wangjie.rapidorm.c.d.a.a(openHelper.getWritableDatabase());
    }

    public void close() {
        openHelper.close();
    }
}
