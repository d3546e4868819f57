package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps ChildInfo to "ChildInfo", keyed by key: the table config that RapidORM's
 * annotation processor makes from the @Column fields.
 */
public class ChildInfoTable extends com.wangjie.rapidorm.c.a.TableConfig<ChildInfo> {

    public ChildInfoTable() {
        super(ChildInfo.class);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "ChildInfo";
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig;

        //age
        columnConfig = buildColumnConfig("age", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("age", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //bg
        columnConfig = buildColumnConfig("bg", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("bg", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //birthday
        columnConfig = buildColumnConfig("birthday", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("birthday", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //info
        columnConfig = buildColumnConfig("info", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("info", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //key
        columnConfig = buildColumnConfig("key", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("key", columnConfig);
        pkColumnConfigs.add(columnConfig);

        //launcherMode
        columnConfig = buildColumnConfig("launcherMode", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("launcherMode", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //password
        columnConfig = buildColumnConfig("password", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("password", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //playLimitTime
        columnConfig = buildColumnConfig("playLimitTime", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("playLimitTime", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //sex
        columnConfig = buildColumnConfig("sex", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("sex", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //sleepTime
        columnConfig = buildColumnConfig("sleepTime", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("sleepTime", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(ChildInfo entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //age
        if(entity.age == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.age);
        }
        //bg
        if(entity.bg == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.bg);
        }
        //birthday
        if(entity.birthday == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.birthday);
        }
        //info
        if(entity.info == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.info);
        }
        //key
        if(entity.key == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.key);
        }
        //launcherMode
        if(entity.launcherMode == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.launcherMode);
        }
        //password
        if(entity.password == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.password);
        }
        //playLimitTime
        if(entity.playLimitTime == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.playLimitTime);
        }
        //sex
        if(entity.sex == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.sex);
        }
        //sleepTime
        if(entity.sleepTime == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.sleepTime);
        }
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(ChildInfo entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //age
        if(entity.age == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.age);
        }
        //bg
        if(entity.bg == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.bg);
        }
        //birthday
        if(entity.birthday == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.birthday);
        }
        //info
        if(entity.info == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.info);
        }
        //launcherMode
        if(entity.launcherMode == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.launcherMode);
        }
        //password
        if(entity.password == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.password);
        }
        //playLimitTime
        if(entity.playLimitTime == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.playLimitTime);
        }
        //sex
        if(entity.sex == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.sex);
        }
        //sleepTime
        if(entity.sleepTime == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.sleepTime);
        }
        return startIndex;
    }

    @Override
    public int bindPkArgs(ChildInfo entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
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
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`ChildInfo` ( \n"
            + "`age` TEXT,\n"
            + "`bg` TEXT,\n"
            + "`birthday` TEXT,\n"
            + "`info` TEXT,\n"
            + "`key` TEXT PRIMARY KEY ,\n"
            + "`launcherMode` INTEGER,\n"
            + "`password` TEXT,\n"
            + "`playLimitTime` LONG,\n"
            + "`sex` INTEGER,\n"
            + "`sleepTime` LONG);");
    }

    @Override
    public ChildInfo parseFromCursor(Cursor cursor) {
        ChildInfo result = new ChildInfo();
        int columnIndex;
        //age
        columnIndex = cursor.getColumnIndex("age");
        if(-1 != columnIndex) {
            result.age = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //bg
        columnIndex = cursor.getColumnIndex("bg");
        if(-1 != columnIndex) {
            result.bg = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //birthday
        columnIndex = cursor.getColumnIndex("birthday");
        if(-1 != columnIndex) {
            result.birthday = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //info
        columnIndex = cursor.getColumnIndex("info");
        if(-1 != columnIndex) {
            result.info = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //key
        columnIndex = cursor.getColumnIndex("key");
        if(-1 != columnIndex) {
            result.key = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //launcherMode
        columnIndex = cursor.getColumnIndex("launcherMode");
        if(-1 != columnIndex) {
            result.launcherMode = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //password
        columnIndex = cursor.getColumnIndex("password");
        if(-1 != columnIndex) {
            result.password = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //playLimitTime
        columnIndex = cursor.getColumnIndex("playLimitTime");
        if(-1 != columnIndex) {
            result.playLimitTime = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
        //sex
        columnIndex = cursor.getColumnIndex("sex");
        if(-1 != columnIndex) {
            result.sex = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //sleepTime
        columnIndex = cursor.getColumnIndex("sleepTime");
        if(-1 != columnIndex) {
            result.sleepTime = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
        return result;
    }
}
