/*
 * Lists the user's friends page by page with pull-to-refresh and load-more, and lets each row open
 * a chat or remove that friend after a confirmation. Requests go out through the presenter, and
 * results come back through showUserListFriendsSuccess and showUserRemoveFriendsSuccess. The page
 * field is shared between the refresh listeners and the list callback, which reads it to decide
 * whether to replace or append. pos carries the confirmed row from the dialog to the removal
 * callback.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MyFriendContract;
import com.brilalia.crystalmarriage.core.bean.ListFriendsBean;
import com.brilalia.crystalmarriage.presenter.my.MyFriendPresenter;
import com.brilalia.crystalmarriage.ui.adapter.MyFriendAdapter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

//-----我的好友信息
public class MyFriendActivity extends BaseActivity<MyFriendPresenter> implements MyFriendContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    private MyFriendAdapter mAdapter;
    /**
     * One-based page of the latest list request; refresh resets it to 1 and load-more increments
     * it before HttpData runs.
     */
    private int page = 1;
    /**
     * Adapter position of the friend whose removal was last confirmed; showUserRemoveFriendsSuccess
     * removes the row at this position.
     */
    private int pos = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_friend;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "我的好友");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyFriendAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // The list starts empty, so this empty-state layout shows until the first page arrives.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mAdapter.addChildClickViewIds(R.id.att_real2, R.id.tv_att_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ListFriendsBean mData = ((ListFriendsBean) adapter.getData().get(position));
                switch (view.getId()) {
                    case R.id.att_real2://聊天
                        // Chat opens only when ClickUtils.isFastClick() returns true, passing the
                        // friend id as a string together with the nickname and avatar.
                        if (ClickUtils.isFastClick()) {
                            IMManager.getInstance().JumpConversationActivity(MyFriendActivity.this, String.valueOf(mData.getUserId()), mData.getNickname(), mData.getAvatar(), 0);
                        }
                        break;
                    case R.id.tv_att_cancel://移除
                        new XPopup.Builder(MyFriendActivity.this).isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "是否移除好友?", "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The index is looked up again on confirm instead of
                                                // reusing position, so it matches the bean's current
                                                // row even if the list changed while the dialog was
                                                // open; indexOf returns -1 when the bean is gone.
                                                pos = mAdapter.getData().indexOf(mData);
                                                mPresenter.setUserRemoveFriends(mData.getUserId());
                                            }
                                        }, null, false)
                                .show();
                        break;
                }
            }
        });
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        // Every list request uses the current page, so callers set page before calling.
        mPresenter.getUserListFriends(page);
    }

    @Override
    public void showUserListFriendsSuccess(List<ListFriendsBean> res) {
        // Example: a refresh returns 10 friends and page 1 replaces the list; load-more raises
        // page to 2, returns 5, and they are appended, giving 15 rows. An empty page 1 replaces
        // the list with nothing and shows the empty view. An empty later page only shows a toast
        // and leaves the rows as they are.
        if (res.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(res);
            } else {
                mAdapter.addData(res);
            }
        } else {
            if (page != 1) {
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(res);
            }
        }
        // Both indicators are finished on every result, since the callback cannot tell whether a
        // refresh or a load-more started the request.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    public void showUserRemoveFriendsSuccess() {
        // A pos of -1 skips the removal, so removeAt never receives a negative index.
        if (pos >= 0) {
            mAdapter.removeAt(pos);
        }
    }
}
