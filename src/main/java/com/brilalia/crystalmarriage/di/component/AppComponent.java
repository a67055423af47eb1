package com.brilalia.crystalmarriage.di.component;

import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.di.module.AbstractAllActivityModule;
import com.brilalia.crystalmarriage.di.module.AbstractAllFragmentModule;
import com.brilalia.crystalmarriage.di.module.AppModule;
import com.brilalia.crystalmarriage.di.module.HttpModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * 应用级 Component：DaggerAppComponent 是它的实现，由 MyApplication.onCreate 构建。
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AbstractAllActivityModule.class,
        AbstractAllFragmentModule.class,
        AppModule.class,
        HttpModule.class})
public interface AppComponent {

    /**
     * 注入MyApplication实例
     *
     * @param application MyApplication
     */
    void inject(MyApplication application);

    /**
     * 提供App的Context
     *
     * @return GeeksApp context
     */
    MyApplication getContext();

    /**
     * 数据中心
     *
     * @return DataManager
     */
    DataManager getDataManager();
}
