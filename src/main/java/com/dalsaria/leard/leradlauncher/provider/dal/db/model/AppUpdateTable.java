package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps AppUpdate to "AppUpdate", keyed by packageName: the table config that RapidORM's
 * annotation processor makes from the @Column fields.
 */
public class AppUpdateTable extends com.wangjie.rapidorm.c.a.TableConfig<AppUpdate> {

    public AppUpdateTable() {
        super(AppUpdate.class);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "AppUpdate";
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig;

        //packageName
        columnConfig = buildColumnConfig("packageName", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("packageName", columnConfig);
        pkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(AppUpdate entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //packageName
        if(entity.packageName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.packageName);
        }
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(AppUpdate entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        return startIndex;
    }

    @Override
    public int bindPkArgs(AppUpdate entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //packageName
        if(entity.packageName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.packageName);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`AppUpdate` ( \n"
            + "`packageName` TEXT PRIMARY KEY );");
    }

    @Override
    public AppUpdate parseFromCursor(Cursor cursor) {
        AppUpdate result = new AppUpdate();
        int columnIndex;
        //packageName
        columnIndex = cursor.getColumnIndex("packageName");
        if(-1 != columnIndex) {
            result.packageName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        return result;
    }
}
