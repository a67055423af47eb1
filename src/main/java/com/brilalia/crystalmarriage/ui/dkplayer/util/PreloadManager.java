/*
 * Downloads list videos into a cache directory ahead of playback, one at a time on a single
 * background thread, and tells the player whether to use the cached file or the remote URL. Tasks
 * are kept per URL in mPreloadTasks, where the list adapter adds them on bind and removes them on
 * detach. pausePreload and resumePreload take the current page position and the scroll direction.
 * A download is written to a .tmp file and renamed to the MD5-named target only once it completes,
 * so only a finished download appears under the target name. Every method that touches the task
 * map is synchronized on the manager.
 */
package com.brilalia.crystalmarriage.ui.dkplayer.util;

import android.content.Context;
import android.text.TextUtils;

import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 短视频预加载：列表绑定到某页时把该页视频下载到缓存目录，下载完成后播放本地文件（边播边存）。
 * 滑动中暂停预加载，停止滑动后只继续当前页前后两页内、沿滑动方向的任务。
 */
public class PreloadManager {

    /**
     * 预加载的范围：当前页沿滑动方向的后两页
     */
    private static final int PRELOAD_DISTANCE = 2;

    /**
     * The single instance is created by the first getInstance call, and the contexts of later
     * calls are ignored.
     */
    private static PreloadManager sPreloadManager;

    /**
     * This is video-cache under the app's cache directory, created by the first download that
     * needs it.
     */
    private final File mCacheDir;
    /**
     * With one worker thread, downloads run one after another in the order they were submitted.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * 视频地址 -> 任务
     */
    private final LinkedHashMap<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    /**
     * False while scrolling. During that time addPreloadTask registers tasks without submitting
     * them, and resumePreload later submits those in range.
     */
    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        // The context is used only to find the cache directory, and no reference to it is kept.
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            sPreloadManager = new PreloadManager(context);
        }
        return sPreloadManager;
    }

    /**
     * 开始预加载一个视频
     *
     * @param position 该视频在列表中的位置
     */
    public synchronized void addPreloadTask(String url, int position) {
        // Empty URLs and URLs already cached need no task.
        if (TextUtils.isEmpty(url) || isCached(url)) {
            return;
        }
        PreloadTask task = mPreloadTasks.get(url);
        if (task == null) {
            task = new PreloadTask(url, position);
            mPreloadTasks.put(url, task);
        }
        // An existing task gets the newest position, so range checks use where the video sits now.
        task.mPosition = position;
        // executeOn returns early while a task is marked as executed, so a running task is never
        // submitted twice.
        if (mIsStartPreload) {
            task.executeOn(mExecutorService);
        }
    }

    /**
     * 取消一个视频的预加载
     */
    public synchronized void removePreloadTask(String url) {
        // Removing the task from the map as well as cancelling it means a later bind creates a
        // fresh task.
        PreloadTask task = mPreloadTasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 取消全部预加载
     */
    public synchronized void removeAllPreloadTask() {
        // Removing through the iterator avoids changing the map while it is being iterated.
        Iterator<Map.Entry<String, PreloadTask>> iterator = mPreloadTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().cancel();
            iterator.remove();
        }
    }

    /**
     * 滑动中暂停预加载，把带宽留给当前页
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        // Tasks outside the range are cancelled, and those inside it keep downloading.
        mIsStartPreload = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            if (!isInRange(task.mPosition, position, isReverseScroll)) {
                task.cancel();
            }
        }
    }

    /**
     * 停止滑动后继续预加载当前页沿滑动方向的后两页
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isInRange(task.mPosition, position, isReverseScroll)) {
                task.executeOn(mExecutorService);
            }
        }
    }

    private boolean isInRange(int taskPosition, int position, boolean isReverseScroll) {
        // Scrolling forward at page 5 covers tasks at 5, 6 and 7, and scrolling back at page 5
        // covers 5, 4 and 3. A task at page 8 on a forward scroll has distance 3 and falls
        // outside.
        int distance = isReverseScroll ? position - taskPosition : taskPosition - position;
        return distance >= 0 && distance <= PRELOAD_DISTANCE;
    }

    /**
     * 已缓存完整时返回本地文件路径，否则返回原地址直接在线播放
     */
    public String getPlayUrl(String url) {
        // A null or empty URL is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File file = cacheFile(url);
        // Only the final renamed file counts, never a .tmp file, so a half-finished download is
        // never played.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    private File cacheFile(String url) {
        // The file name is the MD5 of the URL, which gives one file per distinct address.
        return new File(mCacheDir, Md5Utils.md5(url));
    }

    private synchronized void onTaskFinished(PreloadTask task) {
        // This identity check keeps a finished old task from removing a newer task registered for
        // the same URL.
        if (mPreloadTasks.get(task.mUrl) == task) {
            mPreloadTasks.remove(task.mUrl);
        }
    }

    private class PreloadTask implements Runnable {
        private final String mUrl;
        private int mPosition;
        /**
         * cancel writes this flag on the caller's thread while the download loop reads it on the
         * worker thread, which is why it is volatile.
         */
        private volatile boolean mIsCanceled;
        /**
         * Stops the same task from being submitted again until it is cancelled.
         */
        private boolean mIsExecuted;

        PreloadTask(String url, int position) {
            this.mUrl = url;
            this.mPosition = position;
        }

        void executeOn(ExecutorService executorService) {
            if (mIsExecuted) {
                return;
            }
            mIsExecuted = true;
            // Clearing the flag lets a task that was cancelled earlier run again when it is
            // resumed.
            mIsCanceled = false;
            executorService.submit(this);
        }

        void cancel() {
            if (mIsExecuted) {
                // Cancelling a task that was never submitted does nothing.
                mIsCanceled = true;
                mIsExecuted = false;
            }
        }

        @Override
        public void run() {
            File target = cacheFile(mUrl);
            // 同一地址可能被取消后又提交，已下载完成的直接跳过
            if (mIsCanceled || target.exists()) {
                return;
            }
            // The download is written to a sibling file whose name is the target's name with .tmp
            // added.
            File temp = new File(target.getPath() + ".tmp");
            HttpURLConnection connection = null;
            boolean done = false;
            try {
                // If the cache directory can't be created, the task ends without downloading and
                // is dropped from the map.
                if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
                    return;
                }
                connection = (HttpURLConnection) new URL(mUrl).openConnection();
                // Connecting and reading each time out after 10 seconds, and a timeout lands in
                // the catch block.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Any status other than 200 ends the task without a file. The task is then dropped
                // from the map, so a later bind can try again.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Cancellation is checked between 8 KB chunks. Returning here closes both
                        // streams, and the finally block deletes the partial file.
                        if (mIsCanceled) {
                            return;
                        }
                        out.write(buffer, 0, read);
                    }
                }
                // If the rename fails, done stays false and the temp file is deleted below.
                done = temp.renameTo(target);
            } catch (Exception e) {
                LogHelper.e("预加载失败：" + mUrl + " " + e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                if (!done) {
                    temp.delete();
                }
                // A task that was cancelled before finishing stays in the map so resumePreload can
                // submit it again, while finished or failed tasks are removed.
                if (done || !mIsCanceled) {
                    onTaskFinished(this);
                }
            }
        }
    }
}
