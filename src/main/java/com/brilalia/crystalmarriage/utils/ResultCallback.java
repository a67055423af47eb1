/*
 * Callback pair for an asynchronous result: a value on success, nothing on failure.
 */
package com.brilalia.crystalmarriage.utils;

/**
 * 异步操作的结果回调：成功时带回结果，失败时不带错误码。
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFail();
}
