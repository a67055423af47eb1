/*
 * Callback carrying a result of type T and an error message.
 */
package com.brilalia.crystalmarriage.utils;

public interface ClickCallback<T> {
    void onResult(T data, String errorMsg);
}
