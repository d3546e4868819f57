/*
 * Maps the Event entity to the SQLite Event table for RapidORM. It creates the table, records
 * column metadata, binds entity fields to statement parameters for insert, update and primary-key
 * clauses, and rebuilds entities from cursor rows. The bind methods share one rule: they write
 * from startIndex + 1 in a fixed column order (status, insertTime, className, content, action),
 * bind null fields as SQL NULL, and return the last index written so a caller can bind more
 * arguments after it.
 */
package com.dalsaria.alps.tools.database.entity;

import android.database.Cursor;

import com.wangjie.rapidorm.c.a.ColumnConfig;
import com.wangjie.rapidorm.c.a.TableConfig;

public class Event_RORM extends TableConfig<Event> {

    public Event_RORM(){
        super(Event.class);
    }

    @Override
    public void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists)
            throws Exception {
        // id is an autoincrement primary key. With ifNotExists true the statement adds IF NOT
        // EXISTS, so running it on an existing table does not fail. The type name LONG contains
        // none of SQLite's keyword fragments, so insertTime gets NUMERIC affinity.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`Event` ( \n`id` INTEGER PRIMARY KEY  AUTOINCREMENT ,\n`status` INTEGER,\n`insertTime` LONG,\n`className` TEXT,\n`content` TEXT,\n`action` TEXT);");
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "Event";

        // Each column config goes into the ordered list and into the map keyed by field name, in
        // the same order as the CREATE TABLE columns. id differs from the other columns only in
        // its flag arguments.
        ColumnConfig idColumnConfig = buildColumnConfig("id", true, false, "", false, false, false, true, "INTEGER");
        allColumnConfigs.add(idColumnConfig);
        allFieldColumnConfigMapper.put("id", idColumnConfig);

        ColumnConfig statusColumnConfig = buildColumnConfig("status", false, false, "", false, false, false, false, "INTEGER");
        allColumnConfigs.add(statusColumnConfig);
        allFieldColumnConfigMapper.put("status", statusColumnConfig);

        ColumnConfig insertTimeColumnConfig = buildColumnConfig("insertTime", false, false, "", false, false, false, false, "LONG");
        allColumnConfigs.add(insertTimeColumnConfig);
        allFieldColumnConfigMapper.put("insertTime", insertTimeColumnConfig);

        ColumnConfig classNameColumnConfig = buildColumnConfig("className", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(classNameColumnConfig);
        allFieldColumnConfigMapper.put("className", classNameColumnConfig);

        ColumnConfig contentColumnConfig = buildColumnConfig("content", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(contentColumnConfig);
        allFieldColumnConfigMapper.put("content", contentColumnConfig);

        ColumnConfig actionColumnConfig = buildColumnConfig("action", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(actionColumnConfig);
        allFieldColumnConfigMapper.put("action", actionColumnConfig);

        // id is the only primary-key column; the other five form the non-key list, in the order
        // the bind methods write them.
        pkColumnConfigs.add(idColumnConfig);
        noPkColumnConfigs.add(statusColumnConfig);
        noPkColumnConfigs.add(insertTimeColumnConfig);
        noPkColumnConfigs.add(classNameColumnConfig);
        noPkColumnConfigs.add(contentColumnConfig);
        noPkColumnConfigs.add(actionColumnConfig);
    }

    @Override
    public int bindUpdateArgs(Event entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex) {
        // Update parameters leave out id and take indexes startIndex+1 to startIndex+5. For
        // example, startIndex 0 binds 1 to 5 and returns 5, so bindPkArgs called with 5 binds id
        // at 6.
        int writeStartIndex = startIndex + 1;
        // Boxed fields let a missing value reach the column as SQL NULL rather than 0.
        Integer entity_status = entity.status;
        if (null == entity_status) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindLong(writeStartIndex, entity_status.intValue());
        }
        writeStartIndex++;

        Long entity_insertTime = entity.insertTime;
        if (null == entity_insertTime) {
            statement.bindNull(writeStartIndex);
        } else {
            // insertTime is auto-unboxed here, which happens only after the null check.
            statement.bindLong(writeStartIndex, entity_insertTime);
        }
        writeStartIndex++;

        String entity_className = entity.className;
        if (null == entity_className) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindString(writeStartIndex, entity_className);
        }
        writeStartIndex++;

        String entity_content = entity.content;
        if (null == entity_content) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindString(writeStartIndex, entity_content);
        }
        writeStartIndex++;

        String entity_action = entity.action;
        if (null == entity_action) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindString(writeStartIndex, entity_action);
        }

        // There is no increment after the last bind, so the value returned is the index of action,
        // not the next free slot.
        return writeStartIndex;
    }

    @Override
    public int bindPkArgs(Event entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex) {
        // Binds only id, at startIndex + 1, and returns that index; a null id is bound as NULL.
        int writePkIndex = startIndex + 1;
        Integer pkValue = entity.id;
        if (null == pkValue) {
            statement.bindNull(writePkIndex);
        } else {
            statement.bindLong(writePkIndex, pkValue.intValue());
        }
        return writePkIndex;
    }

    @Override
    public Event parseFromCursor(Cursor cursor) {
        Event entity = new Event();

        // Columns are looked up by name, and getColumnIndex returns -1 for a column the cursor
        // lacks. A cursor with fewer columns therefore leaves those fields null instead of
        // failing.
        int entity_idIndex = cursor.getColumnIndex("id");
        if (-1 != entity_idIndex) {
            // The isNull check keeps a NULL cell null in the entity instead of reading it as 0.
            entity.id = (cursor.isNull(entity_idIndex) ? null : cursor.getInt(entity_idIndex));
        }

        int entity_statusIndex = cursor.getColumnIndex("status");
        if (-1 != entity_statusIndex) {
            entity.status = (cursor.isNull(entity_statusIndex) ? null : cursor.getInt(entity_statusIndex));
        }

        int entity_insertTimeIndex = cursor.getColumnIndex("insertTime");
        if (-1 != entity_insertTimeIndex) {
            entity.insertTime = (cursor.isNull(entity_insertTimeIndex) ? null : cursor.getLong(entity_insertTimeIndex));
        }

        int entity_classNameIndex = cursor.getColumnIndex("className");
        if (-1 != entity_classNameIndex) {
            entity.className = (cursor.isNull(entity_classNameIndex) ? null : cursor.getString(entity_classNameIndex));
        }

        int entity_contentIndex = cursor.getColumnIndex("content");
        if (-1 != entity_contentIndex) {
            entity.content = (cursor.isNull(entity_contentIndex) ? null : cursor.getString(entity_contentIndex));
        }

        int entity_actionIndex = cursor.getColumnIndex("action");
        if (-1 != entity_actionIndex) {
            entity.action = (cursor.isNull(entity_actionIndex) ? null : cursor.getString(entity_actionIndex));
        }

        return entity;
    }

    @Override
    public int bindInsertArgs(Event entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex) {
        // Insert binds the same five non-key columns as update; id is not bound here, and the
        // table declares it AUTOINCREMENT.
        int writeStartIndex = startIndex + 1;
        Integer entity_status = entity.status;
        if (null == entity_status) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindLong(writeStartIndex, entity_status.intValue());
        }
        writeStartIndex++;
        Long entity_insertTime = entity.insertTime;
        if (null == entity_insertTime) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindLong(writeStartIndex, entity_insertTime);
        }
        writeStartIndex++;
        String entity_className = entity.className;
        if (null == entity_className) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindString(writeStartIndex, entity_className);
        }
        writeStartIndex++;
        String entity_content = entity.content;
        if (null == entity_content) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindString(writeStartIndex, entity_content);
        }
        writeStartIndex++;
        String entity_action = entity.action;
        if (null == entity_action) {
            statement.bindNull(writeStartIndex);
        } else {
            statement.bindString(writeStartIndex, entity_action);
        }
        // Returns the index of the last parameter written, as bindUpdateArgs does.
        return writeStartIndex;
    }
}
