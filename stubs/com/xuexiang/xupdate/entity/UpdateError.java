// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate.entity), a library no registry here
// serves: why a version check ended without an update.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    /** 请求出错 */
    public static final int CHECK_NET_REQUEST = 2000;
    /** 要求 WiFi 而当前不是 WiFi */
    public static final int CHECK_NO_WIFI = 2001;
    /** 没有新版本 */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** 返回为空 */
    public static final int CHECK_JSON_EMPTY = 2005;
    /** 返回无法解析 */
    public static final int CHECK_PARSE = 2006;
    /** 有新版本，但无法提示更新 */
    public static final int PROMPT_UNKNOWN = 3001;

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return getMessage() + "（" + mCode + "）";
    }
}
