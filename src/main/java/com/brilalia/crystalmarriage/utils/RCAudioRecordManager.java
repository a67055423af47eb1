/*
 * Records one voice message while the button is held. startRecord creates a MediaRecorder writing
 * AAC to a cache file, shows a centred tip popup and arms a max-duration timeout. willCancelRecord
 * and continueRecord only flip isCancel and the tip's look. stopRecord, called on release or by
 * the timeout, stops and releases the recorder and removes the popup. It then deletes the file or
 * sends it through sendVoiceMessage. The instance holds one recording at a time, and mRecorder
 * being non-null marks it as active.
 */
package com.brilalia.crystalmarriage.utils;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.io.File;

/**
 * 公屏语音消息的录音：按下开始录音，手指移出按钮时标记取消，移回继续，松开时结束。
 * 未取消且不短于 1 秒的录音作为 HQVoiceMessage 发到会话（先上传文件），发送结果交给
 * OnSendVoiceMessageClickListener；录满最长时长时自动结束并发送。
 */
public class RCAudioRecordManager {
    private static final String TAG = "RCAudioRecordManager";

    /**
     * Main-thread handler, so the timeout runs stopRecord on the UI thread, where the popup can be
     * dismissed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds; also caps the duration sent with the message.
     */
    private int maxVoiceDuration = 60;
    private OnSendVoiceMessageClickListener mListener;

    private MediaRecorder mRecorder;
    private File mAudioFile;
    private long mStartTime;
    private boolean isCancel;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private PopupWindow mPopup;
    private TextView mTipView;

    /**
     * On timeout the recording ends as if the finger were lifted, and it is sent unless marked
     * cancelled.
     */
    private final Runnable mTimeout = this::stopRecord;

    /**
     * @param maxVoiceDuration 最长录音时长，秒
     */
    public void setMaxVoiceDuration(int maxVoiceDuration) {
        this.maxVoiceDuration = maxVoiceDuration;
    }

    public void setOnSendVoiceMessageClickListener(OnSendVoiceMessageClickListener listener) {
        this.mListener = listener;
    }

    /**
     * @param rootView 录音提示显示在它的中间
     */
    public void startRecord(View rootView, Conversation.ConversationType type, String targetId) {
        // Ignores a second start while a recording is active.
        if (mRecorder != null) {
            return;
        }
        Context context = rootView.getContext();
        mConversationType = type;
        mTargetId = targetId;
        isCancel = false;
        // Milliseconds in the name keep each recording in its own file in the cache directory.
        mAudioFile = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setAudioChannels(1);
            mRecorder.setOutputFile(mAudioFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startRecord", e);
            // Releasing sets mRecorder to null, so a later startRecord can try again.
            releaseRecorder();
            CommonUtils.showMessage(context, "录音失败，请重试");
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        showTip(rootView);
        // For example, 60 seconds arms the timeout at 60000 ms.
        mHandler.postDelayed(mTimeout, maxVoiceDuration * 1000L);
    }

    /**
     * 手指移出按钮：松开后不发送
     */
    public void willCancelRecord() {
        isCancel = true;
        if (mTipView != null) {
            mTipView.setText("松开手指，取消发送");
            // ARGB colour: about 80% opaque red, marking that release will cancel.
            mTipView.setBackgroundColor(0xCCE53935);
        }
    }

    /**
     * 手指移回按钮：松开后发送
     */
    public void continueRecord() {
        isCancel = false;
        if (mTipView != null) {
            mTipView.setText("手指上滑，取消发送");
            mTipView.setBackgroundColor(0x99000000);
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        // Removes the timeout so it cannot fire after a manual stop.
        mHandler.removeCallbacks(mTimeout);
        // The context is taken before mTipView is cleared below, because it is still needed for
        // the "too short" message.
        Context context = mTipView.getContext();
        // Whole seconds, truncated and capped: 1.9 s gives 1, 0.8 s gives 0 (too short), and a
        // timeout firing at 60.02 s with a 60 s maximum gives 60.
        int duration = (int) Math.min((SystemClock.elapsedRealtime() - mStartTime) / 1000, maxVoiceDuration);
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws when no audio data was captured.
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就松开时没有录到数据
            recorded = false;
        }
        // The recorder and popup are released before the early returns below, so every stop leaves
        // the manager idle.
        releaseRecorder();
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
        mTipView = null;
        // Cancelled or empty recordings are deleted without any message.
        if (isCancel || !recorded) {
            mAudioFile.delete();
            return;
        }
        if (duration < 1) {
            mAudioFile.delete();
            CommonUtils.showMessage(context, "录音时间太短");
            return;
        }
        sendVoiceMessage(duration);
    }

    private void sendVoiceMessage(int duration) {
        // Duration is in whole seconds as computed in stopRecord.
        HQVoiceMessage content = HQVoiceMessage.obtain(Uri.fromFile(mAudioFile), duration);
        Message message = Message.obtain(mTargetId, mConversationType, content);
        // sendMediaMessage uploads the file before sending; the two null arguments are the push
        // content and push data.
        RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
            }

            @Override
            public void onCanceled(Message message) {
            }

            @Override
            public void onAttached(Message message) {
            }

            // Runs after the upload and send both succeed; the listener is read at this moment, so
            // a later setter call applies.
            @Override
            public void onSuccess(Message message) {
                if (mListener != null) {
                    mListener.onSendVoiceMessage(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (mListener != null) {
                    mListener.onSendVoiceMessageonError(message, errorCode);
                }
            }
        });
    }

    private void showTip(View rootView) {
        mTipView = new TextView(rootView.getContext());
        mTipView.setTextColor(Color.WHITE);
        mTipView.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels: at density 3.0 this is 72 px.
        int padding = (int) (24 * rootView.getResources().getDisplayMetrics().density);
        mTipView.setPadding(padding, padding, padding, padding);
        // Sets the initial text and background by reusing the "continue" state.
        continueRecord();
        mPopup = new PopupWindow(mTipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    public interface OnSendVoiceMessageClickListener {
        /**
         * 语音已上传并发出，message 的内容是 HQVoiceMessage
         */
        void onSendVoiceMessage(Message message);

        void onSendVoiceMessageonError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
