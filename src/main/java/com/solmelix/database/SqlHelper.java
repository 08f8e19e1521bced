/*
 * Wraps one SQLite database file for the app. A DbContent given to getinitstanc names the database
 * and a table, and the constructor builds an open helper for that file and creates the table with
 * an autoincrement _id plus one text column per TableKey. Callers then insert, update, delete and
 * query through that helper. Most write methods fetch a writable database, run one operation and
 * close it. rawQuery leaves its cursor open so mQuerySql can read it into ContentValues, then
 * close the cursor and the helper. The database and cursor fields are shared between methods, and
 * most public methods are synchronized on the instance, though clearFeedTable and deleteTable are
 * not.
 */
package com.solmelix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SqlHelper {

	public static final String Key_id = "_id";
	private SQLiteDatabase database;
	/**
	 * Reassigned on every getinitstanc call, so it holds the most recently built instance.
	 */
	private static SqlHelper databasehelper;

	private ZNdbHelper openHelper;
	/**
	 * Holds the last cursor from rawQuery so closedb can close it.
	 */
	private Cursor cursor;

	/**
	 * When dbContent is null no helper is created and openHelper stays null, so every later
	 * database method on the instance needs a non-null dbContent here.
	 */
	private SqlHelper(Context mContext, DbContent dbContent) {

		try {

			if (openHelper == null) {

				if (dbContent != null) {
					Log.i(getClass().getName(), "sqlpath==" + "/data/data/"
							+ mContext.getPackageName() + "/databases/"
							+ dbContent.mDbName);
					// The path is absolute: package com.example with mDbName app.db gives
					// /data/data/com.example/databases/app.db; the version is fixed at 1.
					openHelper = new ZNdbHelper(mContext, "/data/data/"
							+ mContext.getPackageName() + "/databases/"
							+ dbContent.mDbName, null, 1);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			Log.i(getClass().getName(), "DbContent==null==========");
		}

		if (null != dbContent) {
			try {
				// IF NOT EXISTS in the generated statement leaves an existing table unchanged when
				// this runs again.
				CreatTable(openHelper.getWritableDatabase(), dbContent);
			} catch (Exception e) {
				e.printStackTrace();
				Log.i(getClass().getName(), "DbContent==null==========");
			}

		}
	}

	/**
	 * Builds one CREATE TABLE statement from dbContent, runs it, and closes the passed database
	 * afterwards.
	 */
	private void CreatTable(SQLiteDatabase database, DbContent dbContent) {
		if (dbContent.tableKeys == null) {
			Log.i(getClass().getName(), "DbContent==null==========");
			return;
		}
		try {

			String id = "[" + Key_id + "]  integer PRIMARY KEY autoincrement ";

			String sql = "";
			for (TableKey tableKeysingle : dbContent.tableKeys) {
				if (TextUtils.isEmpty(id)) {

				}
				// tableKeys is non-null past the check above, so a comma goes before every key
				// column.
				String keyString = dbContent.tableKeys == null ? "" : ",";
				// keyValue is pasted into the SQL as the default expression, so a text default
				// needs its own quotes; key name with keyValue '' gives ,[name]  text default ( ''
				// ).
				id = id + keyString + "[" + tableKeysingle.key
						+ "]  text default ( " + tableKeysingle.keyValue
						+ " )";
			}

			sql = "create table IF NOT EXISTS " + dbContent.mTabelName + " ( "
					+ id + " ) ";

			Log.i(getClass().getName(), "sql==" + sql);
			database.execSQL(sql);
			database.close();

		} catch (SQLException e) {
			e.printStackTrace();
			Log.i(getClass().getName(), "DbContent==null==========");
		}

	}

	/**
	 * Builds a new instance on every call, creating a new helper and re-running table creation.
	 */
	public static SqlHelper getinitstanc(Context mContext, DbContent dbContent) {

		databasehelper = new SqlHelper(mContext, dbContent);

		return databasehelper;
	}

	/**
	 * 更多的表插入
	 * 
	 * @param dbContent
	 * @return 返回插入的索引值 小于0是失败
	 */
	public synchronized long batchInsert(DbContent dbContent) {

		// Matches -1, the failure value SQLiteDatabase.insert returns.
		if (null == dbContent) {
			return -1;
		}

		ContentValues cv = new ContentValues();

		// tableKeys must be non-null; each key becomes a column name and its keyValue the stored
		// value.
		for (TableKey tableKey : dbContent.tableKeys) {

			cv.put(tableKey.key, tableKey.keyValue);
		}

		database = openHelper.getWritableDatabase(); 

		long id = database.insert(dbContent.mTabelName, null, cv);

		database.close();

		return id;

	}
	/**
	 * 插入方法
	 * 
	 * @return 返回插入的索引值 小于0是失败
	 */
	public synchronized long baseInsert(ContentValues cv, String mTabelName) {

		database = openHelper.getWritableDatabase(); 

		long id = database.insert(mTabelName, null, cv); 

		database.close();

		return id;

	}

	/**
	 * 更新方法
	 * 
	 * @return 返回更新的行数
	 */
	public synchronized int baseUpdate(ContentValues cv, String mTabelName,
			String key, String id) {

		// Unlike most writers here, this leaves the database open after updating.
		database = openHelper.getWritableDatabase(); 

		// Only the value is bound as an argument; the column name in key is concatenated into the
		// WHERE clause.
		int result = database.update(mTabelName, cv, key + "=?",

		new String[] { id });
		Integer integer = result;

		Log.i(getClass().getName(), "result==null==========" + integer);
		integer.getClass();
		return result;

	}

	/**
	 * 查询
	 * 
	 * @return Cursor
	 */
	public synchronized Cursor rawQuery(String sql, String[] selectionArgs) {

		try {
			// The database is left open so the returned cursor stays readable; closing falls to
			// mQuerySql or closedb.
			database = openHelper.getReadableDatabase();

			// On failure the error is logged and the cursor field is cleared, so null is returned.
			cursor = database.rawQuery(sql, selectionArgs);
		} catch (Exception e) {
			Log.e(getClass().getName(), "rawQuery failed", e);
			cursor = null;
		}

		return cursor;

	}

	/**
	 * 查询全部
	 * 
	 * @param cursor
	 * @return List<ContentValues>
	 */
	public synchronized List<ContentValues> mQuerySql(Cursor cursor,
			DbContent dbContent) {

		List<ContentValues> contentValues_lists = new ArrayList<ContentValues>();

		List<TableKey> rows = new ArrayList<TableKey>();

		// Column indexes are looked up once before the row loop, and a TableKey is reused as a
		// holder with mCount carrying the index.
		int column_id = cursor.getColumnIndex(Key_id);

		for (TableKey tableKey : dbContent.tableKeys) {
			TableKey row_single = new TableKey();
			// getColumnIndex gives -1 for a name not in the cursor, so every key must be a
			// selected column.
			int row_single_mCount = cursor.getColumnIndex(tableKey.key);
			row_single.key = tableKey.key;
			row_single.mCount = row_single_mCount;
			rows.add(row_single);

		}

		while (cursor.moveToNext()) {
			ContentValues cv = new ContentValues();

			// Each row becomes a ContentValues with _id as an integer and every key as a string,
			// such as {_id=3, name=...}.
			cv.put(Key_id, cursor.getInt(column_id));

			for (TableKey row_single : rows) {
				cv.put(row_single.key, cursor.getString(row_single.mCount));
			}

			contentValues_lists.add(cv);
		}

		cursor.close();

		// This also closes openHelper; later calls on this instance reopen the database.
		closedb();

		return contentValues_lists;

	}

	/**
	 * 插入方法
	 * 
	 * @return 返回插入的索引值 小于0是失败
	 */
	public synchronized long baseInsertdb(ContentValues cv, String dbContent) {

		// The second parameter is a table name; the database is not closed afterwards.
		SQLiteDatabase db = openHelper.getWritableDatabase(); 

		long id = db.insert(dbContent, null, cv); 

		return id;

	}


	/**
	 * 删除字表字段
	 * 
	 * @param  tamer(表) id（值）
	 */
	public synchronized void batchDelete(String tamer, String id) {

		database = openHelper.getWritableDatabase();

		// Rows are matched on _id, and the deleted row count is discarded.
		database.delete(tamer, "_id=?", new String[] { id });

		database.close();

	}
	
	/**
	 * 
	 * @param  tamer 表
	 * @param  id 列名
	 * @param  key_value 值
	 */

	public synchronized void batchDelete(String tamer, String id, String key_value) {

		database = openHelper.getWritableDatabase();

		// id names the column and key_value is bound as its value; the deleted row count goes to
		// standard output.
		int re = database.delete(tamer, id + "=?", new String[] { key_value });
		System.out.println(re);

		// Like mQuerySql, this closes openHelper; later calls reopen the database.
		closedb();
	}

	/**
	 * Closes database, helper and cursor in that order; only cursor is reset to null, so database
	 * keeps a closed reference until the next get call.
	 */
	private void closedb() {

		if (null != database) {
			database.close();
		}
		if (null != openHelper) {
			openHelper.close();
		}
		if (null != cursor) {
			cursor.close();
			cursor = null;
		}

	}

	/**
	 * Removes every row but keeps the table; deleteTable runs the same statement.
	 */
	public void clearFeedTable(String table) {
		String sql = "DELETE FROM " + table + ";";
		database = openHelper.getWritableDatabase();
		database.execSQL(sql);
		database.close();
	}

	public void deleteTable(String table) {
		String sql = "DELETE FROM " + table + ";";
		database = openHelper.getWritableDatabase();
		database.execSQL(sql);
		database.close();
	}

	/**
	 * 插入方法
	 * 
	 * @return 返回插入的索引值 小于0是失败
	 */
	public synchronized long batchInsert(ContentValues cv, String mTabelName) {

		database = openHelper.getWritableDatabase();

		long id = database.insert(mTabelName, null, cv);

		database.close();  

		return id;

	}

	/**
	 * 更新方法
	 * 
	 * @param cv
	 *            修改的数据
	 * @param mTabelName
	 *            数据库表名
	 * @param id
	 *            根据ID更新
	 * @return 返回更新的行数
	 */
	public synchronized int batchUpdate(ContentValues cv, String mTabelName,
			String id) {

		database = openHelper.getWritableDatabase();

		// Rows are matched on _id; String.valueOf turns a null id into the text null.
		int result = database.update(mTabelName, cv, Key_id + "=?",

		new String[] { String.valueOf(id) });
		Integer integer = result;

		database.close();

		integer.getClass();
		return result;

	}

}
