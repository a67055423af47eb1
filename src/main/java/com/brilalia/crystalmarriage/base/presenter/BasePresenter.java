/*
 * Keeps the attached view and a lazily created container of RxJava subscriptions, which detachView
 * cancels together.
 */
package com.brilalia.crystalmarriage.base.presenter;

import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : Presenter 基类：持有 View，统一管理订阅，解绑时取消
 * </pre>
 */
public class BasePresenter<T extends AbstractView> implements AbstractPresenter<T> {

    protected T mView;
    private CompositeDisposable compositeDisposable;
    private DataManager mDataManager;

    public BasePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(T view) {
        // Only stores the reference; a later attach replaces the earlier view.
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (compositeDisposable != null) {
            // clear disposes all current subscriptions but, unlike dispose, keeps the container
            // usable, so addSubscribe still works after a later attachView.
            compositeDisposable.clear();
        }
    }

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * 添加网络请求订阅，detachView 时统一取消
     */
    protected void addSubscribe(Disposable disposable) {
        // Created on first use, so a presenter that never subscribes never allocates one.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
