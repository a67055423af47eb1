// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), a library no registry here
// serves: reads an SVGA file from the assets or from a URL on a worker thread and reports, on the
// main thread, the parsed SVGAVideoEntity or an error. It reads both forms of the format: a zip
// holding movie.binary or movie.spec, and a zlib-deflated protobuf movie. A file it cannot read
// ends in onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unlike SVGAPlayer's parser, it keeps no download cache, so each decodeFromURL fetches the file
 * again. It offers only decodeFromAssets and decodeFromURL, with no decodeFromInputStream. A
 * decoded movie carries only its size, frame rate, frame count and audio files, not the sprites
 * the library draws.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";
    public static final Companion Companion = new Companion();
    private static final SVGAParser sShareParser = new SVGAParser(null);
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    private volatile Context mContext;

    private SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return sShareParser;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback, final PlayCallback playCallback) {
        final Context context = mContext;
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    fail(callback, new IllegalStateException("SVGAParser 未调用 init(context)"));
                    return;
                }
                try (InputStream in = context.getAssets().open(name)) {
                    parse(readAll(in), "assets_" + name, callback, playCallback);
                } catch (Exception e) {
                    fail(callback, e);
                }
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback, final PlayCallback playCallback) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20_000);
                    connection.setReadTimeout(20_000);
                    int code = connection.getResponseCode();
                    if (code < 200 || code >= 300) {
                        throw new IOException("HTTP " + code + " " + url);
                    }
                    byte[] data;
                    try (InputStream in = connection.getInputStream()) {
                        data = readAll(in);
                    }
                    parse(data, "url_" + Integer.toHexString(url.toString().hashCode()), callback, playCallback);
                } catch (Exception e) {
                    fail(callback, e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private void parse(byte[] data, String cacheKey, final ParseCompletion callback, final PlayCallback playCallback)
            throws IOException {
        Context context = mContext;
        File audioDir = context == null ? null : new File(new File(context.getCacheDir(), "svga"), cacheKey);
        final SVGAVideoEntity entity = read(data, audioDir);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (playCallback != null && !entity.audioFiles.isEmpty()) {
                    playCallback.onPlay(entity.audioFiles);
                }
                if (callback != null) {
                    callback.onComplete(entity);
                }
            }
        });
    }

    private static void fail(final ParseCompletion callback, Exception e) {
        Log.e(TAG, "SVGA 解析失败", e);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- SVGA 文件格式 ----

    static SVGAVideoEntity read(byte[] data, File audioDir) throws IOException {
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            Map<String, byte[]> entries = unzip(data);
            byte[] binary = entries.get("movie.binary");
            if (binary != null) {
                return readMovie(binary, audioDir);
            }
            byte[] spec = entries.get("movie.spec");
            if (spec != null) {
                return readSpec(spec);
            }
            throw new IOException("SVGA 压缩包中没有 movie.binary 或 movie.spec");
        }
        return readMovie(inflate(data), audioDir);
    }

    private static Map<String, byte[]> unzip(byte[] data) throws IOException {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    entries.put(new File(entry.getName()).getName(), readAll(zip));
                }
            }
        }
        return entries;
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("SVGA 数据不完整");
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("不是 SVGA 文件: " + e.getMessage(), e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /**
     * movie.spec（1.x 的 JSON 描述）
     */
    private static SVGAVideoEntity readSpec(byte[] spec) throws IOException {
        // A 1.x spec also lists images and sprites, and its zip holds the image files, but this
        // stub reads only the viewBox, fps and frames, so a 1.x movie comes back with no drawable
        // content.
        try {
            JSONObject root = new JSONObject(new String(spec, StandardCharsets.UTF_8));
            JSONObject movie = root.getJSONObject("movie");
            JSONObject viewBox = movie.getJSONObject("viewBox");
            return checked(new SVGAVideoEntity((float) viewBox.getDouble("width"),
                    (float) viewBox.getDouble("height"), movie.getInt("fps"), movie.getInt("frames")));
        } catch (JSONException e) {
            throw new IOException("movie.spec 无法解析: " + e.getMessage(), e);
        }
    }

    /**
     * protobuf 的 MovieEntity：2 params（1 宽，2 高，3 fps，4 帧数），3 images（名字到数据），
     * 5 audios（1 audioKey）
     */
    private static SVGAVideoEntity readMovie(byte[] movie, File audioDir) throws IOException {
        try {
            ProtoReader reader = new ProtoReader(movie);
            float width = 0;
            float height = 0;
            int fps = 0;
            int frames = 0;
            Map<String, byte[]> images = new HashMap<>();
            List<String> audioKeys = new ArrayList<>();
            // Field 4 of MovieEntity holds the sprites, which the library parses for drawing; here
            // it falls to the final skip, like field 1, the version string.
            while (reader.hasMore()) {
                int tag = reader.readTag();
                int field = tag >>> 3;
                int wire = tag & 7;
                if (field == 2 && wire == 2) {
                    ProtoReader params = new ProtoReader(reader.readBytes());
                    while (params.hasMore()) {
                        int t = params.readTag();
                        int f = t >>> 3;
                        int w = t & 7;
                        if (f == 1 && w == 5) {
                            width = Float.intBitsToFloat(params.readFixed32());
                        } else if (f == 2 && w == 5) {
                            height = Float.intBitsToFloat(params.readFixed32());
                        } else if (f == 3 && w == 0) {
                            fps = (int) params.readVarint();
                        } else if (f == 4 && w == 0) {
                            frames = (int) params.readVarint();
                        } else {
                            params.skip(w);
                        }
                    }
                } else if (field == 3 && wire == 2) {
                    ProtoReader entry = new ProtoReader(reader.readBytes());
                    String key = null;
                    byte[] value = null;
                    while (entry.hasMore()) {
                        int t = entry.readTag();
                        if (t >>> 3 == 1 && (t & 7) == 2) {
                            key = new String(entry.readBytes(), StandardCharsets.UTF_8);
                        } else if (t >>> 3 == 2 && (t & 7) == 2) {
                            value = entry.readBytes();
                        } else {
                            entry.skip(t & 7);
                        }
                    }
                    if (key != null && value != null) {
                        images.put(key, value);
                    }
                } else if (field == 5 && wire == 2) {
                    // An AudioEntity also carries its start and end frame and time. Only audioKey
                    // is read here, so the files passed to PlayCallback lose their timing within
                    // the movie.
                    ProtoReader audio = new ProtoReader(reader.readBytes());
                    while (audio.hasMore()) {
                        int t = audio.readTag();
                        if (t >>> 3 == 1 && (t & 7) == 2) {
                            audioKeys.add(new String(audio.readBytes(), StandardCharsets.UTF_8));
                        } else {
                            audio.skip(t & 7);
                        }
                    }
                } else {
                    reader.skip(wire);
                }
            }
            SVGAVideoEntity entity = checked(new SVGAVideoEntity(width, height, fps, frames));
            if (audioDir != null) {
                for (String key : audioKeys) {
                    byte[] audio = images.get(key);
                    if (audio == null) {
                        continue;
                    }
                    if (!audioDir.isDirectory() && !audioDir.mkdirs()) {
                        throw new IOException("无法创建 " + audioDir);
                    }
                    File file = new File(audioDir, key.replaceAll("[^A-Za-z0-9_.-]", "_") + ".mp3");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(audio);
                    }
                    entity.audioFiles.add(file);
                }
            }
            return entity;
        } catch (IndexOutOfBoundsException e) {
            throw new IOException("SVGA 数据损坏", e);
        }
    }

    private static SVGAVideoEntity checked(SVGAVideoEntity entity) throws IOException {
        if (entity.frames <= 0 || entity.fps <= 0) {
            throw new IOException("SVGA 文件没有帧信息 (fps=" + entity.fps + ", frames=" + entity.frames + ")");
        }
        return entity;
    }

    private static final class ProtoReader {
        private final byte[] mBuffer;
        private int mPos;

        ProtoReader(byte[] buffer) {
            mBuffer = buffer;
        }

        boolean hasMore() {
            return mPos < mBuffer.length;
        }

        int readTag() throws IOException {
            int tag = (int) readVarint();
            if (tag == 0) {
                throw new IOException("SVGA 数据损坏");
            }
            return tag;
        }

        long readVarint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = mBuffer[mPos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("SVGA 数据损坏");
        }

        int readFixed32() {
            int value = (mBuffer[mPos] & 0xff) | (mBuffer[mPos + 1] & 0xff) << 8
                    | (mBuffer[mPos + 2] & 0xff) << 16 | (mBuffer[mPos + 3] & 0xff) << 24;
            mPos += 4;
            return value;
        }

        byte[] readBytes() throws IOException {
            int length = (int) readVarint();
            if (length < 0 || mPos + length > mBuffer.length) {
                throw new IOException("SVGA 数据损坏");
            }
            byte[] bytes = new byte[length];
            System.arraycopy(mBuffer, mPos, bytes, 0, length);
            mPos += length;
            return bytes;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0:
                    readVarint();
                    break;
                case 1:
                    mPos += 8;
                    break;
                case 2:
                    readBytes();
                    break;
                case 5:
                    mPos += 4;
                    break;
                default:
                    throw new IOException("SVGA 数据损坏");
            }
            if (mPos > mBuffer.length) {
                throw new IOException("SVGA 数据损坏");
            }
        }
    }
}
