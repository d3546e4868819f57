/*
 * Maps SystemPack entities to the two-column system_pack table, keyed by the text column
 * pack_name, with app_name as its only other column. parseAllConfigs and createTable declare the
 * same two columns. Insert binds both columns with the key first, update binds only app_name, and
 * bindPkArgs binds pack_name on its own. parseFromCursor reads both columns back by name.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

public class SystemPackTable extends com.wangjie.rapidorm.c.a.TableConfig<SystemPack> {

    public SystemPackTable() {
        super(SystemPack.class);
    }

    @Override
    protected void parseAllConfigs() {
        // Column names use underscores, while the map keys are the field names packName and
        // appName.
        tableName = "system_pack";

        //packName
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig = buildColumnConfig("pack_name", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("packName", columnConfig);
        // pack_name is the only key column and comes from the caller, so it is also bound on
        // insert.
        pkColumnConfigs.add(columnConfig);

        //appName
        columnConfig = buildColumnConfig("app_name", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("appName", columnConfig);
        noPkColumnConfigs.add(columnConfig);

    }

    @Override
    public int bindInsertArgs(SystemPack entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //packName
        if(entity.packName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.packName);
        }
        //appName
        if(entity.appName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.appName);
        }
        // Two parameters: with startIndex 0 they take positions 1 and 2, and 2 is returned.
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(SystemPack entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //appName
        if(entity.appName == null) {
            // Update binds one parameter, app_name; the key is not part of it and goes through
            // bindPkArgs.
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.appName);
        }

        return startIndex;
    }

    @Override
    public int bindPkArgs(SystemPack entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //packName
        if(entity.packName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.packName);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        // pack_name is declared PRIMARY KEY, so each package name appears at most once in the
        // table.
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`system_pack` ( \n"
                + "`pack_name` TEXT PRIMARY KEY ,\n"
                + "`app_name` TEXT);");
    }

    @Override
    public SystemPack parseFromCursor(Cursor cursor) {
        SystemPack  result = new SystemPack();
        int columnIndex;
        //packName
        columnIndex = cursor.getColumnIndex("pack_name");
        // Columns absent from the cursor are skipped, and SQL NULL becomes a null field.
        if(-1 != columnIndex) {
            result.packName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //appName
        columnIndex = cursor.getColumnIndex("app_name");
        if(-1 != columnIndex) {
            result.appName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        return result;
    }
}
