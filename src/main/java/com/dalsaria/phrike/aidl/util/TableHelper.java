/*
 * Uses reflection on the @Table and @Column annotations to describe how a class maps to a table.
 * createTableInfo takes the name from getTableName, then lets loadColumns fill a set of ColumnInfo
 * entries and a one-slot primary-key holder. getColumnFields returns only the annotated fields.
 * Fields come from getDeclaredFields, so inherited fields are not included.
 */
package com.dalsaria.phrike.aidl.util;

import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.phrike.aidl.annotation.Column;
import com.dalsaria.phrike.aidl.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public final class TableHelper {

    private static final String TAG = "a";

    public static class ColumnInfo<T> {
        public Field field;
        public String name;
        public Class<T> type;
        public boolean primaryKey;

        public ColumnInfo() {
        }
    }

    public static class TableInfo {
        public String tableName;
        /**
         * A one-element array that loadColumns writes into. If several fields are marked
         * primaryKey, the one visited last wins.
         */
        public ColumnInfo[] primaryColumn;
        /**
         * A HashSet, so iteration order does not follow the order in which fields are declared.
         */
        public Set<ColumnInfo> columns;

        public TableInfo() {
        }
    }

    /**
     * tinfo.columns and tinfo.primaryColumn must already be allocated. Returns false only when the
     * class declares no fields.
     */
    private static boolean loadColumns(Class<?> clazz, TableInfo tinfo) {
        Field[] fields = clazz.getDeclaredFields();
        if (fields != null && fields.length > 0) {
            final Set<ColumnInfo> pros = tinfo.columns;
            for (Field field : fields) {
                // Made accessible so callers can read private fields through ColumnInfo.field.
                field.setAccessible(true);
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    String name;
                    ColumnInfo pi = new ColumnInfo();
                    name = column.columnName();
                    pi.field = field;
                    pi.primaryKey = column.primaryKey();
                    // For example, a field url annotated with no columnName gets the column name
                    // url.
                    pi.name = TextUtils.isEmpty(name) ? field.getName() : name;
                    Log.d(TAG, pi.name);
                    pi.type = field.getType();
                    pros.add(pi);
                    if (pi.primaryKey) {
                        tinfo.primaryColumn[0] = pi;
                    }
                }
            }
            return true;
        } else {
            Log.e(TAG, "table class is empty");
        }
        return false;
    }

    /**
     * The containers are allocated first because loadColumns writes into them. Its result is
     * ignored, so a class with no fields yields an empty column set and a null primary column.
     */
    public static TableInfo createTableInfo(Class<?> mappingclass) {
        TableInfo tinfo = new TableInfo();
        tinfo.tableName = getTableName(mappingclass);
        tinfo.primaryColumn = new ColumnInfo[1];
        tinfo.columns = new HashSet<>();
        try {
            loadColumns(mappingclass, tinfo);
        } catch (Exception ex) {
            // a reflection failure leaves the columns read so far
        }
        return tinfo;
    }

    public static String getTableName(Class<?> mappingclass) {
        Table table = mappingclass.getAnnotation(Table.class);
        String tn = table != null ? table.tableName() : null;
        if (TextUtils.isEmpty(tn)) {
            tn = mappingclass.getSimpleName();
        }
        return tn;
    }

    /**
     * Unlike loadColumns, this does not call setAccessible, so a caller reading private fields
     * must make them accessible itself.
     */
    public static Set<Field> getColumnFields(Class<?> clazz) {
        Field[] fields = clazz.getDeclaredFields();
        Set<Field> mFields = new HashSet<>();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    mFields.add(field);
                }
            }
        } else {
            Log.e(TAG, "table class is empty");
        }
        return mFields;
    }
}
