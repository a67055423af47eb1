/*
 * Builds an error from a VoiceCode's code, message and solution, then lets callers chain in the
 * failing parameter and a lower-level error text; toLog renders it all as multiline text and
 * toJson as JSON.
 */
package cn.rongcloud.voiceroom.model.error;

import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.voiceroom.api.callback.IError;

/**
 * 语聊房错误：错误码、说明、解决办法，以及出错的参数和底层原始错误
 */
public class RCVoiceError implements IError {
    private final int code;
    private final String message;
    private final String solution;
    private String paramField;
    private String paramInfo;
    private String nativeError;

    private RCVoiceError(VoiceCode voiceCode) {
        this.code = voiceCode.code;
        this.message = voiceCode.message;
        this.solution = voiceCode.solution;
    }

    public static RCVoiceError fromCode(VoiceCode voiceCode) {
        // A null code falls back to Unknown_Error, so the constructor always receives a value.
        return new RCVoiceError(voiceCode == null ? VoiceCode.Unknown_Error : voiceCode);
    }

    /**
     * 记录出错的参数名和说明
     */
    public RCVoiceError setParamInfo(String field, String info) {
        // Returns this so it can be chained after fromCode, together with setNativeError.
        this.paramField = field;
        this.paramInfo = info;
        return this;
    }

    public RCVoiceError setNativeError(String nativeError) {
        this.nativeError = nativeError;
        return this;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getNativeError() {
        return nativeError;
    }

    @Override
    public String toJson() {
        return JsonUtils.toJson(this);
    }

    @Override
    public String toLog() {
        // The optional lines are left out when their value is null; with neither set, the result
        // is three lines: code, message and solution.
        return "code: " + code + "\nmessage: " + message
                + (paramField == null ? "" : "\nparam: " + paramField + " " + paramInfo)
                + (nativeError == null ? "" : "\nnative: " + nativeError)
                + "\nsolution: " + solution;
    }
}
