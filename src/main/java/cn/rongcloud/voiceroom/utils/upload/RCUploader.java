/*
 * Lets one user request an hourly log file from another over private IM messages, and answers such
 * requests on the other side. pull checks its arguments, builds the file name and sends a
 * pull-type RCPullMessage; once the message is sent, it keeps the callback in logCallbackMap with
 * a timeout. Incoming messages reach onHandlePullMessage. A pull request is checked against the
 * local log folder and handed to the OnUploadListener, whose result goes back as a response
 * message; a response takes its callback out of the map and delivers the UploadResult.
 * setOnUploadListener must be called before pull can proceed or requests can be served.
 */
package cn.rongcloud.voiceroom.utils.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.rongcloud.voiceroom.api.IMHelper;
import cn.rongcloud.voiceroom.api.RCIMHelper;
import cn.rongcloud.voiceroom.core.UiKit;
import cn.rongcloud.voiceroom.model.messagemodel.RCPullMessage;
import cn.rongcloud.liveroom.utils.JsonUtils;
import cn.rongcloud.voiceroom.utils.VMLog;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RCUploader implements IUpload {

    private static final String LOG_PATH = UiKit.getFilesPath() + File.separator + "logger";
    private final static String LOG_TYPE = ":00:00-log.txt";
    private final static String TAG = "LogUploader";
    /**
     * Five minutes in milliseconds (300000): how long an unanswered pull stays pending.
     */
    private final static long PULL_TIMEOUT = 5 * 60 * 1000;
    /**
     * Pending pulls keyed by file name. An entry is added only after the request is sent, and it
     * is removed by the response or by the timeout, whichever comes first.
     */
    private Map<String, RCLogCallback> logCallbackMap = new HashMap<>(8);
    private final static IUpload _uploader = new RCUploader();
    private OnUploadListener listener;
    /**
     * Timeout checks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Registration happens once, when the single instance is created during class initialization.
     */
    private RCUploader() {
        RCIMHelper.get().registerMessageTypes(RCPullMessage.class);
    }

    public static IUpload get() {
        return _uploader;
    }

    @Override
    public void setOnUploadListener(OnUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void pull(String toUserId, int year, int month, int day, int hour, RCLogCallback logCallback) {
        // Checks run in this order, each with its own code: -1 no upload listener, -2 empty
        // target, -3 year below 1000, -4 month above 13, -5 hour above 24, -6 same file already
        // pending.
        if (listener == null) {
            if (logCallback != null) {
                logCallback.onError(-1, "OnUploadListener can not null");
            }
            return;
        }
        if (TextUtils.isEmpty(toUserId)) {
            if (logCallback != null) {
                logCallback.onError(-2, " ToUserId can not null");
            }
            return;
        }

        if (year < 1000) {
            if (logCallback != null) {
                logCallback.onError(-3, " Year number ill");
            }
            return;
        }
        if (month > 13) {
            if (logCallback != null) {
                logCallback.onError(-4, " Moth number ill");
            }
            return;
        }
        if (hour > 24) {
            if (logCallback != null) {
                logCallback.onError(-5, " Hour number ill");
            }
            return;
        }

        // Month and day are zero-padded and the hour is not: month 3, day 7 and hour 9 give
        // "-03-07 9:00:00-log.txt" after the year. The name must match the file on the target side
        // exactly.
        String fileName = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day) + " " + hour + LOG_TYPE;

        // Only pulls whose callback was stored are tracked, so a pull with a null callback never
        // blocks a repeat.
        if (logCallbackMap.containsKey(fileName)) {
            if (logCallback != null) {
                logCallback.onError(-6, " Already pull fileName = " + fileName);
            }
            return;
        }

        VMLog.d(TAG, "pull: fileName = " + fileName + " toUserId = " + toUserId + " current = " + RongCoreClient.getInstance().getCurrentUserId());

        RCPullMessage message = new RCPullMessage();
        message.setContent(fileName);
        message.setType(RCPullMessage.Type.pull);
        // On a send failure only onError runs. On success, onSuccess runs before the callback is
        // stored and the timeout is armed.
        RCIMHelper.get().sendPrivateMessage(toUserId, message, new IMHelper.SendMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                VMLog.d(TAG, "pullLog#onSuccess: ");
                if (logCallback != null) {
                    logCallback.onSuccess(fileName);
                    // Stored only after the send succeeds, so a failed send leaves nothing
                    // pending.
                    logCallbackMap.put(fileName, logCallback);
                    // No response comes when the target is offline, has no upload listener or fails
                    // to send it, so the pull is given up after a while and the file can be pulled again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The identity check skips the timeout if the response already removed
                            // the entry, or if a newer pull for the same name replaced it.
                            if (logCallbackMap.get(fileName) == logCallback) {
                                logCallbackMap.remove(fileName);
                                logCallback.onUploadResult(new UploadResult(OK_CODE - 1, "No response for fileName = " + fileName));
                            }
                        }
                    }, PULL_TIMEOUT);
                }
            }

            @Override
            public void onError(Message message, int code, String reason) {
                if (logCallback != null) {
                    logCallback.onError(code, reason);
                }
            }
        });

    }

    @Override
    public void onHandlePullMessage(Message message) {
        if (message == null) {
            return;
        }
        MessageContent messageContent = message.getContent();
        if (!(messageContent instanceof RCPullMessage)) {
            return;
        }
        RCPullMessage pullMessage = (RCPullMessage) messageContent;
        // Any type value other than 0 counts as a response here.
        if (RCPullMessage.Type.response == pullMessage.getType()) {
            VMLog.d(TAG, "handleResponseMessage:" + pullMessage);
            handleResponseMessage(pullMessage);
        } else {
            // Without a listener the request is dropped, and the requester ends on its timeout.
            if (listener == null) {
                return;
            }
            VMLog.d(TAG, "handlePullMessage:" + pullMessage);
            // The reply goes back to whoever sent the request.
            String toUserId = message.getSenderUserId();
            handlePullMessage(pullMessage, new LogResultBack() {
                @Override
                public void onUploadResult(UploadResult uploadResult) {
                    RCPullMessage result = new RCPullMessage();
                    String json = JsonUtils.toJson(uploadResult);
                    result.setResponse(json);
                    // Echoing the file name lets the requester find its callback in
                    // logCallbackMap.
                    result.setContent(pullMessage.getContent());
                    result.setType(RCPullMessage.Type.response);

                    VMLog.d(TAG, "response : toUserId = " + toUserId + " current = " + RongCoreClient.getInstance().getCurrentUserId());

                    RCIMHelper.get().sendPrivateMessage(toUserId, result, new IMHelper.SendMessageCallback() {
                        @Override
                        public void onSuccess(Message message) {
                            VMLog.d(TAG, "response pull log:" + json);
                        }

                        // A failed reply is not retried; the requester then ends on its timeout.
                        @Override
                        public void onError(Message message, int code, String reason) {

                        }
                    });
                }
            });
        }
    }

    private void handlePullMessage(RCPullMessage message, LogResultBack logResultBack) {
        // The name is resolved under LOG_PATH. A name such as "../x.txt" has getName "x.txt",
        // which differs from the name, so it is rejected.
        String fileName = message.getContent();
        File file = new File(LOG_PATH, fileName);
        // only a plain file name directly inside the log folder may be uploaded
        if (!file.exists() || !file.getName().equals(fileName)) {
            if (logResultBack != null) {
                String msg = "Log file is not exists for path = " + file.getAbsolutePath();
                logResultBack.onUploadResult(new UploadResult(OK_CODE - 1, msg));
            }
            return;
        }
        // A reply is sent only when the listener calls logResultBack.
        listener.onUpload(file, logResultBack);
    }

    private void handleResponseMessage(RCPullMessage pullMessage) {
        String result = pullMessage.getResponse();
        String fileName = pullMessage.getContent();

        // If the JSON cannot be parsed, the callback stays pending until the timeout.
        UploadResult uploadResult = JsonUtils.fromJson(result, UploadResult.class);

        if (uploadResult != null) {
            // Removing the entry makes the pending timeout a no-op and frees the name for another
            // pull.
            RCLogCallback callback = logCallbackMap.remove(fileName);
            if (callback != null) {
                callback.onUploadResult(uploadResult);
            }
        }
    }

}
