/*
 * Lists pending join requests for the group whose id arrives in the "id" intent extra, loads them
 * page by page through the presenter, and lets the user approve or reject each one.
 * initEventAndData sets up the list, wires the agree and refuse buttons to confirmation dialogs,
 * wires pull-to-refresh to reset the page and load-more to advance it, then requests the first
 * page. Results come back in showGroupApplicationSuccess, which uses the current page to decide
 * between replacing and appending. Confirming a dialog stores the tapped row in mPendingItem
 * before calling the presenter, and the approve or reject success callback then removes that
 * stored row from the list.
 */
package com.brilalia.crystalmarriage.ui.im;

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
import com.brilalia.crystalmarriage.contract.ryim.ApplicationMemberContract;
import com.brilalia.crystalmarriage.core.bean.Applicationbean;
import com.brilalia.crystalmarriage.presenter.ryim.ApplicationMemberPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ApplicationMemberAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请成员
 */
public class ApplicationMemberActivity extends BaseActivity<ApplicationMemberPresenter> implements ApplicationMemberContract.View {
    /**
     * Assigned by the view binding class, which throws if this id is missing from the layout.
     */
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * The refresh container is registered under the id normal_view; both the refresh and the
     * load-more listeners are attached to it.
     */
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page number sent with every list request: refresh resets it to 1, load-more adds
     * one, and showGroupApplicationSuccess reads it again to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * The group id from the intent, 0 when the extra is absent; it is sent with list, approve and
     * reject requests.
     */
    private int id = 0;
    private ApplicationMemberAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_application_member;
    }

    @Override
    protected View initToolbar() {
        // No separate toolbar view is supplied; the bound Topbar is configured in initEventAndData
        // instead.
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "申请成员");

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Read before the HttpData call at the end of this method, so the first request already
        // carries the group id.
        id = getIntent().getIntExtra("id", 0);
        // Starts empty; rows arrive only through showGroupApplicationSuccess.
        mAdapter = new ApplicationMemberAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // Shown whenever the adapter holds no rows, for example after page 1 comes back empty.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        // With this false, the slide-in animation replays every time a row is bound, not only the
        // first time it appears.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // Only taps on these two child views reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_agree, R.id.tv_refuse);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the row is read at the moment of
                // the tap.
                Applicationbean mdata = (Applicationbean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_agree:
                        //是否同意加入粉丝团？
                        new XPopup.Builder(ApplicationMemberActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否同意加入粉丝团？", "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The user id and the row that the success
                                                // callback removes are the row captured when it
                                                // was tapped.
                                                mPendingItem = mdata;
                                                mPresenter.setGroupApprove(id, mdata.getUserId());
                                            }
                                        }, null, false)
                                .show();
                        break;
                    case R.id.tv_refuse:
                        //是否拒绝加入粉丝团？
                        new XPopup.Builder(ApplicationMemberActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否拒绝加入粉丝团？", "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Captures the row the same way as the approve path,
                                                // so the reject success callback removes the row
                                                // that was tapped.
                                                mPendingItem = mdata;
                                                mPresenter.setGroupReject(id, mdata.getUserId());
                                            }
                                        }, null, false)
                                .show();
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list instead of appending to
                // it.
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first load the page is 1, so the first load-more asks for
                // page 2 and its rows are appended.
                page += 1;
                HttpData();
            }
        });
        // Initial load of page 1, made after every listener is in place.
        HttpData();
    }

    /**
     * Every list request goes through here with the current group id and page.
     */
    private void HttpData() {
        mPresenter.getGroupApplicationList(id, page);
    }

    @Override
    public void showGroupApplicationSuccess(List<Applicationbean> applications) {
        // A non-empty result replaces the data on page 1 and is appended on later pages. An empty
        // result clears the list on page 1 so the empty view shows; on a later page it only shows
        // a toast and keeps the existing rows.
        if (applications.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(applications);

            } else {
                mAdapter.addData(applications);
            }

        } else {
            if (page != 1) {
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(applications);
            }
        }
        // Both indicators are finished whichever gesture started the request, so neither one keeps
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * Row whose approve or reject request was confirmed last.
     */
    private Applicationbean mPendingItem;

    @Override
    public void showGroupApproveSuccess() {
        // Approve and reject share the same removal step.
        removePendingItem();
    }

    @Override
    public void showGroupRejectSuccess() {
        removePendingItem();
    }

    private void removePendingItem() {
        // The row is looked up in the current data; when it is not found there, the list is left
        // unchanged.
        int pos = mAdapter.getData().indexOf(mPendingItem);
        if (pos >= 0) {
            mAdapter.removeAt(pos);
        }
    }
}
