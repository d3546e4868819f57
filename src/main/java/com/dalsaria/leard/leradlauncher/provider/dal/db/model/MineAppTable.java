/*
 * Maps MineApp entities to the MineApp table, keyed by the text column packageName and holding
 * version, time, name and usage columns. parseAllConfigs registers packageName as the only key and
 * six non-key columns, and createTable declares the same seven columns. bindInsertArgs binds all
 * seven, bindUpdateArgs binds only the six non-key ones, and bindPkArgs binds packageName on its
 * own. The boolean isUsedAfterUpdate is stored as an INTEGER 1 or 0 and turned back into a boolean
 * when a row is parsed.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

public class MineAppTable extends com.wangjie.rapidorm.c.a.TableConfig<MineApp> {

    public MineAppTable() {
        super(MineApp.class);
    }

    @Override
    protected void parseAllConfigs() {
        // The table name must match the name used in the createTable statement.
        tableName = "MineApp";
        
        //packageName
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig = buildColumnConfig("packageName", false, false, "", false, false, false, true, "TEXT");
        // packageName is a TEXT key supplied by the caller, not generated by the database, so it
        // also appears among the insert parameters.
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("packageName", columnConfig);
        pkColumnConfigs.add(columnConfig);
        
        //versionCode
        columnConfig = buildColumnConfig("versionCode", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("versionCode", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //versionName
        columnConfig = buildColumnConfig("versionName", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("versionName", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //updateTime
        columnConfig = buildColumnConfig("updateTime", false, false, "", false, false, false, false, "LONG");
        // updateTime is declared LONG; under SQLite's affinity rules that name gives NUMERIC
        // affinity, and the value is written with bindLong and read with getLong.
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("updateTime", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //appName
        columnConfig = buildColumnConfig("appName", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("appName", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //isUsedAfterUpdate
        columnConfig = buildColumnConfig("isUsedAfterUpdate", false, false, "", false, false, false, false, "INTEGER");
        // Declared INTEGER although the field is a boolean; the bind methods and parseFromCursor
        // convert between the two.
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("isUsedAfterUpdate", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //launchCount
        columnConfig = buildColumnConfig("launchCount", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("launchCount", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(MineApp entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //packageName
        if(entity.packageName == null) {
            // Insert starts with the key because packageName comes from the caller; a null key is
            // bound as NULL here rather than throwing.
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.packageName);
        }
        //versionCode
        if(entity.versionCode == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.versionCode);
        }
        //versionName
        if(entity.versionName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.versionName);
        }
        //updateTime
        if(entity.updateTime == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.updateTime);
        }
        //appName
        if(entity.appName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.appName);
        }
        //isUsedAfterUpdate
        wrapper.bindLong(++startIndex, entity.isUsedAfterUpdate ? 1L : 0L);
        //launchCount
        wrapper.bindLong(++startIndex, entity.launchCount);
        // Seven parameters in all: with startIndex 0 they take positions 1 to 7 and 7 is returned.
        // isUsedAfterUpdate is written as 1 for true and 0 for false, and it and launchCount are
        // bound without a null check.
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(MineApp entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //versionCode
        if(entity.versionCode == null) {
            // Update skips packageName, so its parameters start with versionCode. Example: with
            // startIndex 0 the six columns take 1 to 6 and 6 is returned; passing 6 on to
            // bindPkArgs would put packageName at 7.
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.versionCode);
        }
        //versionName
        if(entity.versionName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.versionName);
        }
        //updateTime
        if(entity.updateTime == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.updateTime);
        }
        //appName
        if(entity.appName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.appName);
        }
        //isUsedAfterUpdate
        wrapper.bindLong(++startIndex, entity.isUsedAfterUpdate ? 1L : 0L);
        //launchCount
        wrapper.bindLong(++startIndex, entity.launchCount);
        return startIndex;
    }

    @Override
    public int bindPkArgs(MineApp entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //packageName
        if(entity.packageName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.packageName);
        }
        // There is one key parameter, so the result is startIndex + 1.
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        // packageName is the PRIMARY KEY, so no two rows can share a package name; IF NOT EXISTS
        // appears only when ifNotExist is true.
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`MineApp` ( \n"
            + "`packageName` TEXT PRIMARY KEY ,\n"
            + "`versionCode` INTEGER,\n"
            + "`versionName` TEXT,\n"
            + "`updateTime` LONG,\n"
            + "`appName` TEXT,\n"
            + "`isUsedAfterUpdate` INTEGER,\n"
            + "`launchCount` INTEGER);");
    }

    @Override
    public MineApp parseFromCursor(Cursor cursor) {
        MineApp result = new MineApp();
        int columnIndex;
        //packageName
        columnIndex = cursor.getColumnIndex("packageName");
        // -1 means the cursor has no such column, and the field then keeps the value the new
        // MineApp gave it.
        if(-1 != columnIndex) {
            result.packageName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //versionCode
        columnIndex = cursor.getColumnIndex("versionCode");
        if(-1 != columnIndex) {
            result.versionCode = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //versionName
        columnIndex = cursor.getColumnIndex("versionName");
        if(-1 != columnIndex) {
            result.versionName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //updateTime
        columnIndex = cursor.getColumnIndex("updateTime");
        if(-1 != columnIndex) {
            result.updateTime = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
        //appName
        columnIndex = cursor.getColumnIndex("appName");
        if(-1 != columnIndex) {
            result.appName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //isUsedAfterUpdate
        columnIndex = cursor.getColumnIndex("isUsedAfterUpdate");
        if(-1 != columnIndex) {
            // Only a stored 1 reads back as true; any other non-null integer gives false, which
            // fits the 1 or 0 written by the bind methods.
            result.isUsedAfterUpdate = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex) == 1;
        }
        //launchCount
        columnIndex = cursor.getColumnIndex("launchCount");
        if(-1 != columnIndex) {
            result.launchCount = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        return result;
    }
}
