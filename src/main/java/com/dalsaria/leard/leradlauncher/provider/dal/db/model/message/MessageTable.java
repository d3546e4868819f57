package com.dalsaria.leard.leradlauncher.provider.dal.db.model.message;

import android.database.Cursor;

/**
 * Maps Message to "Message", keyed by id: the table config that RapidORM's
 * annotation processor makes from the @Column fields.
 */
public class MessageTable extends com.wangjie.rapidorm.c.a.TableConfig<Message> {

    public MessageTable() {
        super(Message.class);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "Message";
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig;

        //id
        columnConfig = buildColumnConfig("id", false, false, "", false, false, false, true, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("id", columnConfig);
        pkColumnConfigs.add(columnConfig);

        //title
        columnConfig = buildColumnConfig("title", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("title", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //subTitle
        columnConfig = buildColumnConfig("subTitle", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("subTitle", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //img
        columnConfig = buildColumnConfig("img", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("img", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //innerType
        columnConfig = buildColumnConfig("innerType", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("innerType", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //isForce
        columnConfig = buildColumnConfig("isForce", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("isForce", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //status
        columnConfig = buildColumnConfig("status", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("status", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //jumpConfigJson
        columnConfig = buildColumnConfig("jumpConfigJson", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("jumpConfigJson", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //date
        columnConfig = buildColumnConfig("date", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("date", columnConfig);
        noPkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(Message entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //id
        if(entity.id == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.id);
        }
        //title
        if(entity.title == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.title);
        }
        //subTitle
        if(entity.subTitle == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.subTitle);
        }
        //img
        if(entity.img == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.img);
        }
        //innerType
        if(entity.innerType == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.innerType);
        }
        //isForce
        if(entity.isForce == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.isForce);
        }
        //status
        if(entity.status == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.status);
        }
        //jumpConfigJson
        if(entity.jumpConfigJson == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.jumpConfigJson);
        }
        //date
        if(entity.date == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.date);
        }
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(Message entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //title
        if(entity.title == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.title);
        }
        //subTitle
        if(entity.subTitle == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.subTitle);
        }
        //img
        if(entity.img == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.img);
        }
        //innerType
        if(entity.innerType == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.innerType);
        }
        //isForce
        if(entity.isForce == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.isForce);
        }
        //status
        if(entity.status == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.status);
        }
        //jumpConfigJson
        if(entity.jumpConfigJson == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.jumpConfigJson);
        }
        //date
        if(entity.date == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.date);
        }
        return startIndex;
    }

    @Override
    public int bindPkArgs(Message entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //id
        if(entity.id == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.id);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`Message` ( \n"
            + "`id` INTEGER PRIMARY KEY ,\n"
            + "`title` TEXT,\n"
            + "`subTitle` TEXT,\n"
            + "`img` TEXT,\n"
            + "`innerType` INTEGER,\n"
            + "`isForce` INTEGER,\n"
            + "`status` INTEGER,\n"
            + "`jumpConfigJson` TEXT,\n"
            + "`date` LONG);");
    }

    @Override
    public Message parseFromCursor(Cursor cursor) {
        Message result = new Message();
        int columnIndex;
        //id
        columnIndex = cursor.getColumnIndex("id");
        if(-1 != columnIndex) {
            result.id = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //title
        columnIndex = cursor.getColumnIndex("title");
        if(-1 != columnIndex) {
            result.title = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //subTitle
        columnIndex = cursor.getColumnIndex("subTitle");
        if(-1 != columnIndex) {
            result.subTitle = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //img
        columnIndex = cursor.getColumnIndex("img");
        if(-1 != columnIndex) {
            result.img = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //innerType
        columnIndex = cursor.getColumnIndex("innerType");
        if(-1 != columnIndex) {
            result.innerType = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //isForce
        columnIndex = cursor.getColumnIndex("isForce");
        if(-1 != columnIndex) {
            result.isForce = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //status
        columnIndex = cursor.getColumnIndex("status");
        if(-1 != columnIndex) {
            result.status = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //jumpConfigJson
        columnIndex = cursor.getColumnIndex("jumpConfigJson");
        if(-1 != columnIndex) {
            result.jumpConfigJson = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //date
        columnIndex = cursor.getColumnIndex("date");
        if(-1 != columnIndex) {
            result.date = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
        return result;
    }
}
