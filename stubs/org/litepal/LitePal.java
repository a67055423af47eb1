/*
 * Stand-in for LitePal (org.litepal), the ORM library, which no registry here serves: the members the app
 * calls, storing each saved model as one JSON row of a SQLite table (see tablemanager/Connector).
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;
import org.litepal.tablemanager.Connector;

public class LitePal {

    static final Gson GSON = new Gson();
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static <T> T findFirst(Class<T> modelClass) {
        try (Cursor c = Connector.getDatabase().rawQuery(
                "SELECT id, json FROM " + Connector.TABLE + " WHERE type = ? ORDER BY id LIMIT 1",
                new String[]{modelClass.getName()})) {
            if (!c.moveToFirst()) {
                return null;
            }
            T model = GSON.fromJson(c.getString(1), modelClass);
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).assignBaseObjId(c.getLong(0));
            }
            return model;
        }
    }

    /** isEager loads associated models too: here they are stored inside the row already. */
    public static <T> T findFirst(Class<T> modelClass, boolean isEager) {
        return findFirst(modelClass);
    }

    public static int deleteAll(Class<?> modelClass) {
        return Connector.getDatabase().delete(Connector.TABLE, "type = ?", new String[]{modelClass.getName()});
    }
}
