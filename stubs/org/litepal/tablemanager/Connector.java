/*
 * Stand-in for LitePal's Connector (org.litepal.tablemanager): opens the app's database and its one table.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

/**
 * Opens one table for all models, unlike LitePal's one table per mapped class.
 */
public class Connector {

    public static final String TABLE = "litepal_model";
    private static SQLiteDatabase database;
    private static Context openedFor;

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen() || openedFor != LitePal.getContext()) {
            openedFor = LitePal.getContext();
            database = openedFor.openOrCreateDatabase("litepal.db", 0, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, json TEXT NOT NULL)");
        }
        return database;
    }
}
