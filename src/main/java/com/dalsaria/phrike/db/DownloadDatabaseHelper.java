/*
 * Opens the SQLite file named after the app package plus .phrike2 at schema version 5. It keeps a
 * cache of parsed table descriptions per class and the set of registered classes. Each create or
 * open builds the tables that registered classes lack. An upgrade drops those tables and builds
 * them again, so their rows are lost.
 */
package com.dalsaria.phrike.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalsaria.phrike.aidl.database.TableParser;
import com.dalsaria.phrike.aidl.database.TableParser.ColumnInfo;
import com.dalsaria.phrike.aidl.database.TableParser.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {
	public static final String TAG = DownloadDatabaseHelper.class.getSimpleName();

	private final Map<Class<?>, TableInfo> tableInfoCache = new HashMap<>();
	private final Set<Class<?>> registeredClasses = new HashSet<>();

	public DownloadDatabaseHelper(Context context) {
		super(context, context.getPackageName() + ".phrike2", null, 5);
	}


    /**
     * 根据实体类创建表
     */
    private boolean createTable(SQLiteDatabase db, Class<?> clz) {
        TableInfo i = getTableInfo(clz);
        if (i == null) {
            return false;
        }
        // Every column is declared Text, since DownloadDatabase converts values to and from text
        // itself. For a table t with primary id and columns title and url1, the statement is:
        // create table if not exists t ( id Text primary key ,title Text,url1 Text );
        StringBuilder sb = new StringBuilder();
        sb.append("create table if not exists ");
        sb.append(i.tableName);
        sb.append(" ( ");
        sb.append(i.primaryColumn[0].columnName);
        sb.append(" Text primary key ,");
        for (ColumnInfo ci : i.columns) {
            if (!ci.primaryKey) {
                sb.append(ci.columnName);
                sb.append(" Text,");
			}
        }
        // Removes the trailing comma, which follows the last column, or the key when there are no
        // other columns.
        sb.deleteCharAt(sb.length() - 1);
        sb.append(" );");
        String sql = sb.toString();
        Log.d(TAG, "sql:" + sql);
        db.execSQL(sql);
        return true;
    }

	private boolean dropTable(SQLiteDatabase db, Class<?> clz) {
		TableInfo tableInfo = getTableInfo(clz);
		if (tableInfo == null) {
			return false;
		}
		db.execSQL("drop table if exists " + tableInfo.tableName);
		return true;
	}

	/**
	 * 根据实体类解析出表
	 */
	public TableInfo getTableInfo(Class<?> clz) {
		TableInfo tableInfo = tableInfoCache.get(clz);
		if (tableInfo == null) {
			// Parsed once per class and reused by every later create, drop, save and query.
			tableInfo = TableParser.parseTable(clz);
			tableInfoCache.put(clz, tableInfo);
		}
		return tableInfo;
	}

	<T> void registerClass(Class<T> clz) {
		// A set, so registering a class twice has no further effect, and the order in which
		// onCreate visits classes is not fixed.
		registeredClasses.add(clz);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// One try covers the whole loop, so the first failing class stops the remaining tables and
		// the error is only logged.
		try {
			Log.d(TAG, "onCreate");
			for (Class<?> clz : registeredClasses) {
				createTable(db, clz);
			}
		} catch (Exception e) {
			Log.e(TAG, "error", e);
			e.printStackTrace();
		}
	}

	/**
	 * A database made by an earlier run lacks the tables of classes registered since, so every
	 * open creates the missing ones.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			Log.d(TAG, "onUpgrade");
			for (Class<?> clz : registeredClasses) {
				dropTable(db, clz);
			}
			onCreate(db);
		} catch (Exception e) {
			// Unlike onCreate, an upgrade failure is rethrown, wrapped in RuntimeException.
			throw new RuntimeException(e);
		}
	}

}
