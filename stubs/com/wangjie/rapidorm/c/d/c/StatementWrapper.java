// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.d.c;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for RapidORM's statement wrapper: the table classes bind a row's
 * values to it, indexes counted from 1.
 */
public class StatementWrapper {
    protected final SQLiteStatement statement;

    public StatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    public SQLiteStatement getStatement() {
        return statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }
}
