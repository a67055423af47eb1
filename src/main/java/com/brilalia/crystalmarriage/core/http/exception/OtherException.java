/*
 * Checked exception that stores an integer error code. It also passes desc to Exception as the
 * message, so getMessage and getDesc return the same text.
 */
package com.brilalia.crystalmarriage.core.http.exception;

/**
 * 带错误码与描述的业务异常
 */
public class OtherException extends Exception {

    private int error_code;
    private String desc;

    public OtherException(int error_code, String desc) {
        super(desc);
        this.error_code = error_code;
        this.desc = desc;
    }

    public int getError_code() {
        return error_code;
    }

    public String getDesc() {
        return desc;
    }
}
