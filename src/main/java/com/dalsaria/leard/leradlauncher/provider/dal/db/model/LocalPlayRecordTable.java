/*
 * Maps LocalPlayRecord entities to a play_record table with four plain columns and no primary key.
 * parseAllConfigs registers vid, title, episode and img as non-key columns, createTable creates
 * them without constraints, insert and update bind them in that order, and parseFromCursor reads
 * them back by column name. Because there is no key column, the key binding step binds nothing and
 * leaves the parameter index unchanged.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

public class LocalPlayRecordTable extends com.wangjie.rapidorm.c.a.TableConfig<LocalPlayRecord> {
    public LocalPlayRecordTable() {
        super(LocalPlayRecord.class);
    }

    @Override
    protected void parseAllConfigs() {
        // The table name differs from the entity name and must match the name in createTable.
        tableName = "play_record";
        // All four columns go to noPkColumnConfigs, so pkColumnConfigs stays empty for this table.
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig = buildColumnConfig("vid", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("vid", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig("title", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("title", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig("episode", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("episode", columnConfig);
        noPkColumnConfigs.add(columnConfig);
        columnConfig = buildColumnConfig("img", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("img", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    // The table has no primary key, so nothing is bound
    public int bindPkRecord(LocalPlayRecord entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        return startIndex;
    }

    @Override
    public int bindPkArgs(LocalPlayRecord entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        // The helper's result is ignored, which makes no difference because it returns startIndex
        // unchanged.
        bindPkRecord(entity, wrapper, startIndex);
        return startIndex;
    }

    public int bindInsertArgs(LocalPlayRecord entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        // vid and episode are bound with bindLong without a null check, whereas title and img fall
        // back to bindNull.
        wrapper.bindLong(++startIndex, entity.vid);
        if (entity.title == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.title);
        }

        wrapper.bindLong(++startIndex, entity.episode);
        if (entity.img == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.img);
        }

        // Four parameters are used, so a call with startIndex 0 binds positions 1 to 4 and returns
        // 4.
        return startIndex;
    }

    public int bindUpdateArgs(LocalPlayRecord entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        // Binds exactly what bindInsertArgs binds, in the same order.
        wrapper.bindLong(++startIndex, entity.vid);
        if (entity.title == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.title);
        }

        wrapper.bindLong(++startIndex, entity.episode);
        if (entity.img == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.img);
        }

        return startIndex;
    }

    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        // No column carries PRIMARY KEY, matching the empty key list built in parseAllConfigs; IF
        // NOT EXISTS is added only when ifNotExist is true.
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`play_record` ( \n`vid` INTEGER,\n`title` TEXT,\n`episode` INTEGER,\n`img` TEXT);");
    }

    public LocalPlayRecord parseFromCursor(Cursor cursor) {
        LocalPlayRecord result = new LocalPlayRecord();
        int columnIndex = cursor.getColumnIndex("vid");
        // A column missing from the cursor (index -1) leaves the matching field at its default,
        // and SQL NULL becomes null.
        if (-1 != columnIndex) {
            result.vid = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        columnIndex = cursor.getColumnIndex("title");
        if (-1 != columnIndex) {
            result.title = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        columnIndex = cursor.getColumnIndex("episode");
        if (-1 != columnIndex) {
            result.episode = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        columnIndex = cursor.getColumnIndex("img");
        if (-1 != columnIndex) {
            result.img = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        return result;
    }
}
