/*
 * Maps FastUploadFileInfo objects to and from a SQLite table through the RapidORM base class
 * TableConfig. It creates the table, registers a ColumnConfig for each of the six columns, binds
 * entity fields to statement parameters for insert, primary-key and update statements, and
 * rebuilds an entity from a cursor row. Every bind method uses the same index rule: it
 * pre-increments the slot number once per parameter, starting after startBindIndex, and returns
 * the last slot it filled so that more parameters can follow. Statements are filled by position,
 * so the column order in the CREATE TABLE text, in parseAllConfigs and in the bind methods must
 * stay the same.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.ColumnConfig;
import com.wangjie.rapidorm.d.a.TableConfig;

public class FastUploadFileInfo_RORM extends TableConfig<FastUploadFileInfo> {
    /**
     * Column-name constants; they match the names in the CREATE TABLE text, in parseAllConfigs and
     * in the cursor lookups below.
     */
    public static final String ID = "id";
    public static final String FTYPE = "fType";
    public static final String NAME = "name";
    public static final String FILEPATH = "filePath";
    public static final String TIME = "time";
    public static final String SIZE = "size";

    public FastUploadFileInfo_RORM() {
        super(FastUploadFileInfo.class);
    }


    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.DatabaseWrapper db, boolean ifNotExists) throws Exception {
        // With ifNotExists true, SQLite's IF NOT EXISTS makes a second create on an existing table
        // do nothing instead of failing.
        String ifNotExistSQL = ifNotExists ? "IF NOT EXISTS " : "";
        // id is a TEXT primary key and the other five columns follow in the same order the bind
        // methods use.
        String CREATE_TABLE_SQL = "CREATE TABLE " + ifNotExistSQL + "`FastUploadFileInfo` ( \n`id` TEXT PRIMARY KEY ,\n`fType` INTEGER,\n`name` TEXT,\n`filePath` TEXT,\n`time` LONG,\n`size` TEXT);";
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    protected void parseAllConfigs() {
        // Must match the table name written by createTable.
        tableName = "FastUploadFileInfo";
        // Every column goes into allColumnConfigs and the field-name map. Only id, the one column
        // whose eighth flag is true, goes into pkColumnConfigs, and the other five go into
        // noPkColumnConfigs. This split is what bindPkArgs and bindUpdateArgs follow.
        ColumnConfig FastUploadFileInfo_id = buildColumnConfig("id", false, false, "", false, false, false, true, "TEXT");
        allColumnConfigs.add(FastUploadFileInfo_id);
        allFieldColumnConfigMapper.put("id", FastUploadFileInfo_id);
        pkColumnConfigs.add(FastUploadFileInfo_id);
        ColumnConfig FastUploadFileInfo_fType = buildColumnConfig("fType", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(FastUploadFileInfo_fType);
        allFieldColumnConfigMapper.put("fType", FastUploadFileInfo_fType);
        noPkColumnConfigs.add(FastUploadFileInfo_fType);
        ColumnConfig FastUploadFileInfo_name = buildColumnConfig("name", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(FastUploadFileInfo_name);
        allFieldColumnConfigMapper.put("name", FastUploadFileInfo_name);
        noPkColumnConfigs.add(FastUploadFileInfo_name);
        ColumnConfig FastUploadFileInfo_filePath = buildColumnConfig("filePath", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(FastUploadFileInfo_filePath);
        allFieldColumnConfigMapper.put("filePath", FastUploadFileInfo_filePath);
        noPkColumnConfigs.add(FastUploadFileInfo_filePath);
        // Declared LONG here as in createTable, so the two definitions agree.
        ColumnConfig FastUploadFileInfo_time = buildColumnConfig("time", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(FastUploadFileInfo_time);
        allFieldColumnConfigMapper.put("time", FastUploadFileInfo_time);
        noPkColumnConfigs.add(FastUploadFileInfo_time);
        ColumnConfig FastUploadFileInfo_size = buildColumnConfig("size", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(FastUploadFileInfo_size);
        allFieldColumnConfigMapper.put("size", FastUploadFileInfo_size);
        noPkColumnConfigs.add(FastUploadFileInfo_size);
    }

    @Override

    public int bindInsertArgs(FastUploadFileInfo entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startBindIndex) {
        // With startBindIndex 0, id goes into slot 1, fType 2, name 3, filePath 4, time 5 and size
        // 6, and 6 is returned.
        int currentBindIndex = startBindIndex;
        // Reference fields that are null are sent as SQL NULL through bindNull, and the slot is
        // still used up, so later slots keep their positions.
        if (null == entity.id) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.id);
        }
        // fType and time go to bindValue directly, with no null branch.
        statement.bindValue(++currentBindIndex, entity.fType);
        if (null == entity.name) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.name);
        }
        if (null == entity.filePath) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.filePath);
        }
        statement.bindValue(++currentBindIndex, entity.time);
        if (null == entity.size) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.size);
        }
        // The result is always startBindIndex plus six.
        return currentBindIndex;
    }

    @Override

    public int bindPkArgs(FastUploadFileInfo entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startBindIndex) {
        // Binds only the single key column. For example, start 5 fills slot 6 and returns 6, so
        // the key can follow values that were already bound.
        int currentBindIndex = startBindIndex;
        if (null == entity.id) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.id);
        }
        return currentBindIndex;
    }

    @Override

    public int bindUpdateArgs(FastUploadFileInfo entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startBindIndex) {
        // Same order as bindInsertArgs but without id. Start 0 fills slots 1 to 5 and returns 5,
        // and bindPkArgs binds the key separately.
        int currentBindIndex = startBindIndex;
        statement.bindValue(++currentBindIndex, entity.fType);
        if (null == entity.name) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.name);
        }
        if (null == entity.filePath) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.filePath);
        }
        statement.bindValue(++currentBindIndex, entity.time);
        if (null == entity.size) {
            statement.bindNull(++currentBindIndex);
        } else {
            statement.bindValue(++currentBindIndex, entity.size);
        }
        return currentBindIndex;
    }

    @Override
    public FastUploadFileInfo parseFromCursor(Cursor cursor) {
        // Each column is looked up by name and skipped when getColumnIndex returns -1. A cursor
        // holding only some columns therefore leaves the other fields as a new FastUploadFileInfo
        // has them.
        FastUploadFileInfo result = new FastUploadFileInfo();
        int FastUploadFileInfo_id_Index = cursor.getColumnIndex("id");
        if (-1 != FastUploadFileInfo_id_Index) {
            // isNull is checked first, so a SQL NULL becomes a null field rather than a value read
            // by getString.
            result.id = cursor.isNull(FastUploadFileInfo_id_Index) ? null : cursor.getString(FastUploadFileInfo_id_Index);
        }
        int FastUploadFileInfo_fType_Index = cursor.getColumnIndex("fType");
        if (-1 != FastUploadFileInfo_fType_Index) {
            // A NULL fType becomes null instead of an int read by getInt.
            result.fType = cursor.isNull(FastUploadFileInfo_fType_Index) ? null : cursor.getInt(FastUploadFileInfo_fType_Index);
        }
        int FastUploadFileInfo_name_Index = cursor.getColumnIndex("name");
        if (-1 != FastUploadFileInfo_name_Index) {
            result.name = cursor.isNull(FastUploadFileInfo_name_Index) ? null : cursor.getString(FastUploadFileInfo_name_Index);
        }
        int FastUploadFileInfo_filePath_Index = cursor.getColumnIndex("filePath");
        if (-1 != FastUploadFileInfo_filePath_Index) {
            result.filePath = cursor.isNull(FastUploadFileInfo_filePath_Index) ? null : cursor.getString(FastUploadFileInfo_filePath_Index);
        }
        int FastUploadFileInfo_time_Index = cursor.getColumnIndex("time");
        if (-1 != FastUploadFileInfo_time_Index) {
            // time is read with getLong, which matches the LONG column declared in createTable.
            result.time = cursor.isNull(FastUploadFileInfo_time_Index) ? null : cursor.getLong(FastUploadFileInfo_time_Index);
        }
        int FastUploadFileInfo_size_Index = cursor.getColumnIndex("size");
        if (-1 != FastUploadFileInfo_size_Index) {
            result.size = cursor.isNull(FastUploadFileInfo_size_Index) ? null : cursor.getString(FastUploadFileInfo_size_Index);
        }
        return result;
    }

}
