// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.d.d.c;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the statement wrapper of RapidORM's second shrunk copy: bindNull(index) binds
 * NULL, bindValue(index, value) binds a number, a truth value (as 1 or 0) or a text.
 */
public class StatementWrapper extends com.wangjie.rapidorm.c.d.c.StatementWrapper {

    public StatementWrapper(SQLiteStatement statement) {
        super(statement);
    }

    public void bindValue(int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else {
            statement.bindString(index, value.toString());
        }
    }
}
