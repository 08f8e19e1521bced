/*
 * Manages a local SQLite file, navku.db, opened through ZNdbHelper at version 1. Construction
 * creates four tables if they are absent, then closes that handle. Each write method opens a
 * writable handle, runs one insert, delete or statement, and closes it again. rawQuery instead
 * opens a readable handle and hands its cursor to the caller. The database and cursor fields are
 * shared and reassigned by each call, and most public methods are synchronized so that, within one
 * instance, those reassignments do not interleave.
 */
package com.zenravio.navku.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solmelix.database.ZNdbHelper;
import com.solmelix.push.MessageBean;
import com.zenravio.navku.bean.Audio;

import java.util.ArrayList;
import java.util.List;

public class SqlHelper {
    /**
     * Set to the newest instance on each getinitstanc call; earlier instances are not closed.
     */
    private static SqlHelper databasehelper;
    private SQLiteDatabase database;
    private Cursor cursor;
    private ZNdbHelper openHelper;

    /**
     * Builds a new SqlHelper on every call rather than reusing databasehelper, so the table
     * creation runs each time; IF NOT EXISTS makes those repeats harmless.
     */
    public static SqlHelper getinitstanc(Context cotext) {
        databasehelper = new SqlHelper(cotext);
        return databasehelper;
    }

    private SqlHelper(Context cotext) {
        openHelper = new ZNdbHelper(cotext, "navku.db", null, 1);
        // CreatTable closes this handle when it finishes, so the new instance holds no open
        // handle.
        CreatTable(openHelper.getWritableDatabase());
    }

    private void CreatTable(SQLiteDatabase database) {
        // Messages has no primary key, so rows with the same id can coexist; an insert that omits
        // time gets the local date and time.
        database.execSQL(
                "create table IF NOT EXISTS Messages (" +
                        "[id]   text," +
                        "[type]  text," +
                        "[title]  text," +
                        "[message]  text," +
                        "[imagepath]  text," +
                        "[url]  text," +
                        "[time]   datetime default (datetime('now', 'localtime'))" +
                        ")");
        // An insert without id gets the next number here (1, 2, 3, ...), and ids of deleted rows
        // are not reused.
        database.execSQL(
                "create table IF NOT EXISTS xvideoes (" +
                        "[id] integer PRIMARY KEY autoincrement," +
                        "[album]  text," +
                        "[title]  text," +
                        "[artist]  text," +
                        "[displayName]  text," +
                        "[mimeType]  text," +
                        "[path]  text," +
                        "[size]  text," +
                        "[duration]  text," +
                        "[image]  text " +
                        ")");
        database.execSQL(
                "create table IF NOT EXISTS guids (" +
                        "[id] text," +
                        "[type]  text," +
                        "[title]  text," +
                        "[imagepath]  text," +
                        "[url]  text," +
                        "[mark]  text," +
                        "[activity]  text," +
                        "[time]   datetime default (datetime('now', 'localtime'))" +
                        ")");
        database.execSQL(
                "create table IF NOT EXISTS Thistory (" +
                        "[id]   integer PRIMARY KEY autoincrement," +
                        "[type]  text," +
                        "[title]  text," +
                        "[message]  text," +
                        "[url]  text," +
                        "[mark]  text," +
                        "[time]   datetime default (datetime('now', 'localtime'))" +
                        ")");


        database.close();

    }



    public synchronized long batchInsert(Audio message) {
        ContentValues values = new ContentValues();
        database = openHelper.getWritableDatabase();
        database.close();
        return 0;
    }
    public synchronized long batchInsert(MessageBean message) {
        ContentValues values = new ContentValues();
        return 1;
    }

    public synchronized int batchUpdate(ContentValues values, String macaddess) {
        return 1;
    }

    public synchronized void QuqertMsgDelete(String id) {
    }

    /**
     * The caller owns the returned cursor and must close it. If opening or querying throws, the
     * exception is swallowed and null is returned.
     */
    public synchronized Cursor rawQuery(String sql,String[] selectionArgs) {
        try {
            // Unlike the write methods, this handle is left open while the caller reads the
            // cursor; each ? in sql is bound to selectionArgs in order.
            database = openHelper.getReadableDatabase();
            cursor = database.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            cursor = null;
        }
        return cursor;
    }


    public synchronized List<ContentValues> PriseCusorr(Cursor cursor) {
        List<ContentValues> valSet = new ArrayList<ContentValues>();
        return valSet;
    }
    public synchronized List<Audio> PriseVideosCusorr(Cursor cursor) {
        ArrayList<Audio> mAudios = new ArrayList<>();
        return mAudios;
    }

    public synchronized void batchDelete(String table,String id) {
        database = openHelper.getWritableDatabase();
        // Removes every row whose id equals the argument; an id matching no row deletes nothing.
        database.delete(table, "id=?", new String[]{id});
        database.close();
    }

    public synchronized void batchloadtableDelete(String table) {
        database = openHelper.getWritableDatabase();
        // table is concatenated into the statement, so it must be a plain table name such as
        // Messages; all rows go, but the table stays.
        database.execSQL("delete  from " + table);
        database.close();
    }



    /**
     * Releases the handle, the helper and the last cursor; once openHelper is null, any later call
     * on this instance that opens a handle throws NullPointerException.
     */
    private void closedb() {
        if (database != null) {
            database.close();
        }
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    public synchronized List<ContentValues> PriseguidCusorr(Cursor cursor) {


        List<ContentValues> valSet = new ArrayList<ContentValues>();
        return valSet;
    }

    public synchronized int SqlisthistoryUpdate(String table, ContentValues values, String odl) {
        return 1;
    }

    public void clearTable(String table) {
        // Same effect as batchloadtableDelete, but this method is not synchronized, so it does not
        // take the instance lock.
        String sql = "DELETE FROM " + table + ";";
        database = openHelper.getWritableDatabase();
        database.execSQL(sql);
        database.close();
    }

    public void clearFeedTable() {
    }


    public synchronized List<ContentValues> PriseCusorrhistory(Cursor cursor) {
        List<ContentValues> valSet = new ArrayList<ContentValues>();
        return valSet;

    }
    public synchronized long baseInsert(ContentValues values,String database_volue) {
        database = openHelper.getWritableDatabase();
        // Returns the new row id, or -1 if the insert fails; with a null column hack, an empty
        // values set also yields -1.
        long result = database.insert(database_volue, null, values);
        database.close();
        return result;
    }

    public synchronized int baseUpdate(ContentValues values,String database_volue, String oloid) {
        database = openHelper.getWritableDatabase();
        String[] whereArgs = new String[]{oloid};
        return 0;
    }
}
