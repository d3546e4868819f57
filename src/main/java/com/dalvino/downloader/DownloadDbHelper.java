/*
 * ORMLite open helper for the downloader's SQLite database, named after the app's package and kept
 * at schema version 1. It creates the one DownloadEntry table when the database is first created.
 * On a version change it drops that table, with errors ignored if the table is absent, and then
 * recreates it, so stored entries do not survive an upgrade.
 */
package com.dalvino.downloader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalvino.downloader.entities.DownloadEntry;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DownloadDbHelper extends OrmLiteSqliteOpenHelper {
    DownloadDbHelper(Context context) {
        super(context, "downloader_" + context.getPackageName(), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            // A failure to create the table is rethrown unchecked.
            TableUtils.createTable(connectionSource, DownloadEntry.class);
        } catch (SQLException sE) {
            throw new RuntimeException(sE);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, DownloadEntry.class, true);
            onCreate(db, connectionSource);
        } catch (SQLException sE) {
            throw new RuntimeException(sE);
        }

    }

}
