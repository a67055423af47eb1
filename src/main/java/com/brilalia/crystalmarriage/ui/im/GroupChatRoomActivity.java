/*
 * Hosts a multi-user chat screen, which is either a fan-group chat or a public chat room, picked
 * by the extras on the launching Intent. initEventAndData reads the target id, conversation type,
 * type flag and title from the Intent. It then sets the global input-bar config that has no video
 * plugin and puts a NewConversationFragment into the container. When type is 1, a top-bar button
 * opens the fan-group information screen, and an exit event for the fan group closes this screen.
 * onDestroy leaves the chat room only when the conversation type is a chat room.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.GroupChatRoomContract;
import com.brilalia.crystalmarriage.presenter.ryim.GroupChatRoomPresenter;
import com.brilalia.crystalmarriage.ui.im.Plugin.DeleteVideoPlugin;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imlib.model.Conversation;

/**
 * 群聊：粉丝团群聊（type 1，"group"）与聊天广场的聊天室（"chatroom"）。
 * 会话由 extras "ConversationType"（类型名小写）和 "targetId" 给出，标题为 "title"。
 */
public class GroupChatRoomActivity extends BaseActivity<GroupChatRoomPresenter> implements GroupChatRoomContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * These defaults are overwritten in initEventAndData by getStringExtra, which returns null
     * when the extra is absent.
     */
    private String mTargetId = "";
    private String mConversationType = "";
    /**
     * 1 为粉丝团群聊，右上角可进粉丝团信息；聊天广场不传，为 0
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_group_chat_room;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        mTargetId = getIntent().getStringExtra("targetId");
        mConversationType = getIntent().getStringExtra("ConversationType");
        // Any value other than 1, including the default of 0, hides the fan-group button and
        // ignores the exit event.
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");

        // A missing title is shown as an empty string, not as "null".
        Topbar topbar = CommonUtils.setTopbar(mActivity, commonTopbar, title == null ? "" : title);
        if (type == 1) {
            topbar.setRightTxtVisible();
            topbar.setRightText("粉丝团信息");
            topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
                @Override
                public void rightClick() {
                    Bundle bundle = new Bundle();
                    // For fan groups the target id must be a decimal integer string, because it is
                    // parsed here and passed on as the int extra "id".
                    bundle.putInt("id", Integer.parseInt(mTargetId));
                    startActivity(FanGroupInformationActivity.class, bundle);
                }
            });
        }

        // 群聊不能发起一对一视频通话，输入栏不带视频插件。配置是全局的，在加会话界面之前设置
        RongExtensionManager.getInstance().setExtensionConfig(new DeleteVideoPlugin());
        // A new fragment is created on each call, and replace removes any fragment already in the
        // container.
        NewConversationFragment conversationFragment = new NewConversationFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // The superclass handler runs first, so its handling of every event is kept; this method
        // only adds the close-on-exit case.
        super.onReceiveEvent(message);
        // 1026：已退出或解散粉丝团，群聊随之关闭
        if (message.getCode() == EventCode.EVENT_FAN_GROUP_EXITED && type == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 聊天广场进房时加入了聊天室，离开时退出
        if (Conversation.ConversationType.CHATROOM.getName().equalsIgnoreCase(mConversationType)) {
            IMManager.getInstance().quitRomm(mTargetId);
        }
    }
}
