/*
 * Maps ImpressionApp entities to the SQLite table ImpressionApp through the TableConfig base
 * class. parseAllConfigs registers the five columns, createTable issues the matching DDL, the bind
 * methods copy entity fields into statement parameters, and parseFromCursor reads a row back into
 * a new entity. The autoincrement key index is kept apart from the other columns: only bindPkArgs
 * binds it, while insert and update bind the four other columns in the order they are registered.
 * Each bind method increments the parameter index before every bind and returns the last index it
 * used.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

public class ImpressionAppTable extends com.wangjie.rapidorm.c.a.TableConfig<ImpressionApp> {

    public ImpressionAppTable() {
        super(ImpressionApp.class);
    }

    @Override
    protected void parseAllConfigs() {
        // The table name must match the name used in the createTable statement below.
        tableName = "ImpressionApp";
        
        //index
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig = buildColumnConfig("index", true, false, "", false, true, false, true, "INTEGER");
        // Each column goes into allColumnConfigs, into the field-name map, and into one of the key
        // or non-key lists; index is the only key column here.
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("index", columnConfig);
        pkColumnConfigs.add(columnConfig);
        
        //appid
        columnConfig = buildColumnConfig("appid", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("appid", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //impressionId
        columnConfig = buildColumnConfig("impression_id", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        // The map key is the Java field name while the column is impression_id, so field and
        // column names differ for this column and the next two.
        allFieldColumnConfigMapper.put("impressionId", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //impressionCount
        columnConfig = buildColumnConfig("impression_count", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("impressionCount", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        
        //participationCount
        columnConfig = buildColumnConfig("participation_count", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("participationCount", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(ImpressionApp entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //appid
        if(entity.appid == null) {
            // A null field is bound as SQL NULL instead of being unboxed; both branches use
            // ++startIndex, so each column takes exactly one parameter position.
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.appid);
        }
        //impressionId
        if(entity.impressionId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.impressionId);
        }
        //impressionCount
        if(entity.impressionCount == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.impressionCount);
        }
        //participationCount
        if(entity.participationCount == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.participationCount);
        }
        // Example: with startIndex 0 the four columns take positions 1 to 4 and 4 is returned;
        // index has no parameter here.
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(ImpressionApp entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //appid
        if(entity.appid == null) {
            // Binds the same four columns as insert, in the same order; the key is not among them
            // and goes through bindPkArgs.
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.appid);
        }
        //impressionId
        if(entity.impressionId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.impressionId);
        }
        //impressionCount
        if(entity.impressionCount == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.impressionCount);
        }
        //participationCount
        if(entity.participationCount == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.participationCount);
        }
        return startIndex;
    }

    @Override
    public int bindPkArgs(ImpressionApp entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //index
        if(entity.index == null) {
            wrapper.bindNull(++startIndex);
        } else {
            // There is a single key parameter, so the result is startIndex + 1 whichever branch
            // runs.
            wrapper.bindLong(++startIndex, entity.index);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        // With ifNotExist true the statement becomes CREATE TABLE IF NOT EXISTS, so it does not
        // fail on an existing table; the backquotes matter at least for index, which is an SQL
        // keyword.
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`ImpressionApp` ( \n"
            + "`index` INTEGER PRIMARY KEY  AUTOINCREMENT  UNIQUE ,\n"
            + "`appid` INTEGER,\n"
            + "`impression_id` INTEGER,\n"
            + "`impression_count` INTEGER,\n"
            + "`participation_count` LONG);");
    }

    @Override
    public ImpressionApp parseFromCursor(Cursor cursor) {
        // Starts from a fresh ImpressionApp, so any column the cursor lacks leaves that field at
        // its default value.
        ImpressionApp result = new ImpressionApp();
        int columnIndex;
        //index
        columnIndex = cursor.getColumnIndex("index");
        // getColumnIndex returns -1 when the query did not select the column, so a partial
        // projection is tolerated.
        if(-1 != columnIndex) {
            result.index = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //appid
        columnIndex = cursor.getColumnIndex("appid");
        if(-1 != columnIndex) {
            result.appid = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //impressionId
        columnIndex = cursor.getColumnIndex("impression_id");
        if(-1 != columnIndex) {
            result.impressionId = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //impressionCount
        columnIndex = cursor.getColumnIndex("impression_count");
        if(-1 != columnIndex) {
            result.impressionCount = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //participationCount
        columnIndex = cursor.getColumnIndex("participation_count");
        if(-1 != columnIndex) {
            // participation_count is the only column read with getLong, matching its LONG
            // declaration; the other columns are read as int.
            result.participationCount = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
        return result;
    }
}
