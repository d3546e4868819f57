// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.d.a;

/**
 * Stand-in for the column config of RapidORM's second shrunk copy; it is the first copy's
 * column config, so both kinds of table class share one store.
 */
public class ColumnConfig extends com.wangjie.rapidorm.c.a.ColumnConfig {
    public ColumnConfig(String columnName, boolean autoincrement, boolean notNull, String defaultValue, boolean index,
             boolean unique, boolean uniqueCombo, boolean primaryKey, String dbType) {
        super(columnName, autoincrement, notNull, defaultValue, index, unique, uniqueCombo, primaryKey, dbType);
    }
}
