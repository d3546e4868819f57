// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.a;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for RapidORM's table config, the base of the *Table and *_RORM
 * classes. They fill the column lists and bind and parse rows; this class builds from those columns
 * the SQL that the DAO runs, with every value as a parameter.
 */
public abstract class TableConfig<T> {
    protected final Class<T> tableClazz;
    protected String tableName;
    protected final List<ColumnConfig> allColumnConfigs = new ArrayList<>();
    protected final Map<String, ColumnConfig> allFieldColumnConfigMapper = new HashMap<>();
    protected final List<ColumnConfig> pkColumnConfigs = new ArrayList<>();
    protected final List<ColumnConfig> noPkColumnConfigs = new ArrayList<>();

    public TableConfig(Class<T> tableClazz) {
        this.tableClazz = tableClazz;
        parseAllConfigs();
    }

    protected abstract void parseAllConfigs();

    public abstract void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists) throws Exception;

    /** Binds the inserted columns (all but autoincrement ones) from startIndex + 1; returns the last index bound. */
    public abstract int bindInsertArgs(T entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex);

    /** Binds the columns that are not keys from startIndex + 1; returns the last index bound. */
    public abstract int bindUpdateArgs(T entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex);

    /** Binds the key columns from startIndex + 1; returns the last index bound. */
    public abstract int bindPkArgs(T entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex);

    public abstract T parseFromCursor(Cursor cursor);

    protected ColumnConfig buildColumnConfig(String columnName, boolean autoincrement, boolean notNull, String defaultValue,
                                  boolean index, boolean unique, boolean uniqueCombo, boolean primaryKey, String dbType) {
        return new ColumnConfig(columnName, autoincrement, notNull, defaultValue, index, unique, uniqueCombo, primaryKey, dbType);
    }

    public String getTableName() {
        return tableName;
    }

    public boolean hasPrimaryKey() {
        return !pkColumnConfigs.isEmpty();
    }

    public String insertSql() {
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (ColumnConfig column : allColumnConfigs) {
            if (column.autoincrement) {
                continue;
            }
            if (columns.length() > 0) {
                columns.append(',');
                values.append(',');
            }
            columns.append('`').append(column.columnName).append('`');
            values.append('?');
        }
        return "INSERT INTO `" + tableName + "` (" + columns + ") VALUES (" + values + ")";
    }

    public String updateSql() {
        return "UPDATE `" + tableName + "` SET " + join(noPkColumnConfigs, ", ") + pkWhere();
    }

    public String deleteSql() {
        return "DELETE FROM `" + tableName + "`" + pkWhere();
    }

    public String countByPkSql() {
        return "SELECT COUNT(*) FROM `" + tableName + "`" + pkWhere();
    }

    private String pkWhere() {
        if (pkColumnConfigs.isEmpty()) {
            throw new IllegalStateException("Table " + tableName + " has no primary key");
        }
        return " WHERE " + join(pkColumnConfigs, " AND ");
    }

    private static String join(List<ColumnConfig> columns, String separator) {
        StringBuilder sb = new StringBuilder();
        for (ColumnConfig column : columns) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append('`').append(column.columnName).append("`=?");
        }
        return sb.toString();
    }
}
