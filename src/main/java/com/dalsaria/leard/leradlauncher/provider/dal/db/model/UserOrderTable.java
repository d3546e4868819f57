package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps UserOrder to "UserOrder", keyed by goodsId: the table config that RapidORM's
 * annotation processor makes from the @Column fields.
 */
public class UserOrderTable extends com.wangjie.rapidorm.c.a.TableConfig<UserOrder> {

    public UserOrderTable() {
        super(UserOrder.class);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "UserOrder";
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig;

        //goodsId
        columnConfig = buildColumnConfig("goodsId", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("goodsId", columnConfig);
        pkColumnConfigs.add(columnConfig);

        //goodsName
        columnConfig = buildColumnConfig("goodsName", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("goodsName", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //number
        columnConfig = buildColumnConfig("number", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("number", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //price
        columnConfig = buildColumnConfig("price", false, false, "", false, false, false, false, "REAL");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("price", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //insertTime
        columnConfig = buildColumnConfig("insertTime", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("insertTime", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(UserOrder entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //goodsId
        if(entity.goodsId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.goodsId);
        }
        //goodsName
        if(entity.goodsName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.goodsName);
        }
        //number
        wrapper.bindLong(++startIndex, entity.number);
        //price
        wrapper.getStatement().bindDouble(++startIndex, entity.price);
        //insertTime
        wrapper.bindLong(++startIndex, entity.insertTime);
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(UserOrder entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //goodsName
        if(entity.goodsName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.goodsName);
        }
        //number
        wrapper.bindLong(++startIndex, entity.number);
        //price
        wrapper.getStatement().bindDouble(++startIndex, entity.price);
        //insertTime
        wrapper.bindLong(++startIndex, entity.insertTime);
        return startIndex;
    }

    @Override
    public int bindPkArgs(UserOrder entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //goodsId
        if(entity.goodsId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.goodsId);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`UserOrder` ( \n"
            + "`goodsId` TEXT PRIMARY KEY ,\n"
            + "`goodsName` TEXT,\n"
            + "`number` INTEGER,\n"
            + "`price` REAL,\n"
            + "`insertTime` LONG);");
    }

    @Override
    public UserOrder parseFromCursor(Cursor cursor) {
        UserOrder result = new UserOrder();
        int columnIndex;
        //goodsId
        columnIndex = cursor.getColumnIndex("goodsId");
        if(-1 != columnIndex) {
            result.goodsId = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //goodsName
        columnIndex = cursor.getColumnIndex("goodsName");
        if(-1 != columnIndex) {
            result.goodsName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //number
        columnIndex = cursor.getColumnIndex("number");
        if(-1 != columnIndex) {
            result.number = cursor.getInt(columnIndex);
        }
        //price
        columnIndex = cursor.getColumnIndex("price");
        if(-1 != columnIndex) {
            result.price = cursor.getDouble(columnIndex);
        }
        //insertTime
        columnIndex = cursor.getColumnIndex("insertTime");
        if(-1 != columnIndex) {
            result.insertTime = cursor.getLong(columnIndex);
        }
        return result;
    }
}
