/*
 * Builds a TableInfo for a model class by reflection. The table name comes from @Table or falls
 * back to the simple class name, and each @Column field becomes a ColumnInfo, with the primary-key
 * field also kept in primaryColumn[0]. parseTable allocates the containers before parseColumns
 * fills them, so parseColumns relies on that set and array already existing.
 */
package com.dalsaria.phrike.aidl.database;

import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.phrike.aidl.annotation.Column;
import com.dalsaria.phrike.aidl.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 *数据库Entity Bean解析类
 */
public final class TableParser {

    private static final String TAG = "a";

    private static boolean parseColumns(Class<?> modelClass, TableInfo table) {

        // getDeclaredFields covers only fields declared on modelClass itself, so inherited fields
        // never become columns.
        Field[] fields = modelClass.getDeclaredFields();
        if (fields == null || fields.length <= 0) {
            Log.e(TAG, "table class is empty");
            return false;
        }

        for (int i = 0; i < fields.length; ++i) {
            Field field = fields[i];
            // Lets later reflective reads and writes through ColumnInfo.field reach non-public
            // fields, such as the package-private ones in PhrikeDownloadEntity.
            field.setAccessible(true);
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                ColumnInfo col = new ColumnInfo();
                String colName = column.columnName();
                col.field = field;
                col.primaryKey = column.primaryKey();

                // An empty columnName falls back to the Java field name, so a plain @Column on
                // url1 yields the column "url1".
                col.columnName = TextUtils.isEmpty(colName) ? field.getName() : colName;
                Log.d(TAG, col.columnName);
                col.type = field.getType();
                table.columns.add(col);
                if (col.primaryKey) {
                    // If several fields are marked primary, whichever is scanned last overwrites
                    // this slot.
                    table.primaryColumn[0] = col;
                }
            }
        }

        return true;
    }

    /**
     * 解析实体属性
     */
    public static TableInfo parseTable(Class<?> modelClass) {
        TableInfo table = new TableInfo();
        table.tableName = getTableName(modelClass);

        table.primaryColumn = new ColumnInfo[1];
        // A HashSet, so iterating columns does not follow field declaration order.
        table.columns = new HashSet<TableParser.ColumnInfo>();
        try {
            // Any exception from parsing is swallowed, so the returned table may hold only the
            // columns added before the failure.
            parseColumns(modelClass, table);
        } catch (Exception e) {
        }
        return table;
    }

    /**
     * 取表名
     */
    public final static String getTableName(Class<?> modelClass) {
        String tableName = null;
        Table table = modelClass.getAnnotation(Table.class);

        if (table != null) {
            tableName = table.tableName();
        }
        // For example, PhrikeDownloadEntity yields "PhrikeDownloadEntry", while
        // PhrikeDownloadApkEntity, which has no @Table, yields its simple name.
        return TextUtils.isEmpty(tableName) ? modelClass.getSimpleName() : tableName;
    }

    public static class TableInfo {
        public String tableName;
        public Set<ColumnInfo> columns;
        /**
         * Single-element array so parseColumns can store the primary column into the object it was
         * handed.
         */
        public ColumnInfo[] primaryColumn;
    }

    public static class ColumnInfo<T> {
        public String columnName;               // 列名
        public Class<T> type;                   // Java属性类型
        public boolean primaryKey;              // 是否是主键
        public Field field;                     // Java属性
    }
}
