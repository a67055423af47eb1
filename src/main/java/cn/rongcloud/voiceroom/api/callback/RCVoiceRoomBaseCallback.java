package cn.rongcloud.voiceroom.api.callback;

/**
 * 语聊房回调的失败通知。每次失败两个 onError 都会收到：带 IError 的一个默认什么都不做，
 * 需要完整错误信息时再覆盖它。
 */
public interface RCVoiceRoomBaseCallback {

    void onError(int code, String message);

    default void onError(int code, IError error) {
    }
}
