/*
 * View binding contract implemented by BasePresenters, generic over the view type.
 */
package com.brilalia.crystalmarriage.base.presenter;

/**
 * @Package: com.brilalia.crystalmarriage.base.presenter
 */
public interface Presenter<V> {
    void attachView(V mvpView);

    void detachView();
}
