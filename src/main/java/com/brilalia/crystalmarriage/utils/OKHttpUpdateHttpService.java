/*
 * Sends XUpdate's and the popups' HTTP calls through one shared OkHttpClient. asyncGet adds the
 * params as query parameters, while asyncPost and asyncPostPopup form-encode them. Each request is
 * rebuilt with toServerUrl and given the token header by newRequest. enqueue then sends it and
 * reports back through the caller's callback. OkHttp answers on its own threads, so every outcome
 * is posted to a main-thread Handler.
 */
package com.brilalia.crystalmarriage.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.core.http.api.GeeksApis;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 okhttp 实现的简单网络请求：XUpdate 的版本检查，以及各弹窗直接请求的接口（asyncGet / asyncPostPopup）。
 * 代码里写死的各个地址只取其路径，统一发往应用的服务器地址 GeeksApis.URL（与 Retrofit 相同）；
 * 登录后的 token 放在请求头 "token" 里。回调都在主线程。
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * One client for all instances, so connections and threads are shared; the timeouts apply to
     * every request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * GET：参数拼在地址后
     */
    @Override
    public void asyncGet(String url, Map<String, ?> params, Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed address, and here that
        // happens on the caller's thread before anything is queued.
        HttpUrl httpUrl = HttpUrl.get(toServerUrl(url));
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Each value is sent as its string form, so null becomes the text "null".
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        enqueue(newRequest().url(builder.build()).get().build(), callBack);
    }

    /**
     * POST：参数以表单提交（XUpdate 的版本检查）
     */
    @Override
    public void asyncPost(String url, Map<String, ?> params, Callback callBack) {
        post(url, params, callBack);
    }

    /**
     * 弹窗里的 POST 请求：参数以表单提交
     */
    public void asyncPostPopup(String url, Map<String, ?> params, Callback callBack) {
        post(url, params, callBack);
    }

    private void post(String url, Map<String, ?> params, Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        enqueue(newRequest().url(toServerUrl(url)).post(form.build()).build(), callBack);
    }

    private Request.Builder newRequest() {
        Request.Builder builder = new Request.Builder();
        // The header is added only when a token is set, so calls made before login go without it.
        if (!TextUtils.isEmpty(Constants.token)) {
            builder.header("token", Constants.token);
        }
        return builder;
    }

    private void enqueue(Request request, final Callback callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the error return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is reported as an IOException carrying the code and the
                        // request URL.
                        final IOException error = new IOException("HTTP " + response.code() + " " + request.url());
                        mainHandler.post(() -> callBack.onError(error));
                        return;
                    }
                    // A missing body is reported as success with an empty string.
                    final String result = body == null ? "" : body.string();
                    mainHandler.post(() -> callBack.onSuccess(result));
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onError(e));
                }
            }
        });
    }

    /**
     * 把代码里写死的地址换到应用的服务器：协议、主机、端口与路径前缀取自 GeeksApis.URL，
     * 其后接原地址的路径与查询串。例：GeeksApis.URL 为 "http://127.0.0.1:8080/" 时，
     * "http://api.example/app/Robot/getTimestamp" 变为 "http://127.0.0.1:8080/app/Robot/getTimestamp"。
     */
    static String toServerUrl(String url) {
        HttpUrl literal = HttpUrl.get(url);
        HttpUrl server = HttpUrl.get(GeeksApis.URL);
        String prefix = server.encodedPath();
        // The trailing slash is removed so that joining it with the literal path, which starts
        // with "/", does not give "//"; a server path of just "/" becomes an empty prefix. For
        // example, prefix "/api/" and literal path "/app/a?x=1" give "/api/app/a?x=1".
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return literal.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .encodedPath(prefix + literal.encodedPath())
                .build()
                .toString();
    }
}
