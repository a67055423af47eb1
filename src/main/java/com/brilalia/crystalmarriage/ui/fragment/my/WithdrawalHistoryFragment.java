/*
 * Lists the user's withdrawal records with pull-to-refresh and paging. initEventAndData builds a
 * vertical list that animates rows in from the right and requests page 1. Refresh and load-more
 * change page before calling HttpData, and showUserWalletCashOutLogSuccess decides from page
 * whether to replace or append the rows it receives. page is stepped back when a later page comes
 * back empty.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.WithdrawalHistoryContract;
import com.brilalia.crystalmarriage.core.bean.CashOutLogBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.WithdrawalHistoryPresenter;
import com.brilalia.crystalmarriage.ui.adapter.WithdrawalHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalHistoryFragment extends BaseFragment<WithdrawalHistoryPresenter> implements WithdrawalHistoryContract.View {
    private static final String PLAZA_TYPE = "type";
    private int type = 1;
    private WithdrawalHistoryAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Page last requested. It starts at 1, is reset to 1 by refresh, raised by load-more, and
     * stepped back after an empty later page.
     */
    private int page = 1;
    private List<CashOutLogBean> mDatas = new ArrayList<>();
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    public static WithdrawalHistoryFragment newInstance(int strings) {
        WithdrawalHistoryFragment fragment = new WithdrawalHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_TYPE, strings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_details;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new WithdrawalHistoryAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        // The animation replays every time a row scrolls into view, not only its first time,
        // sliding in from the right.
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mAdapter.addChildClickViewIds(R.id.att_real1, R.id.att_real2, R.id.tv_att_cancel);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so its response replaces every row.
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; an empty response takes it back.
                page = page + 1;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getUserWalletCashOutLog(page);
    }

    @Override
    public void showUserWalletCashOutLogSuccess(List<CashOutLogBean> bean) {
        // Example: page 2 returning three records appends them; page 2 returning none sets page
        // back to 1 and shows a "no more" toast. An empty page 1 replaces the list with nothing,
        // so the empty view shows.
        if (bean.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(bean);
            } else {
                mAdapter.addData(bean);
            }
        } else {
            if(page != 1){
                page--;
                showToast("没有更多了");
            }else {
                mAdapter.setNewInstance(bean);
            }
        }
        // Both indicators are stopped, since this one callback answers both gestures.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }
}
