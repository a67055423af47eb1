/*
 * Generic envelope that Gson fills from error_code, message and a typed result. isSuccess is true
 * only for code 200, so any other value fails, including the default 0 when the key is absent.
 */
package com.brilalia.crystalmarriage.core;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 接口统一返回格式：error_code、message、result
 */
@Data
public class BaseResponse<T> {

    /**
     * 200 表示成功，其他为错误码
     */
    @SerializedName("error_code")
    private int error_code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private T result;

    public boolean isSuccess() {
        return error_code == 200;
    }
}
