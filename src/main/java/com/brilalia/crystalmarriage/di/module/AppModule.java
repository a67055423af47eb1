/*
 * Supplies app-wide singletons to the Dagger graph: the application passed in at construction, the
 * HTTP helper, and the data manager built on it. Each binding is @Singleton, so the component
 * shares one DataManager wrapping one HttpHelper.
 */
package com.brilalia.crystalmarriage.di.module;

import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.http.HttpHelper;
import com.brilalia.crystalmarriage.core.http.HttpHelperImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 应用级 Module：提供 Application、网络帮助类与数据中心 DataManager。
 */
@Module
public class AppModule {

    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MyApplication provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(HttpHelperImpl httpHelperImpl) {
        return httpHelperImpl;
    }

    /**
     * The DataManager wraps the HttpHelper bound just above, which is the HttpHelperImpl instance.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper) {
        return new DataManager(httpHelper);
    }
}
