/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud): a model that saves itself as one JSON row.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import org.litepal.tablemanager.Connector;

public class LitePalSupport {

    private static final Gson GSON = new Gson();

    /** The row id, 0 until saved; transient so that JSON from the server and the stored row leave it out. */
    private transient long baseObjId;

    public boolean save() {
        SQLiteDatabase db = Connector.getDatabase();
        ContentValues values = new ContentValues();
        values.put("type", getClass().getName());
        values.put("json", GSON.toJson(this));
        if (baseObjId > 0 && db.update(Connector.TABLE, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        baseObjId = db.insert(Connector.TABLE, null, values);
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
