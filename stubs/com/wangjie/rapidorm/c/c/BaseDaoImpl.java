// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.c.c;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for RapidORM's DAO: stores and reads the rows of one table class in
 * the SQLite database of a connection. The table class binds the values of each row to the
 * statement; the builders' conditions are passed as parameters too.
 */
public class BaseDaoImpl<T> implements BaseDao<T> {
    protected final Class<T> entityClass;
    private final com.wangjie.rapidorm.c.b.RapidORMConnection connection;

    public BaseDaoImpl(Class<T> entityClass, com.wangjie.rapidorm.c.b.RapidORMConnection connection) {
        this.entityClass = entityClass;
        this.connection = connection;
    }

    public com.wangjie.rapidorm.c.a.TableConfig<T> getTableConfig() {
        return connection.getTableConfig(entityClass);
    }

    public SQLiteDatabase getDatabase() {
        return connection.getDatabase().getDatabase();
    }

    @Override
    public void insert(T entity) throws Exception {
        com.wangjie.rapidorm.c.a.TableConfig<T> config = getTableConfig();
        SQLiteStatement statement = compile(config.insertSql());
        try {
            config.bindInsertArgs(entity, new com.wangjie.rapidorm.c.d.c.StatementWrapper(statement), 0);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    @Override
    public void insertAll(List<T> entities) throws Exception {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T entity : entities) {
                insert(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(T entity) throws Exception {
        com.wangjie.rapidorm.c.a.TableConfig<T> config = getTableConfig();
        SQLiteStatement statement = compile(config.updateSql());
        try {
            com.wangjie.rapidorm.c.d.c.StatementWrapper wrapper = new com.wangjie.rapidorm.c.d.c.StatementWrapper(statement);
            config.bindPkArgs(entity, wrapper, config.bindUpdateArgs(entity, wrapper, 0));
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Updates the row of the entity's key when it is stored, else inserts it; a table without key always inserts. */
    @Override
    public void insertOrUpdate(T entity) throws Exception {
        com.wangjie.rapidorm.c.a.TableConfig<T> config = getTableConfig();
        if (!config.hasPrimaryKey()) {
            insert(entity);
            return;
        }
        long count;
        SQLiteStatement statement = compile(config.countByPkSql());
        try {
            config.bindPkArgs(entity, new com.wangjie.rapidorm.c.d.c.StatementWrapper(statement), 0);
            count = statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
        if (count > 0) {
            update(entity);
        } else {
            insert(entity);
        }
    }

    @Override
    public void delete(T entity) throws Exception {
        com.wangjie.rapidorm.c.a.TableConfig<T> config = getTableConfig();
        SQLiteStatement statement = compile(config.deleteSql());
        try {
            config.bindPkArgs(entity, new com.wangjie.rapidorm.c.d.c.StatementWrapper(statement), 0);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    @Override
    public void deleteAll() throws Exception {
        deleteBuilder().delete();
    }

    @Override
    public List<T> queryAll() throws Exception {
        return queryBuilder().query();
    }

    @Override
    public com.wangjie.rapidorm.c.e.a.QueryBuilder<T> queryBuilder() {
        return new com.wangjie.rapidorm.c.e.a.QueryBuilder<>(this);
    }

    @Override
    public com.wangjie.rapidorm.c.e.a.DeleteBuilder<T> deleteBuilder() {
        return new com.wangjie.rapidorm.c.e.a.DeleteBuilder<>(this);
    }

    @Override
    public com.wangjie.rapidorm.c.e.a.UpdateBuilder<T> updateBuilder() {
        return new com.wangjie.rapidorm.c.e.a.UpdateBuilder<>(this);
    }

    /** Runs a query that the builders made and reads each row through the table class. */
    public List<T> rawQuery(String sql, List<Object> args) {
        log(sql, args);
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        com.wangjie.rapidorm.c.a.TableConfig<T> config = getTableConfig();
        List<T> result = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(sql, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                result.add(config.parseFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Runs an update or delete that the builders made. */
    public void execute(String sql, List<Object> args) {
        log(sql, args);
        getDatabase().execSQL(sql, args.toArray());
    }

    private SQLiteStatement compile(String sql) {
        log(sql, null);
        return getDatabase().compileStatement(sql);
    }

    private static void log(String sql, List<Object> args) {
        if (com.wangjie.rapidorm.c.b.RapidORMManager.debug) {
            Log.d("RapidORM", args == null ? sql : sql + " " + Arrays.toString(args.toArray()));
        }
    }
}
