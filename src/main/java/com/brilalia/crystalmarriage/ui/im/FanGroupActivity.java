/*
 * Shows a paged list of fan groups and lets the user open a group or apply to start one. HttpData
 * fetches through the presenter using the shared page counter. Pull-to-refresh resets the counter
 * to 1 and load-more increments it; showGroupGroupListSuccess reads the same counter to decide
 * whether to replace or append the adapter data. Tapping a group asks the presenter whether the
 * user is a member, and showMemberExistsSuccess routes to a join screen, the group chat, or a
 * toast. A group created or exited elsewhere arrives as an event and reloads from page 1.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.FanGroupContract;
import com.brilalia.crystalmarriage.core.bean.GroupListBean;
import com.brilalia.crystalmarriage.core.bean.MemberExistsBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.RealNameAuthenticationPopup;
import com.brilalia.crystalmarriage.presenter.ryim.FanGroupPresenter;
import com.brilalia.crystalmarriage.ui.adapter.FanGroupAdapter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 粉丝团
 */
public class FanGroupActivity extends BaseActivity<FanGroupPresenter> implements FanGroupContract.View {


    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private List<String> mData = new ArrayList<>();

    private FanGroupAdapter mAdapter;
    private UserProfileBean mUser;

    /**
     * Current page, starting at 1; it is both the request parameter and, when results arrive, the
     * test for replacing or appending.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_fan_group;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {


        // Cached profile used for the real-name check and for the user id in membership queries;
        // if LitePal has no row, both the right-hand action and item taps do nothing.
        mUser = LitePal.findFirst(UserProfileBean.class);

        Topbar topbar = CommonUtils.setTopbar(mActivity, commonTopbar, "粉丝团");
        topbar.setRightTxtVisible();
        topbar.setRightText("申请开团");
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {

                // The body runs only when ClickUtils.isFastClicks returns true.
                if (ClickUtils.isFastClicks()) {

                    if (mUser == null) {
                        return;
                    }
                    // An Is_real of 0 opens the real-name authentication popup, which a touch
                    // outside cannot dismiss, instead of checking eligibility; any other value
                    // calls getGroupCheck, whose message appears in showGroupCheckSuccess.
                    if (mUser.getIs_real() == 0) {
                        new XPopup.Builder(FanGroupActivity.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asCustom(new RealNameAuthenticationPopup(FanGroupActivity.this))
                                .show();
                        return;
                    }
                    mPresenter.getGroupCheck();


                }


            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FanGroupAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // This layout appears whenever the adapter holds no groups, including after an empty first
        // page clears the list.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                if (mUser == null) {
                    return;
                }

                // The tapped GroupListBean travels with the request, so showMemberExistsSuccess
                // can use its id, name and icon without looking the group up again.
                GroupListBean item = (GroupListBean) adapter.getData().get(position);

                mPresenter.getGroupMemberExists(item.getId(), mUser.getUser_id(), item);

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to page 1, so the response replaces the whole list.
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The counter advances before fetching, so the response sees a page above 1 and
                // appends.
                page++;
                HttpData();


            }
        });

        HttpData();

    }

    private void HttpData() {

        mPresenter.getGroupGroupList(page);

    }


    /**
     * Shows the server's message in a confirm dialog; only the confirm button opens
     * CreateFanGroupActivity.
     */
    @Override
    public void showGroupCheckSuccess(String msg) {

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", msg, "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(CreateFanGroupActivity.class);
                            }
                        }, null, false)
                .show();

    }

    @Override
    public void showGroupGroupListSuccess(List<GroupListBean> list) {

        // A non-empty page 1 replaces the list and a non-empty later page appends to it. An empty
        // later page shows a no-more toast and keeps the data, while an empty page 1 clears the
        // list so the empty view appears. For example, page 3 with 0 items gives only the toast.
        if (list.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            if (page != 1) {
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(list);
            }
        }


        // Both indicators are stopped whichever action started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMemberExistsSuccess(MemberExistsBean bean, GroupListBean item) {
        // Status 0 opens JoinFanGroupActivity with the group's id, name, icon and member count.
        // Status 1 opens GroupChatRoomActivity as a group conversation. Status 10 shows a
        // waiting-for-approval toast, and any other status does nothing.
        switch (bean.getStatus()) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putString("name", item.getName());
                bundle.putString("icon", item.getIcon());
                bundle.putInt("members", item.getMembers());
                startActivity(JoinFanGroupActivity.class, bundle);
                break;
            case 1:
                //进入房间

                Conversation.ConversationType groupType = Conversation.ConversationType.GROUP;
                Intent intentGroup = new Intent(this, GroupChatRoomActivity.class);
                // The conversation type is sent as its lower-cased name, and the target id as the
                // decimal string of the group id; for example, id 42 becomes "42".
                intentGroup.putExtra("ConversationType", groupType.getName().toLowerCase());
                intentGroup.putExtra("targetId", String.valueOf(item.getId()));
                intentGroup.putExtra("title", item.getName());
                intentGroup.putExtra("type", 1);
                intentGroup.putExtra("userid", item.getUserId());


                startActivity(intentGroup);
                break;
            case 10:
                showToast("已申请，等待同意");
                break;
        }


    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);


        // Creating or exiting a group changes which groups belong in the list, so both reset to
        // page 1 and refetch.
        switch (msg.getCode()) {
            case EventCode.EVENT_FAN_GROUP_CREATED:
                page = 1;
                HttpData();
                break;
            case EventCode.EVENT_GROUP_MESSAGE_RECEIVED:
                // A received group message only redraws the current rows; no request is made.
                mAdapter.notifyDataSetChanged();

                break;

            case EventCode.EVENT_FAN_GROUP_EXITED:
                page = 1;
                HttpData();
                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are redrawn on every return to this screen; the null check covers a resume that
        // comes before initEventAndData has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
