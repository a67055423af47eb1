/*
 * Holds one error reported to the app: the code and message come from an RCError, a solution text
 * is looked up by that code through SolutionHelper, and an optional nativeError string keeps the
 * lower-layer error. The overloaded constructors all run the RCError constructor first and then
 * fill nativeError. Setters can overwrite each field afterwards, and toString prints all four
 * fields.
 */
package cn.rongcloud.liveroom.api.error;

import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

import java.io.Serializable;

/**
 * 错误信息对象
 */
public class RCLiveError implements Serializable {
    private int code;
    private String message;
    private String solution;
    private String nativeError;

    /**
     * 根据 RCError 构造错误信息
     *
     * @param error
     */
    public RCLiveError(RCError error) {
        // The solution is looked up only here, from the RCError code, so a later setCode does not
        // refresh it.
        code = error.getCode();
        message = error.getMessage();
        solution = SolutionHelper.getSolution(code);
    }

    /**
     * Each typed overload formats the lower-layer error as "[value] msg:text". For example, a core
     * code 5 with message "x" becomes "[5] msg:x".
     */
    public RCLiveError(RCError error, IRongCoreEnum.CoreErrorCode code) {
        this(error);
        nativeError = "[" + code.code + "] msg:" + code.getMessage();
    }

    public RCLiveError(RCError error, RTCErrorCode code) {
        this(error);
        nativeError = "[" + code.getValue() + "] msg:" + code.getReason();
    }

    public RCLiveError(RCError error, RongIMClient.ErrorCode code) {
        this(error);
        nativeError = "[" + code.getValue() + "] msg:" + code.getMessage();

    }

    /**
     * The caller's string is stored as given, with no formatting, and may be null.
     */
    public RCLiveError(RCError error, String nativeError) {
        this(error);
        this.nativeError = nativeError;
    }

    /**
     * 获取错误码
     *
     * @return
     */
    public int getCode() {
        return code;
    }

    /**
     * 错误信息
     *
     * @return
     */
    public String getMessage() {
        return message;
    }

    /**
     * 错误原始信息
     *
     * @return
     */
    public String getNativeError() {
        return nativeError;
    }

    /**
     * Paramters when initializing
     *
     * @param code
     */
    public void setCode(int code) {
        // Each setter changes only its own field, so code, message and solution can stop matching
        // one another.
        this.code = code;
    }

    /**
     * Paramters when initializing
     *
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paramters when initializing
     *
     * @param nativeError
     */
    public void setNativeError(String nativeError) {
        this.nativeError = nativeError;
    }

    /**
     * Paramters when initializing
     *
     * @param solution
     */
    public void setSolution(String solution) {
        this.solution = solution;
    }

    /**
     * solution
     *
     * @return String
     */
    public String getSolution() {
        return solution;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null field prints as null.
        return "{" +
                "code:" + code +
                ", message:'" + message + '\'' +
                ", nativeError:'" + nativeError + '\'' +
                ", solution:'" + solution + '\'' +
                '}';
    }
}
