// Stand-in for the IM kit's input bar (io.rong.imkit.conversation.extension.RongExtension), built
// in code: the quick reply phrases (FeatureConfig), a text box with a send button, a hold-to-talk
// button, and one button per plugin of RongExtensionManager's configuration. Typing tells the other
// side "正在输入". Holding the talk button (with the microphone permission, asked through
// PermissionCheckUtil) records through MediaRecorder; letting go sends the recording as an
// HQVoiceMessage through IMCenter, unless it is shorter than a second.
package io.rong.imkit.conversation.extension;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    /** 两次“正在输入”通知的最短间隔 */
    private static final long TYPING_INTERVAL = 5000;
    private static final int REQUEST_AUDIO = 0x0A12;
    private final EditText input;
    private final Button send;
    private final Button talk;
    private MediaRecorder recorder;
    private File recording;
    private long recordStart;
    private final LinearLayout phrases;
    private final LinearLayout plugins;
    private final List<IPluginModule> pluginModules = new ArrayList<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private long lastTyping;
    private OnSendListener onSendListener;

    /** 点发送时交出输入的文字 */
    public interface OnSendListener {
        void onSend(String text);
    }

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        HorizontalScrollView phraseScroll = new HorizontalScrollView(context);
        phrases = new LinearLayout(context);
        phraseScroll.addView(phrases);
        addView(phraseScroll);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setHint("输入消息");
        inputRow.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        send = new Button(context);
        send.setText("发送");
        inputRow.addView(send);
        addView(inputRow);
        talk = new Button(context);
        talk.setText("按住 说话");
        addView(talk, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        talk.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Movement is ignored here, so lifting the finger anywhere sends the recording.
                // The kit's own voice input lets an upward slide cancel it instead.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        stopRecording(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        stopRecording(false);
                        break;
                }
                return true;
            }
        });

        plugins = new LinearLayout(context);
        plugins.setOrientation(HORIZONTAL);
        addView(plugins);

        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (TextUtils.isEmpty(text.trim()) || onSendListener == null) {
                    return;
                }
                input.setText("");
                onSendListener.onSend(text);
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long now = System.currentTimeMillis();
                if (s.length() > 0 && targetId != null && now - lastTyping > TYPING_INTERVAL) {
                    lastTyping = now;
                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId,
                            TextMessage.class.getAnnotation(MessageTag.class).value());
                }
            }
        });
    }

    /** 按下“说话”：有录音权限时开始录音 */
    private void startRecording() {
        Activity activity = activity();
        if (targetId == null || activity == null
                || !PermissionCheckUtil.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO)) {
            return;
        }
        recording = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recording.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing here caps how long a recording runs, while the kit's voice input stops at a
        // maximum length.
        recordStart = SystemClock.elapsedRealtime();
        talk.setText("松开 发送");
        RongIMClient.getInstance().sendTypingStatus(conversationType, targetId,
                VoiceMessage.class.getAnnotation(MessageTag.class).value());
    }

    /** 松开：send 为 true 且录满一秒时发出语音消息 */
    private void stopRecording(boolean send) {
        if (recorder == null) {
            return;
        }
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        recorder.release();
        recorder = null;
        talk.setText("按住 说话");
        if (send && seconds < 1) {
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            send = false;
        }
        if (!send) {
            recording.delete();
            return;
        }
        Message message = Message.obtain(targetId, conversationType, HQVoiceMessage.obtain(Uri.fromFile(recording), seconds));
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** 绑定到一个会话：按会话建快捷回复与插件按钮 */
    public void bindToConversation(final Fragment fragment, Conversation.ConversationType type, String targetId,
                                   OnSendListener listener) {
        this.conversationType = type;
        this.targetId = targetId;
        this.onSendListener = listener;
        phrases.removeAllViews();
        IQuickReplyProvider quickReply = RongConfigCenter.featureConfig().getQuickReplyProvider();
        List<String> phraseList = quickReply == null ? null : quickReply.getPhraseList(type);
        if (phraseList != null) {
            for (final String phrase : phraseList) {
                TextView item = chip(phrase);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        input.setText(phrase);
                        input.setSelection(phrase.length());
                    }
                });
                phrases.addView(item);
            }
        }
        plugins.removeAllViews();
        pluginModules.clear();
        List<IPluginModule> modules = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId);
        if (modules != null) {
            pluginModules.addAll(modules);
        }
        for (int i = 0; i < pluginModules.size(); i++) {
            final IPluginModule module = pluginModules.get(i);
            final int index = i;
            TextView button = chip(module.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, module.obtainDrawable(getContext()), null, null);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    module.onClick(fragment, RongExtension.this, index);
                }
            });
            plugins.addView(button);
        }
    }

    private TextView chip(String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setTextColor(Color.DKGRAY);
        view.setText(text);
        return view;
    }

    public List<IPluginModule> getPluginModules() {
        return pluginModules;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
