package com.brilalia.crystalmarriage.base.presenter;

import com.brilalia.crystalmarriage.base.view.AbstractView;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 基础 MVP Presenter 接口 -  IPresenter
 * </pre>
 */
public interface AbstractPresenter<T extends AbstractView> {

    /**
     * Pairs with detachView.
     */
    void attachView(T view);

    void detachView();

    /**
     * 添加 RxBinding 订阅
     */
    void addRxBindingSubscribe(Disposable disposable);
}
