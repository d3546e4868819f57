package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps UserPreference to "UserPreference", keyed by key: the table config that RapidORM's
 * annotation processor makes from the @Column fields.
 */
public class UserPreferenceTable extends com.wangjie.rapidorm.c.a.TableConfig<UserPreference> {

    public UserPreferenceTable() {
        super(UserPreference.class);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "UserPreference";
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig;

        //key
        columnConfig = buildColumnConfig("key", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("key", columnConfig);
        pkColumnConfigs.add(columnConfig);

        //value
        columnConfig = buildColumnConfig("value", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("value", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(UserPreference entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //key
        if(entity.key == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.key);
        }
        //value
        if(entity.value == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.value);
        }
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(UserPreference entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //value
        if(entity.value == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.value);
        }
        return startIndex;
    }

    @Override
    public int bindPkArgs(UserPreference entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //key
        if(entity.key == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.key);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`UserPreference` ( \n"
            + "`key` TEXT PRIMARY KEY ,\n"
            + "`value` TEXT);");
    }

    @Override
    public UserPreference parseFromCursor(Cursor cursor) {
        UserPreference result = new UserPreference();
        int columnIndex;
        //key
        columnIndex = cursor.getColumnIndex("key");
        if(-1 != columnIndex) {
            result.key = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //value
        columnIndex = cursor.getColumnIndex("value");
        if(-1 != columnIndex) {
            result.value = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        return result;
    }
}
