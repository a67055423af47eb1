// Stand-in for the Faceunity wrapper's FUDiskFaceBeautyUtils (com.faceunity.nama.facebeauty), part
// of a renderer SDK no registry here serves: saves the beauty values to a JSON file in the app's
// files and reads them back when the renderer is set up.
package com.faceunity.nama.facebeauty;

import android.content.Context;
import android.util.Log;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.nama.data.FaceBeautyAndFilterDataFactory;
import com.faceunity.nama.repo.FaceBeautySource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class FUDiskFaceBeautyUtils {
    private static final String TAG = "FUDiskFaceBeauty";
    private static volatile File sFile;

    public static void init(Context context) {
        sFile = new File(new File(context.getFilesDir(), "faceunity"), "face_beauty.json");
        load(FaceBeautyAndFilterDataFactory.defaultFaceBeauty);
    }

    /**
     * 滤镜不在 filters 中时按原图保存
     */
    public void saveFaceBeautyData2File(FUDiskFaceBeautyData data, FaceBeauty faceBeauty,
                                        ArrayList<FaceBeautySource.FilterBean> filters) {
        File file = sFile;
        if (file == null) {
            Log.w(TAG, "FURenderer 尚未 setup，美颜设置不保存");
            return;
        }
        data.params.putAll(faceBeauty.getParams());
        data.filterName = FaceBeautySource.FILTER_ORIGIN;
        for (FaceBeautySource.FilterBean filter : filters) {
            if (filter.name.equals(faceBeauty.getFilterName())) {
                data.filterName = filter.name;
            }
        }
        data.filterIntensity = faceBeauty.getFilterIntensity();
        try {
            JSONObject params = new JSONObject();
            for (Map.Entry<String, Double> entry : data.params.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
            JSONObject json = new JSONObject()
                    .put("params", params)
                    .put("filterName", data.filterName)
                    .put("filterIntensity", data.filterIntensity);
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("无法创建 " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException | IOException e) {
            Log.e(TAG, "保存美颜设置失败", e);
        }
    }

    private static void load(FaceBeauty faceBeauty) {
        File file = sFile;
        if (file == null || !file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONObject json = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
            JSONObject params = json.getJSONObject("params");
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                faceBeauty.setParam(key, params.getDouble(key));
            }
            faceBeauty.setFilterName(json.getString("filterName"));
            faceBeauty.setFilterIntensity(json.getDouble("filterIntensity"));
        } catch (JSONException | IOException e) {
            Log.e(TAG, "读取美颜设置失败", e);
        }
    }
}
