/*
 * Maps Screensaver entities to an SQLite table for the rapidorm layer. createTable issues the DDL,
 * and parseAllConfigs registers the two columns and marks which one is the key. The bind methods
 * fill prepared-statement slots from an entity, and parseFromCursor builds an entity back from a
 * query row. The bind methods share one index convention: each advances startIndex before binding
 * and returns the slot it filled. A caller therefore passes the last used slot and chains the
 * returned value into the next binder.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.database.Cursor;

import com.wangjie.rapidorm.d.a.ColumnConfig;
import com.wangjie.rapidorm.d.a.TableConfig;

public class Screensaver_RORM extends TableConfig<Screensaver> {
    /**
     * These match the column names used in the DDL and in the column configs below.
     */
    public static final String IMAGES = "images";
    public static final String SCREENSAVERID = "screensaverId";

    public Screensaver_RORM() {
        super(Screensaver.class);
    }

    @Override
    public void createTable(com.wangjie.rapidorm.d.d.a.DatabaseWrapper databaseWrapper, boolean ifNotExists) throws Exception {
        // With ifNotExists false this is a plain CREATE TABLE, which fails if Screensaver already
        // exists; with true, SQLite skips creation in that case.
        String sql = "CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "`Screensaver` ( \n"
                + "`screensaverId` INTEGER PRIMARY KEY  AUTOINCREMENT  UNIQUE ,\n"
                + "`images` TEXT);";
        databaseWrapper.execSQL(sql);
    }

    @Override
    protected void parseAllConfigs() {
        tableName = "Screensaver";
        ColumnConfig screensaverIdConfig = buildColumnConfig("screensaverId", true, false, "", false, true, false, true, "INTEGER");
        allColumnConfigs.add(screensaverIdConfig);
        allFieldColumnConfigMapper.put("screensaverId", screensaverIdConfig);
        // screensaverId is the only primary-key column, so bindPkArgs binds it and nothing else.
        pkColumnConfigs.add(screensaverIdConfig);

        ColumnConfig imagesConfig = buildColumnConfig("images", false, false, "", false, false, false, false, "TEXT");
        allColumnConfigs.add(imagesConfig);
        allFieldColumnConfigMapper.put("images", imagesConfig);
        // images is the only non-key column, which is why bindInsertArgs and bindUpdateArgs each
        // bind images alone.
        noPkColumnConfigs.add(imagesConfig);

    }

    @Override
    public int bindInsertArgs(Screensaver entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startIndex) {
        // SQLite slots are 1-based, so a caller passing 0 gets images bound at slot 1 and receives
        // 1 back.
        startIndex++;
        if (entity.images == null) {
            statement.bindNull(startIndex);
        } else {
            statement.bindValue(startIndex, entity.images);
        }
        return startIndex;
    }

    @Override
    public int bindPkArgs(Screensaver entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startIndex) {
        // A null id binds SQL NULL instead of calling intValue, which would throw on a null
        // Integer.
        startIndex++;
        if (entity.screensaverId == null) {
            statement.bindNull(startIndex);
        } else {
            statement.bindValue(startIndex, entity.screensaverId.intValue());
        }
        return startIndex;
    }

    @Override
    public int bindUpdateArgs(Screensaver entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startIndex) {
        startIndex++;
        if (entity.images == null) {
            statement.bindNull(startIndex);
        } else {
            statement.bindValue(startIndex, entity.images);
        }
        return startIndex;
    }

    @Override
    public Screensaver parseFromCursor(Cursor cursor) {
        Screensaver entity = new Screensaver();
        int columnIndex;

        // getColumnIndex gives -1 when the query did not select this column, and the field then
        // stays null.
        columnIndex = cursor.getColumnIndex("screensaverId");
        if (-1 != columnIndex) {
            // isNull is checked first so that a stored NULL stays null instead of becoming
            // whatever getInt returns for it.
            entity.screensaverId = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        }

        columnIndex = cursor.getColumnIndex("images");
        if (-1 != columnIndex) {
            entity.images = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        }

        return entity;
    }


}
