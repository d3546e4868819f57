/*
 * Connects Android's SQLiteOpenHelper lifecycle to RapidORM. When SQLite creates or upgrades the
 * database file, the raw database is wrapped in a delegate and handed to the connection's
 * DatabaseProcessor. On create, the processor also builds every registered table.
 */
package com.dalsaria.alps.tools.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wangjie.rapidorm.c.d.a.AndroidSQLiteDatabaseDelegate;
import com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate;

/**
 * 最终提供给用户使用的数据库OpenHelper
 */
public class AlpsDatabaseOpenHelper extends SQLiteOpenHelper {
    private RapidORMSQLiteDatabaseDelegate rapidORMSQLiteDatabaseDelegate;
    private com.wangjie.rapidorm.c.b.RapidORMConnection rapidORMConnection;

    /**
     * Precondition: the connection must be non-null, because onCreate and onUpgrade both
     * dereference it. The cursor factory is passed as null.
     */
    public AlpsDatabaseOpenHelper(Context context, String databaseName, int version, com.wangjie.rapidorm.c.b.RapidORMConnection rapidORMConnection) {
        this(context, databaseName, null, version);
        this.rapidORMConnection = rapidORMConnection;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //给新建立的数据库创建所有数据表
        rapidORMSQLiteDatabaseDelegate = new AndroidSQLiteDatabaseDelegate(db);
        // The processor is bound to the new database before createAllTables runs, so table
        // creation goes through that delegate.
        com.wangjie.rapidorm.c.b.DatabaseProcessor databaseProcessor = rapidORMConnection.getDatabaseProcessor();
        databaseProcessor.setDatabase(rapidORMSQLiteDatabaseDelegate);
        //创建所有数据表
        databaseProcessor.createAllTables(rapidORMSQLiteDatabaseDelegate, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 更新数据库
        rapidORMSQLiteDatabaseDelegate = new AndroidSQLiteDatabaseDelegate(db);
        // Upgrade only rebinds the processor to the database; on this path tables are neither
        // created nor altered.
        com.wangjie.rapidorm.c.b.DatabaseProcessor databaseProcessor = rapidORMConnection.getDatabaseProcessor();
        databaseProcessor.setDatabase(rapidORMSQLiteDatabaseDelegate);
    }


    /**
     * Passes the arguments straight to SQLiteOpenHelper; the other constructor delegates here.
     */
    public AlpsDatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
