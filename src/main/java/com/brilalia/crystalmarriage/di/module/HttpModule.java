/*
 * Builds the network stack for the Dagger graph: an OkHttpClient that attaches the login token and
 * sets timeouts, a Retrofit instance on GeeksApis.URL that uses that client with RxJava2 call
 * adapters and Gson conversion, and the GeeksApis service created from it. Every provider is
 * @Singleton, so the component shares one client, one Retrofit and one API object.
 */
package com.brilalia.crystalmarriage.di.module;

import android.text.TextUtils;

import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.core.http.api.GeeksApis;
import com.brilalia.crystalmarriage.di.qualifier.WanAndroidUrl;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络 Module：OkHttpClient、Retrofit 与 GeeksApis 接口。
 */
@Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    @WanAndroidUrl
    Retrofit provideGeeksRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, GeeksApis.URL);
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        //登录后的 token 随每个请求发给服务器；重启后内存里还没有时，用登录时存下的那个
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // The in-memory Constants.token is preferred; only when it is empty is the token read
            // back through SPUtils, so a fresh process can still send the token saved at login.
            String token = TextUtils.isEmpty(Constants.token)
                    ? new SPUtils(MyApplication.getInstance()).getString("token") : Constants.token;
            // With no token in either place, the request goes out unchanged rather than carrying
            // an empty header.
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        });
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    @Singleton
    @Provides
    GeeksApis provideGeeksApi(@WanAndroidUrl Retrofit retrofit) {
        return retrofit.create(GeeksApis.class);
    }

    /**
     * build() requires a base URL, and Retrofit rejects one whose path does not end in a slash, so
     * GeeksApis.URL must end with one.
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String url) {
        return builder
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
