/*
 * Stores download entities in SQLite through one process-wide instance built on first use.
 * DownloadDatabaseHelper turns each class into a table description and creates the tables. save
 * writes every described field as text by reflection, and queryAll, queryById and getStatus read
 * rows back, parsing each text value into its field's type. The connection opens when first needed
 * and reopens whenever it has been closed.
 */
package com.dalsaria.phrike.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalsaria.phrike.aidl.database.TableParser.ColumnInfo;
import com.dalsaria.phrike.aidl.database.TableParser.TableInfo;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.exception.DownloadException;

import java.util.ArrayList;
import java.util.List;

public class DownloadDatabase {

	public static final String TAG = "a";
	private final DownloadDatabaseHelper helper;
	private SQLiteDatabase database;

	private static DownloadDatabase instance;

	private DownloadDatabase(Context context) {
		helper = new DownloadDatabaseHelper(context);
	}

	public static DownloadDatabase getInstance() {
		// Built once and reused afterwards, so DownloadConfig is read only on the first call and
		// that call fixes the context.
		if (instance == null) {
			DownloadConfig config = DownloadConfig.getInstance();
			instance = new DownloadDatabase(config.getContext());
		}
		return instance;
	}

	private SQLiteDatabase getDatabase() {
		// Opening through the helper runs onCreate for a new file and onOpen on every open, so the
		// tables of registered classes exist before any statement runs.
		if (database == null || !database.isOpen()) {
			database = helper.getWritableDatabase();
		}
		return database;
	}

	public boolean deleteEntry(Class<? extends DownloadEntity> clz, DownloadEntity entry) {
		return deleteById(clz, entry.getId());
	}

	/**
	 * Returns true even when no row matched, and false when an exception was printed.
	 */
	public boolean deleteById(Class<? extends DownloadEntity> clz, String id) {
		try {
			TableInfo tableInfo = helper.getTableInfo(clz);
			// Matches on the first primary column only, with the id bound as a parameter.
			getDatabase().delete(tableInfo.tableName, tableInfo.primaryColumn[0].columnName + " = ?", new String[]{id});
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public synchronized DownloadStatus getStatus(Class<? extends DownloadEntity> clz,String id) {
		DownloadEntity entity = queryById(clz, id);
		// A missing row, or a failed query that returned null, reads as idle.
		return (entity == null) ? DownloadStatus.idle : entity.getStatus();
	}

	/**
	 * Every non-null column is written as String.valueOf(field). A null field is stored as NULL, and
	 * an enum is stored by its name, such as "idle". replace overwrites any row with the same
	 * primary key. Failures are only printed.
	 */
	public <T> void save(T t) {
		try {
			// Uses the object's runtime class, so a subclass instance is saved under its own table
			// description.
			TableInfo tableInfo = helper.getTableInfo(t.getClass());
			ContentValues cv = new ContentValues();
			for (ColumnInfo i : tableInfo.columns) {
				try {
					Object obj = i.field.get(t);
					if (obj == null) {
						cv.putNull(i.columnName);
					} else {
						String value = String.valueOf(obj);
						cv.put(i.columnName, value);
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
			getDatabase().replace(tableInfo.tableName, null, cv);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return;
	}

	public <T> List<T> queryAll(Class<T> clz) {
		List<T> all = new ArrayList<T>();
		Cursor cursor = null;
		try {
			TableInfo tableInfo = helper.getTableInfo(clz);
			cursor = getDatabase().rawQuery("select * from " + tableInfo.tableName, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					// true makes an unsupported type report its bare name, such as java.util.Date
					// instead of class java.util.Date.
					all.add(convertCursorTo(tableInfo, clz, cursor, true));
				}
			}
		} catch (DownloadException e1) {
			// An unsupported field type escapes as DownloadException. Any other failure is logged,
			// and the objects converted so far are returned.
			throw e1;
		} catch (Exception e1) {
			e1.printStackTrace();
			Log.e(TAG, "err", e1);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return all;
	}

	public <T> T queryById(Class<T> clz, String id) {
		Cursor cursor = null;
		try {
			TableInfo tableInfo = helper.getTableInfo(clz);
			cursor = getDatabase().rawQuery(
					"select * from " + tableInfo.tableName + " where " + tableInfo.primaryColumn[0].columnName
							+ " = ?", new String[]{id});
			if (cursor != null) {
				if (cursor.moveToNext()) {
					return convertCursorTo(tableInfo,clz, cursor, false);
				}
			}
		} catch (DownloadException e1) {
			throw e1;
		} catch (Exception e1) {
			e1.printStackTrace();
			Log.e(TAG, "err", e1);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Reached when no row matched, or when a failure other than DownloadException was logged.
		return null;
	}

	public <T> DownloadDatabase register(Class<T> clz) {
		helper.registerClass(clz);
		// A class registered after the database was opened gets its table now.
		if (database != null && database.isOpen()) {
			helper.onCreate(database);
		}
		return this;
	}

	/**
	 * typeNameOnly chooses whether an unsupported field type is reported by its name or by Class.toString().
	 */
	private <T> T convertCursorTo(TableInfo tableInfo,Class<T> type, Cursor cursor, boolean typeNameOnly) throws InstantiationException, IllegalAccessException {
		// Needs an accessible no-arg constructor. Otherwise the reflective exception reaches the
		// callers' generic catch and is only logged.
		T t = type.newInstance();
		for (ColumnInfo i : tableInfo.columns) {
			int index = cursor.getColumnIndex(i.columnName);
			// A described field with no column in the row keeps the value its constructor gave it.
			if (index >= 0) {
				String value = cursor.getString(index);
				if (value == null) {
					// A NULL column, written by save for a null field, reads back as null.
					if (!i.type.isPrimitive()) {
						// Only object fields take null. A primitive field keeps its constructor
						// value.
						i.field.set(t, null);
					}
				} else if (i.type == String.class) {
					i.field.set(t, value);
				} else if (i.type == Boolean.class || i.type == boolean.class) {
					// Boolean.valueOf returns true for "true" in any letter case and false for any
					// other text.
					i.field.set(t, Boolean.valueOf(value));
				} else if (i.type == Long.class || i.type == long.class) {
					i.field.set(t, Long.valueOf(value));
				} else if (i.type == Integer.class || i.type == int.class) {
					// An int saved as "42" parses back to 42. Non-numeric text throws
					// NumberFormatException, which the callers log.
					i.field.set(t, Integer.valueOf(value));
				} else if (i.type == Double.class || i.type == double.class) {
					i.field.set(t, Double.valueOf(value));
				} else if (i.type == Float.class || i.type == float.class) {
					i.field.set(t, Float.valueOf(value));
				} else if (i.type.isEnum()) {
					Log.d(TAG,"enum");
					// The stored name must match a constant exactly: for a DownloadStatus field,
					// "idle" gives DownloadStatus.idle and unknown text throws
					// IllegalArgumentException.
					i.field.set(t, Enum.valueOf((Class<Enum>) i.type, value));
				} else {
					throw new DownloadException("unsupport field type "+(typeNameOnly ? i.type.getName() : String.valueOf(i.type))+ " in "+type.getSimpleName());
				}
			}
		}
		return t;
	}

}
