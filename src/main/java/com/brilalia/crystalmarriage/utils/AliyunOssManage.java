/*
 * Uploads local files to object storage using parameters the server hands out. init must run
 * first: it stores those parameters in the singleton's params and returns a new client, which
 * callers pass back to upLoadPic. A later init replaces params for later uploads. upLoadPic starts
 * a chain in which each success callback starts the next file. A failure ends the chain, so later
 * files are not uploaded, while files already stored stay stored. Every listener call is posted
 * through mainHandler.
 */
package com.brilalia.crystalmarriage.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 阿里云 OSS 上传。服务器的 getUploadParam 接口给出 STS 临时凭证、endpoint、bucket、存放目录 dir
 * 与文件的公开访问前缀 host；init 用它们建好 OSS 客户端，upLoadPic 按顺序逐个上传本地文件，
 * 全部成功后在主线程回调各文件的访问地址（与传入顺序一致），任一失败则回调失败。
 */
public class AliyunOssManage {

    /**
     * volatile makes the double-checked locking in getInstance work: other threads see either null
     * or a fully built instance.
     */
    private static volatile AliyunOssManage instance;

    /**
     * Bound to the main looper; every listener callback in this class is posted through it, so
     * listeners always run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 最近一次 init 的上传参数（bucket、dir、host）
     */
    private App_aliyun_stsActModel params;

    private AliyunOssManage() {
    }

    public static AliyunOssManage getInstance() {
        if (instance == null) {
            synchronized (AliyunOssManage.class) {
                if (instance == null) {
                    instance = new AliyunOssManage();
                }
            }
        }
        return instance;
    }

    /**
     * 用服务器给出的临时凭证创建 OSS 客户端
     */
    public OSS init(App_aliyun_stsActModel model) {
        // Replaced on every call. upLoadPic reads it, so uploading before any init reports an
        // error instead of starting.
        this.params = model;
        OSSCredentialProvider provider = new OSSStsTokenCredentialProvider(
                model.getAccessKeyId(), model.getAccessKeySecret(), model.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // 15 000 ms connect and socket timeouts; setMaxErrorRetry(2) allows up to two retries of a
        // failed request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        // A new client is built on every call and nothing here caches it, so callers keep the
        // returned OSS for upLoadPic.
        return new OSSClient(MyApplication.getInstance(), model.getEndpoint(), provider, conf);
    }

    /**
     * 逐个上传 paths 里的本地文件（文件路径或 content:// 地址）。
     *
     * @param type 0：头像、相册图片；1：动态、封面、群头像等其他文件。两类放在 dir 下不同的子目录
     */
    public void upLoadPic(OSS oss, List<String> paths, int type, UpLoadPicListener listener) {
        // Any of these conditions reports onAsyUploadListError on the main thread, and nothing is
        // uploaded.
        if (oss == null || params == null || paths == null || paths.isEmpty()) {
            mainHandler.post(listener::onAsyUploadListError);
            return;
        }
        // Example: dir "up/" with type 0 gives "up/image/" followed by the current day as
        // yyyyMMdd. Any type other than 0 goes to "file".
        String folder = joinPath(params.getDir(), type == 0 ? "image" : "file")
                + "/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // The copied list keeps later changes to the caller's list out of the chain. urls starts
        // empty and fills in step with index.
        uploadNext(oss, params, folder, new ArrayList<>(paths), 0, new ArrayList<>(), listener);
    }

    /**
     * model is passed in instead of reading params, so a running chain keeps its bucket and host
     * even if init runs again meanwhile.
     */
    private void uploadNext(OSS oss, App_aliyun_stsActModel model, String folder, List<String> paths,
                            int index, List<String> urls, UpLoadPicListener listener) {
        // Reached only after every file has succeeded; an empty list never gets here, because
        // upLoadPic rejects it.
        if (index >= paths.size()) {
            mainHandler.post(() -> listener.onAsyUploadList(urls));
            return;
        }
        String path = paths.get(index);
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // Key example: folder + "/" + 32 hex digits (a random UUID without its four dashes) +
        // ".jpg" for a file named "a.JPG".
        String key = folder + "/" + UUID.randomUUID().toString().replace("-", "")
                + (TextUtils.isEmpty(extension) ? "" : "." + extension.toLowerCase(Locale.ROOT));
        ObjectMetadata metadata = new ObjectMetadata();
        String mime = TextUtils.isEmpty(extension) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        if (mime != null) {
            metadata.setContentType(mime);
        }
        PutObjectRequest request = path.startsWith("content://")
                ? new PutObjectRequest(model.getBucket(), key, Uri.parse(path), metadata)
                : new PutObjectRequest(model.getBucket(), key, path, metadata);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                // Adding before the next call keeps urls index-aligned with paths, so the i-th URL
                // belongs to the i-th file.
                urls.add(publicUrl(oss, model, key));
                uploadNext(oss, model, folder, paths, index + 1, urls, listener);
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                LogHelper.e("OSS 上传失败：" + path + " " + (clientException != null ? clientException : serviceException));
                // URLs gathered so far are dropped, and objects already uploaded are not removed.
                mainHandler.post(listener::onAsyUploadListError);
            }
        });
    }

    /**
     * 文件的访问地址：服务器给了 host 时为 host/key，否则为 OSS 的公开地址
     */
    private static String publicUrl(OSS oss, App_aliyun_stsActModel model, String key) {
        // Example: a host "H" or "H/" with key "k" gives "H/k".
        if (!TextUtils.isEmpty(model.getHost())) {
            return joinPath(model.getHost(), key);
        }
        // Without a host, the SDK builds the public, unsigned address from the endpoint, bucket
        // and key.
        return oss.presignPublicObjectURL(model.getBucket(), key);
    }

    /**
     * An empty base returns child unchanged; otherwise exactly one slash joins them when base has
     * no trailing slash.
     */
    private static String joinPath(String base, String child) {
        if (TextUtils.isEmpty(base)) {
            return child;
        }
        return base.endsWith("/") ? base + child : base + "/" + child;
    }

    public interface UpLoadPicListener {
        /**
         * 全部上传成功，地址顺序与传入的文件顺序一致
         */
        void onAsyUploadList(List<String> listUrl);

        void onAsyUploadListError();
    }
}
