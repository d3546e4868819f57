package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps DeviceInfo to "DeviceInfo", keyed by deviceId: the table config that RapidORM's
 * annotation processor makes from the @Column fields.
 */
public class DeviceInfoTable extends com.wangjie.rapidorm.c.a.TableConfig<DeviceInfo> {

    public DeviceInfoTable() {
        super(DeviceInfo.class);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "DeviceInfo";
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig;

        //deviceActiveCode
        columnConfig = buildColumnConfig("deviceActiveCode", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("deviceActiveCode", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //deviceId
        columnConfig = buildColumnConfig("deviceId", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("deviceId", columnConfig);
        pkColumnConfigs.add(columnConfig);

        //deviceState
        columnConfig = buildColumnConfig("deviceState", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("deviceState", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(DeviceInfo entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //deviceActiveCode
        if(entity.deviceActiveCode == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.deviceActiveCode);
        }
        //deviceId
        if(entity.deviceId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.deviceId);
        }
        //deviceState
        if(entity.deviceState == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.deviceState);
        }
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(DeviceInfo entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //deviceActiveCode
        if(entity.deviceActiveCode == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.deviceActiveCode);
        }
        //deviceState
        if(entity.deviceState == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.deviceState);
        }
        return startIndex;
    }

    @Override
    public int bindPkArgs(DeviceInfo entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //deviceId
        if(entity.deviceId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.deviceId);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`DeviceInfo` ( \n"
            + "`deviceActiveCode` TEXT,\n"
            + "`deviceId` TEXT PRIMARY KEY ,\n"
            + "`deviceState` INTEGER);");
    }

    @Override
    public DeviceInfo parseFromCursor(Cursor cursor) {
        DeviceInfo result = new DeviceInfo();
        int columnIndex;
        //deviceActiveCode
        columnIndex = cursor.getColumnIndex("deviceActiveCode");
        if(-1 != columnIndex) {
            result.deviceActiveCode = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //deviceId
        columnIndex = cursor.getColumnIndex("deviceId");
        if(-1 != columnIndex) {
            result.deviceId = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //deviceState
        columnIndex = cursor.getColumnIndex("deviceState");
        if(-1 != columnIndex) {
            result.deviceState = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        return result;
    }
}
