/*
 * Static file helpers: choosing a cache directory, copying files, saving a Glide-downloaded image
 * to a given path, and fetching a banner image once into Constants.IMAGEURL. saveGif runs
 * getImagePath, a blocking Glide download into its own cache, and then copyFile on an AsyncTask.
 * It stores the target path under "gifImage" only after a complete copy. setDownloadFiles looks
 * for a file named after the URL's last segment. If it exists, its path and type are stored at
 * once; otherwise a thread runs DOWNLOAD, which writes a .tmp file, renames it and then stores the
 * same keys. Failures are printed rather than thrown.
 */
package com.brilalia.crystalmarriage.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.BanneInitBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutionException;

/**
 * 文件处理相关工具类。
 * 文件操作封装
 */

public class FileUtil {

    /**
     * 获取外部缓存目录
     * SDCard/Android/data/你的应用的包名/cache/目录
     */
    private static File getExternalDirectory(Context context) {
        // Can be null when shared storage is unavailable, and null is passed back unchanged so the
        // caller falls back.
        File appCacheDir = context.getExternalCacheDir();

        if (appCacheDir != null) {
            if (!appCacheDir.exists()) {
                // Returns null only when the directory is missing and cannot be created.
                if (!appCacheDir.mkdirs()) {
                    Log.d(FileUtil.class.getName(), "无法创建SDCard cache");
                    return null;
                }
            }

        }
        return appCacheDir;
    }

    /**
     * 优先将缓存设置在sdcard
     * 返回缓存路径
     */
    public static File getCacheDirectory(Context context, boolean preferExernal) {
        File appCacheDir = null;
        // External storage is tried only when the caller asks for it and the storage state is
        // MEDIA_MOUNTED.
        if (preferExernal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            appCacheDir = getExternalDirectory(context);
        }

        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }

        // Last fallback: builds the conventional internal cache path from the package name.
        if (appCacheDir == null) {
            appCacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
            Log.d(FileUtil.class.getName(), "Can't define system cache directory! use " + appCacheDir);
        }
        return appCacheDir;
    }

    private static String getImagePath(String url, Context context) {

        // Integer.MIN_VALUE in both dimensions asks Glide for the original size. target.get()
        // blocks until the file is ready, so callers must be off the main thread, as saveGif's
        // doInBackground is.
        FutureTarget<File> target = Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE,
                Integer.MIN_VALUE);
        String folderPath = null;
        // An interrupted or failed download leaves the result null.
        try {
            File file = target.get();
            String path = file.getAbsolutePath();
            folderPath = path;

        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return folderPath;
    }

    public static void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            // A missing source file is silently skipped. A null path makes new File throw, which
            // the outer catch prints.
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath);
                    // Copies in 1444-byte chunks and prints the running total after each. For
                    // example, a 3000-byte file prints 1444, 2888 and 3000.
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                } finally {
                    // The nested finally closes the output stream even when closing the input
                    // stream throws.
                    try {
                        inStream.close();
                    } finally {
                        if (fs != null) {
                            fs.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveGif(final String mImgUrl, final Context context, final String finalImagePath) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                String localImageUrl = getImagePath(mImgUrl, context);
                copyFile(localImageUrl, finalImagePath);

                // Success requires a known source, an existing destination and equal lengths, so a
                // partial copy counts as failure.
                return localImageUrl != null && new File(finalImagePath).exists()
                        && new File(finalImagePath).length() == new File(localImageUrl).length();
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                super.onPostExecute(saved);
                // onPostExecute runs after the copy. The path is stored and success is shown only
                // when the copied file is complete.
                if (saved != null && saved) {
                    new SPUtils(MyApplication.getInstance()).putString("gifImage", finalImagePath);
                    CommonUtils.showMessage(MyApplication.getInstance(), "图片下载成功" + finalImagePath);
                }
            }
        }.execute();


    }

    public static void setDownloadFiles(final BanneInitBean mBanneInitBean) {//判断是否有这个图片，没有则下载
        final String SDPATH = Constants.IMAGEURL;
        File destDir = new File(SDPATH);
        if (!destDir.exists()) {//判断文件目录是否存在
            // mkdir creates only the last path level, and its result is ignored.
            destDir.mkdir();
        }
        // The index points at the last "/", so the substring keeps the slash. For example, a src
        // of "…/img/b.gif" gives IMAGEURL + "/b.gif".
        int i = mBanneInitBean.getSrc().lastIndexOf("/");
        final String fileName = SDPATH + mBanneInitBean.getSrc().substring(i, mBanneInitBean.getSrc().length());
        File file = new File(fileName);
        // A file with this name counts as already downloaded; its content is not checked.
        if (file.exists()) {
            new SPUtils(MyApplication.getInstance()).putString("file_address", fileName);
            new SPUtils(MyApplication.getInstance()).putString("isImageType", mBanneInitBean.getType());
            System.out.println("图片已存在" + fileName);
        } else {
            // Each call that finds no file starts its own download thread, and the preferences are
            // written later from that thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DOWNLOAD(mBanneInitBean.getSrc(), fileName, mBanneInitBean.getType());
                }
            }).start();

        }

    }

    private static void DOWNLOAD(String path, String fileName, String type) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(path);
            URLConnection con = url.openConnection();
            inputStream = con.getInputStream();
            // 1K的数据缓冲
            byte[] bs = new byte[1024];
            // 读取到的数据长度
            int len;
            // 输出的文件流
            outputStream = new FileOutputStream(fileName + ".tmp");
            // 开始读取
            while ((len = inputStream.read(bs)) != -1) {
                outputStream.write(bs, 0, len);
            }
            // The streams are closed before the rename, and the close calls in finally then run a
            // second time on them.
            outputStream.close();
            inputStream.close();
            // A failed rename jumps to the catch, so the preferences are not updated.
            if (!new File(fileName + ".tmp").renameTo(new File(fileName))) {
                throw new IOException("rename failed: " + fileName);
            }
            System.out.println("图片下载成功" + fileName);
            new SPUtils(MyApplication.getInstance()).putString("file_address", fileName);
            new SPUtils(MyApplication.getInstance()).putString("isImageType", type);
        } catch (Exception e) {
            System.out.println("图片下载失败");
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After a successful rename the .tmp file no longer exists, so this only removes
            // leftovers from a failed download.
            new File(fileName + ".tmp").delete();
        }
    }

}
