/*
 * Finds the running Application without being given a context, caches it, and uses it to read
 * assets and pick a files directory. readVMFromAssets builds on readFromAssets: it unzips the
 * asset bytes, joins the text lines of the entries and Base64-decodes the result into a string.
 */
package cn.rongcloud.voiceroom.core;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UiKit {

    /**
     * Stays null if the lookup fails, so the next call tries again.
     */
    private static Application mBaseContext;

    public static Application getApplication() {
        if (mBaseContext == null) {
            mBaseContext = getInstanceFromReflexG();
        }
        return mBaseContext;
    }

    /**
     * Tries AppGlobals.getInitialApplication first and then ActivityThread.currentApplication,
     * both through reflection. A null from the first is turned into an exception so that control
     * goes to the fallback. Returns null if both fail, and only the first exception is printed.
     */
    private static Application getInstanceFromReflexG() {
        Application app = null;
        try {
            Class<?> c = Class.forName("android.app.AppGlobals");
            Method method = c.getMethod("getInitialApplication");
            app = (Application) method.invoke(null);
            if (app == null) {
                throw new IllegalStateException(
                        "Static initialization of Applications must be on main thread.");
            }
        } catch (Exception exception) {
            try {
                Class<?> c = Class.forName("android.app.ActivityThread");
                Method method = c.getMethod("currentApplication");
                app = (Application) method.invoke(null);
            } catch (Exception exception2) {
                exception.printStackTrace();
            }
        }
        return app;
    }

    public static byte[] readFromAssets(String fileName) {
        // Stays null when the asset cannot be opened or read.
        byte[] result = null;
        InputStream is = null;
        try {
            is = getApplication().getAssets().open(fileName);
            result = new byte[is.available()];
            is.read(result);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static String readVMFromAssets(String fileName) {
        byte[] data = readFromAssets(fileName);
        // A missing or empty asset gives "".
        if ((data == null ? 0 : data.length) < 1) {
            return "";
        }
        final StringBuilder dataBuilder = new StringBuilder();
        ZipInputStream zis = null;
        BufferedReader br = null;
        try {
            zis = new ZipInputStream(new ByteArrayInputStream(data));
            br = new BufferedReader(new InputStreamReader(zis, StandardCharsets.UTF_8));
            ZipEntry entry;
            // For each entry, lines are appended with a newline until readLine returns null or an
            // empty line.
            while ((entry = zis.getNextEntry()) != null) {
                String line = br.readLine();
                while (!TextUtils.isEmpty(line)) {
                    dataBuilder.append(line).append("\n");
                    line = br.readLine();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String dataString = dataBuilder.toString();
        // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
        // here; new String uses the platform default charset.
        data = Base64.decode(dataString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(data);
    }


    /**
     * Uses the internal files directory only when external storage is both unmounted and
     * removable, and the app's external files directory otherwise.
     */
    public static String getFilesPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageRemovable()) {
            return getApplication().getFilesDir().getPath();
        } else {
            return getApplication().getExternalFilesDir(null).getPath();
        }
    }
}
