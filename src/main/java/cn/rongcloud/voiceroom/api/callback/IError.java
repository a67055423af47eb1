package cn.rongcloud.voiceroom.api.callback;

/**
 * 语聊房错误信息
 */
public interface IError {

    int getCode();

    /** 底层 IM 或 RTC 的原始错误 */
    String getNativeError();

    String toJson();

    /** 便于阅读的多行日志 */
    String toLog();
}
