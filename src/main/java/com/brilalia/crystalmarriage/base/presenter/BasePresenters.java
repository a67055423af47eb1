/*
 * Base MVP presenter that keeps the view passed to its constructor in a public field and gathers
 * RxJava subscriptions so they can be cancelled together. addSubscription creates the
 * CompositeDisposable on first use, and detachView clears it through onUnsubscribe. clear()
 * disposes every collected subscription but leaves the container usable for later additions.
 */
package com.brilalia.crystalmarriage.base.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Package: com.brilalia.crystalmarriage.base.presenter
 */
public class BasePresenters<V> implements Presenter<V> {

    public V mvpView;

    private CompositeDisposable mCompositeSubscription;



    /**
     * Presenter绑定View
     *
     * @param mvpView View
     */
    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public BasePresenters(V mvpView) {
        attachView(mvpView);
    }

    /**
     * Presenter解除绑定View
     */
    @Override
    public void detachView() {
        onUnsubscribe();
    }

    /**
     * 断开订阅
     * 如果在presenter中执行了网络请求，那在解除绑定时，取消订阅
     */
    //取消所有订阅
    public void onUnsubscribe() {
        // The container is still null if addSubscription was never called, so detaching with no
        // subscriptions does nothing.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    /**
     * 添加订阅事件
     *
     * @param disposable 订阅者
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeSubscription == null) {
            //CompositeDisposable 用于搜集订阅者，调用 clear() 即可取消所有已搜集的订阅
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(disposable);
    }

}
