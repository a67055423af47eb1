// Stand-in for the IM kit's conversation screen (io.rong.imkit.conversation.ConversationFragment):
// a RecyclerView of the connected user's messages in one conversation, above the input bar
// (RongExtension). The conversation comes from the arguments or the activity's extras "targetId"
// and "ConversationType" (the type's name, as RouteUtils puts it). The list follows the stored
// messages as they change, and the messages are marked read while the screen is in front. Text is
// sent through IMCenter, so the app's MessageInterceptor sees it. A subclass may give its own
// adapter through onResolveAdapter().
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.stub.ImServer;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage>,
        ImServer.StoreObserver, RongUserInfoManager.UserDataObserver {
    private static String openConversation;
    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    protected RongExtension mRongExtension;
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId;

    /** 正在前台显示的会话（type:targetId），没有时为 null */
    public static String getOpenConversation() {
        return openConversation;
    }

    static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    /** 子类可换成自己的适配器 */
    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String type = args != null && args.containsKey("ConversationType") ? args.getString("ConversationType")
                : intent == null ? null : intent.getStringExtra("ConversationType");
        mTargetId = args != null && args.containsKey("targetId") ? args.getString("targetId")
                : intent == null ? null : intent.getStringExtra("targetId");
        mConversationType = Conversation.ConversationType.PRIVATE;
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equalsIgnoreCase(type)) {
                mConversationType = t;
            }
        }

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mList = new RecyclerView(inflater.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        layoutManager.setStackFromEnd(true);
        mList.setLayoutManager(layoutManager);
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mRongExtension = new RongExtension(inflater.getContext());
        mRongExtension.bindToConversation(this, mConversationType, mTargetId, new RongExtension.OnSendListener() {
            @Override
            public void onSend(String text) {
                sendMessage(Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text)));
            }
        });
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImServer.get().addStoreObserver(this);
        RongUserInfoManager.getInstance().addUserDataObserver(this);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTargetId != null) {
            openConversation = key(mConversationType, mTargetId);
            IMCenter.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
        refresh();
    }

    @Override
    public void onPause() {
        if (mTargetId != null && key(mConversationType, mTargetId).equals(openConversation)) {
            openConversation = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        ImServer.get().removeStoreObserver(this);
        RongUserInfoManager.getInstance().removeUserDataObserver(this);
        super.onDestroyView();
    }

    /** 经 IMCenter 发送（会经过 app 的 MessageInterceptor） */
    public void sendMessage(Message message) {
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }

    /** 重新读这个会话的消息 */
    public void refresh() {
        if (mAdapter == null || mTargetId == null) {
            return;
        }
        List<UiMessage> data = new ArrayList<>();
        for (Message message : ImServer.get().history(mConversationType, mTargetId)) {
            data.add(new UiMessage(message));
        }
        mAdapter.setDataCollection(data);
        if (!data.isEmpty()) {
            mList.scrollToPosition(data.size() - 1);
        }
    }

    @Override
    public void onStoreChanged(String userId, Conversation.ConversationType type, String targetId) {
        if (!userId.equals(ImServer.get().currentUser()) || type != mConversationType || !targetId.equals(mTargetId)) {
            return;
        }
        refresh();
        if (!isResumed()) {
            return;
        }
        for (UiMessage item : mAdapter.getData()) {
            Message message = item.getMessage();
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()) {
                IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, null);
                return;
            }
        }
    }

    @Override
    public void onUserUpdate(UserInfo info) {
        ImServer.get().post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) {
            for (IPluginModule module : mRongExtension.getPluginModules()) {
                module.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Does nothing in this stub, whereas the kit's conversation fragment hands each row click on
     * to its message view model, which acts on it.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    /**
     * Always returns false in this stub, whereas the kit's fragment hands the long click to its
     * message view model and returns that model's answer.
     */
    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        return false;
    }
}
