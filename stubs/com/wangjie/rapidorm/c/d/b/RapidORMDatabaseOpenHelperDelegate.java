// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.d.b;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for RapidORM's open-helper delegate: opens the database of the
 * project's SQLiteOpenHelper, which creates the tables on first open.
 */
public class RapidORMDatabaseOpenHelperDelegate {
    private final SQLiteOpenHelper openHelper;

    public RapidORMDatabaseOpenHelperDelegate(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate getWritableDatabase() {
        return new com.wangjie.rapidorm.c.d.a.AndroidSQLiteDatabaseDelegate(openHelper.getWritableDatabase());
    }

    public void close() {
        openHelper.close();
    }
}
