/*
 * Defines the log-pull contract. pull asks another user for an hourly log file, and
 * onHandlePullMessage takes incoming pull messages. OnUploadListener lets the host app upload a
 * requested file and report an UploadResult back through LogResultBack.
 */
package cn.rongcloud.voiceroom.utils.upload;

import cn.rongcloud.voiceroom.core.UiKit;

import io.rong.imlib.model.Message;

import java.io.File;

public interface IUpload {
    int OK_CODE = 0;
    /**
     * Evaluated once when the interface is initialized, so it keeps whatever files path UiKit
     * returns at that moment.
     */
    String LOG_PATH = UiKit.getFilesPath();
    String LOG_TYPE = ":00:00-log.txt";

    void setOnUploadListener(OnUploadListener listener);

    void pull(String toUserId, int year, int month, int day, int hour, RCLogCallback logCallback);

    void onHandlePullMessage(Message message);

    interface LogResultBack {
        void onUploadResult(UploadResult uploadResult);
    }

    interface RCLogCallback extends LogResultBack {

        void onSuccess(String fileName);

        void onError(int code, String message);

        @Override
        void onUploadResult(UploadResult uploadResult);
    }

    interface OnUploadListener {
        void onUpload(File file, LogResultBack logResultBack);
    }

    /**
     * Sent as JSON inside response messages; the code shown reports its own failures as OK_CODE -
     * 1.
     */
    class UploadResult {
        private int code;
        private String message;

        public UploadResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

}
