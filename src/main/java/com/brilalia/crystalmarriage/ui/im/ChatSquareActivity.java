/*
 * Screen with three entries, each of which joins a fixed chat room through the RongIM client and,
 * once joined, opens GroupChatRoomActivity for that room. initEventAndData sets the title and
 * loads the first stored UserProfileBean from LitePal. The click handler maps each entry to a room
 * id and a title, and enterChatRoom performs the join. If no stored user was found, a successful
 * join is followed by leaving the room again, and no screen opens.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.ChatSquareContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.ryim.ChatSquarePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.litepal.LitePal;

public class ChatSquareActivity extends BaseActivity<ChatSquarePresenter> implements ChatSquareContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.lin_deorder)
    LinearLayout linDeorder;
    @BindView(R.id.lin_friends)
    LinearLayout linFriends;
    @BindView(R.id.lin_entertainment)
    LinearLayout linEntertainment;
    private UserProfileBean mUser;

    @Override
    protected int getLayoutId() {
        return R.layout.act_chat_square;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "聊天广场");
        // This is null when nothing is stored; enterChatRoom checks it only after a join succeeds.
        mUser = LitePal.findFirst(UserProfileBean.class);
    }

    @OnClick({R.id.lin_deorder, R.id.lin_friends, R.id.lin_entertainment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_deorder:
                enterChatRoom("10011", "脱单");
                break;
            case R.id.lin_friends:
                enterChatRoom("10012", "交友");
                break;
            case R.id.lin_entertainment:
                enterChatRoom("10013", "娱乐");
                break;
        }
    }

    /**
     * Joins the room named by roomIndex; the callback below decides what happens once the IM
     * client reports the result.
     */
    private void enterChatRoom(String roomIndex, String roomTitle) {
        RongIMClient.getInstance().joinChatRoom(roomIndex, 10, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // With no stored user the room is left again through IMManager, so the join has no
                // visible effect.
                if (mUser == null) {
                    IMManager.getInstance().quitRomm(roomIndex);
                    return;
                }
                Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
                Intent intent = new Intent(ChatSquareActivity.this, GroupChatRoomActivity.class);
                // The conversation type travels as a lower-cased name string rather than the enum,
                // alongside the room id and title.
                intent.putExtra("ConversationType", conversationType.getName().toLowerCase());
                intent.putExtra("targetId", roomIndex);
                intent.putExtra("title", roomTitle);
                startActivity(intent);
            }

            // Join failures are ignored: no message is shown and no screen opens.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });


    }
}
