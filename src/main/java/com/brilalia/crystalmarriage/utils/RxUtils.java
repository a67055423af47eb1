/*
 * Provides a transformer that moves upstream work onto the io scheduler and delivers results on
 * the Android main thread.
 */
package com.brilalia.crystalmarriage.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的线程切换：在 io 线程订阅，在主线程回调。
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * Use as observable.compose(RxUtils.rxSchedulerHelper()). Each call makes a new transformer,
     * and the element type T stays unchanged.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
