package com.solmelix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database file; its users (SqlHelper) create their tables themselves with
 * "IF NOT EXISTS", so creating and upgrading add nothing here.
 */
public class ZNdbHelper extends SQLiteOpenHelper {

    public ZNdbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
