package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import android.database.Cursor;

/**
 * Maps User to "User", keyed by user_id: the table config that RapidORM's
 * annotation processor makes from the @Column fields.
 */
public class UserTable extends com.wangjie.rapidorm.c.a.TableConfig<User> {

    public UserTable() {
        super(User.class);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "User";
        com.wangjie.rapidorm.c.a.ColumnConfig columnConfig;

        //avatarUrl
        columnConfig = buildColumnConfig("avatarUrl", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("avatarUrl", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //city
        columnConfig = buildColumnConfig("city", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("city", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //country
        columnConfig = buildColumnConfig("country", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("country", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //description
        columnConfig = buildColumnConfig("description", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("description", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //mobile
        columnConfig = buildColumnConfig("mobile", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("mobile", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //nickName
        columnConfig = buildColumnConfig("nickName", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("nickName", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //province
        columnConfig = buildColumnConfig("province", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("province", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //sex
        columnConfig = buildColumnConfig("sex", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("sex", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //vip
        columnConfig = buildColumnConfig("vip", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("vip", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //wxToken
        columnConfig = buildColumnConfig("wxToken", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("wxToken", columnConfig);
        noPkColumnConfigs.add(columnConfig);

        //userId
        columnConfig = buildColumnConfig("user_id", false, false, "", false, false, false, true, "LONG");
        allColumnConfigs.add(columnConfig);
        allFieldColumnConfigMapper.put("userId", columnConfig);
        pkColumnConfigs.add(columnConfig);
    }

    @Override
    public int bindInsertArgs(User entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //avatarUrl
        if(entity.avatarUrl == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.avatarUrl);
        }
        //city
        if(entity.city == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.city);
        }
        //country
        if(entity.country == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.country);
        }
        //description
        if(entity.description == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.description);
        }
        //mobile
        if(entity.mobile == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.mobile);
        }
        //nickName
        if(entity.nickName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.nickName);
        }
        //province
        if(entity.province == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.province);
        }
        //sex
        if(entity.sex == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.sex);
        }
        //vip
        if(entity.vip == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.vip);
        }
        //wxToken
        if(entity.wxToken == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.wxToken);
        }
        //userId
        if(entity.userId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.userId);
        }
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(User entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //avatarUrl
        if(entity.avatarUrl == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.avatarUrl);
        }
        //city
        if(entity.city == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.city);
        }
        //country
        if(entity.country == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.country);
        }
        //description
        if(entity.description == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.description);
        }
        //mobile
        if(entity.mobile == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.mobile);
        }
        //nickName
        if(entity.nickName == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.nickName);
        }
        //province
        if(entity.province == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.province);
        }
        //sex
        if(entity.sex == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.sex);
        }
        //vip
        if(entity.vip == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.vip);
        }
        //wxToken
        if(entity.wxToken == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindString(++startIndex, entity.wxToken);
        }
        return startIndex;
    }

    @Override
    public int bindPkArgs(User entity, com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper, int startIndex) {
        //userId
        if(entity.userId == null) {
            wrapper.bindNull(++startIndex);
        } else {
            wrapper.bindLong(++startIndex, entity.userId);
        }
        return startIndex;
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExist) throws Exception {
        db.execSQL("CREATE TABLE " + (ifNotExist ? "IF NOT EXISTS " : "") + "`User` ( \n"
            + "`avatarUrl` TEXT,\n"
            + "`city` TEXT,\n"
            + "`country` TEXT,\n"
            + "`description` TEXT,\n"
            + "`mobile` TEXT,\n"
            + "`nickName` TEXT,\n"
            + "`province` TEXT,\n"
            + "`sex` INTEGER,\n"
            + "`vip` TEXT,\n"
            + "`wxToken` TEXT,\n"
            + "`user_id` LONG PRIMARY KEY );");
    }

    @Override
    public User parseFromCursor(Cursor cursor) {
        User result = new User();
        int columnIndex;
        //avatarUrl
        columnIndex = cursor.getColumnIndex("avatarUrl");
        if(-1 != columnIndex) {
            result.avatarUrl = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //city
        columnIndex = cursor.getColumnIndex("city");
        if(-1 != columnIndex) {
            result.city = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //country
        columnIndex = cursor.getColumnIndex("country");
        if(-1 != columnIndex) {
            result.country = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //description
        columnIndex = cursor.getColumnIndex("description");
        if(-1 != columnIndex) {
            result.description = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //mobile
        columnIndex = cursor.getColumnIndex("mobile");
        if(-1 != columnIndex) {
            result.mobile = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //nickName
        columnIndex = cursor.getColumnIndex("nickName");
        if(-1 != columnIndex) {
            result.nickName = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //province
        columnIndex = cursor.getColumnIndex("province");
        if(-1 != columnIndex) {
            result.province = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //sex
        columnIndex = cursor.getColumnIndex("sex");
        if(-1 != columnIndex) {
            result.sex = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }
        //vip
        columnIndex = cursor.getColumnIndex("vip");
        if(-1 != columnIndex) {
            result.vip = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //wxToken
        columnIndex = cursor.getColumnIndex("wxToken");
        if(-1 != columnIndex) {
            result.wxToken = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }
        //userId
        columnIndex = cursor.getColumnIndex("user_id");
        if(-1 != columnIndex) {
            result.userId = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
        }
        return result;
    }
}
