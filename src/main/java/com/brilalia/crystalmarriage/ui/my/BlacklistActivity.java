/*
 * Shows a paged list of blocked users, with pull-to-refresh and load-more. Tapping the avatar
 * opens that user's home page, and tapping the relieve area unblocks after a confirm dialog.
 * Refresh resets page to 1, and load-more increments it. Both go through HttpData to the
 * presenter, which answers in showMyBlacklistSuccess: page 1 replaces the rows and later pages
 * append. An unblock first stores the chosen row in relieveBean. showBlacklistSuccess then uses it
 * to remove that row by user id. initEventAndData sends the first request, so the presenter must
 * be injected before it runs.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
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
import com.brilalia.crystalmarriage.contract.my.BlacklistContract;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;
import com.brilalia.crystalmarriage.presenter.my.BlacklistPresenter;
import com.brilalia.crystalmarriage.ui.adapter.BlacklistAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class BlacklistActivity extends BaseActivity<BlacklistPresenter> implements BlacklistContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private BlacklistAdapter mAdapter;

    /**
     * Shared by refresh, load-more and the result handler. It is read when the reply arrives, so a
     * reply is treated as a first page only if page is still 1 at that moment.
     */
    private int page = 1;
    /**
     * Holds the same rows the adapter shows. It is cleared on a non-empty first page and extended
     * on later pages.
     */
    private List<BlacklistBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_blacklist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "黑名单");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlacklistAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // The adapter shows this layout whenever its data is empty, including after an empty first
        // page.
        mAdapter.setEmptyView(R.layout.view_state_empty_black_list);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        // Only these two child ids reach onItemChildClick; taps elsewhere on a row do nothing
        // here.
        mAdapter.addChildClickViewIds(R.id.att_avatar,R.id.lin_relieve);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads from the adapter's current list, so position refers to what is displayed
                // now.
                BlacklistBean mdata = (BlacklistBean) baseQuickAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.att_avatar:
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId",mdata.getUserId());
                        startActivity(NewUserHomePageActivity.class,bundle);
                        break;
                    case R.id.lin_relieve:
                        // The dialog is destroyed on dismiss. Cancel has a null listener, so only
                        // the confirm button sends a request.
                        new XPopup.Builder(BlacklistActivity.this)
                                .isDestroyOnDismiss(true)
                                .asConfirm("提示", "是否解除拉黑？",
                                        "取消", "确定",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Stored before the request so showBlacklistSuccess
                                                // knows which row to remove. Only the most recently
                                                // confirmed row is kept.
                                                relieveBean = mdata;
                                                mPresenter.setBlacklist(mdata.getUserId(),2);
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
                page=1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request: once pages 1 and 2 are loaded, load-more asks
                // for page 3.
                page++;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getMyBlacklist(page);
    }

    @Override
    public void showMyBlacklistSuccess(List<BlacklistBean> list) {
        // An empty reply on page 1 clears the adapter so the empty view appears. On a later page
        // it only shows the "没有更多了" toast and leaves the rows as they are.
        if(list.size()!=0){
            if(page==1){
                mDatas.clear();
                mDatas.addAll(list);
                mAdapter.setNewInstance(list);
            }else {
                mAdapter.addData(list);
                mDatas.addAll(list);
            }
        }else {
            if(page!=1){
                showToast("没有更多了");
            }else {
                mAdapter.setNewInstance(list);
            }
        }
        // Both indicators are finished whichever gesture started the request, so whichever one is
        // running stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    private BlacklistBean relieveBean;
    @Override
    public void showBlacklistSuccess() {
        // Removes the row of the user whose unblocking was confirmed.
        if (relieveBean == null) {
            return;
        }
        List<BlacklistBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Matches by user id rather than by the tapped position, so the right row goes even if
            // the list has changed since the dialog opened. Only the first match is removed.
            if (data.get(i).getUserId() == relieveBean.getUserId()) {
                mAdapter.removeAt(i);
                break;
            }
        }
        // Cleared so a later success callback with no new confirm removes nothing.
        relieveBean = null;
    }
}
