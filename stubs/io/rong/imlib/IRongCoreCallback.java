// Stand-in for the IM cloud SDK's core callbacks (io.rong.imlib.IRongCoreCallback). The in-process
// IM server calls them on the main thread, as the SDK does.
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.Map;

public interface IRongCoreCallback {

    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);
    }

    /** 批量设置/删除聊天室属性的结果；失败时 errors 列出每个出错的 key */
    interface SetChatRoomKVCallback {
        void onSuccess();

        void onError(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> errors);
    }
}
