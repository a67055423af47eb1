/*
 * Shows a paged list of past flower exchanges, with the total diamonds passed in through the
 * intent shown above it. initEventAndData reads the totals, sets up the list and both refresh
 * listeners, then asks the presenter for page 1. Pull-to-refresh resets page to 1 and load-more
 * increments it before each request. The presenter answers through
 * showGameFlowerHistoryExchangeSuccess, which replaces or appends rows depending on page and
 * closes both indicators. The page field is the state shared between a request and its callback,
 * so each result is read against the page most recently requested.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.view.View;
import android.widget.TextView;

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
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.ExchangeRecordsContract;
import com.brilalia.crystalmarriage.core.bean.historyExchangeBean;
import com.brilalia.crystalmarriage.presenter.main.ExchangeRecordsPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ExchangeRecordsAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:兑换记录Activity
 */
public class ExchangeRecordsActivity extends BaseActivity<ExchangeRecordsPresenter> implements ExchangeRecordsContract.View {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_total_month)
    public TextView mTvTotalMonth;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    private ExchangeRecordsAdapter mAdapter;
    /**
     * Page number sent with every request; it starts at 1 and is stepped back when a later page
     * comes back empty.
     */
    private int page = 1;
    private double mExchCash=0.0;//已累计兑换金额
    private int mExchDiamonds=0;//已累计兑换钻石

    @Override
    protected int getLayoutId() {
        return R.layout.act_exchange_records;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "兑换记录");
        // Both totals come from the caller's extras; if an extra is missing it falls back to 0, so
        // the header then reads 0 diamonds.
        mExchCash = getIntent().getDoubleExtra("exchCash",0.00);
        mExchDiamonds = getIntent().getIntExtra("exchDiamonds",0);
        mTvTotalMonth.setText("您已累计兑换"+mExchDiamonds+"钻石");
        //列表
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so the empty view set below is what shows until the first
        // page arrives.
        mAdapter = new ExchangeRecordsAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        // The slide-in animation plays each time an item appears, not only on its first display.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        //下拉刷新
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the whole list instead of appending.
                page = 1;
                HttpData();
            }
        });
        //上拉加载更多
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the callback undoes this if the page turns out
                // to be empty.
                page = page + 1;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getGameFlowerHistoryExchangeList(page);
    }

    @Override
    public void showGameFlowerHistoryExchangeSuccess(List<historyExchangeBean> mHistoryExchangeList) {
        // Four cases: a non-empty page 1 replaces the list, a non-empty later page is appended, an
        // empty later page shows a toast and steps page back, and an empty page 1 replaces the
        // list with the empty one, which brings up the empty view. For example, if page 3 is
        // empty, page returns to 2 and the next load-more asks for page 3 again.
        if (mHistoryExchangeList.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(mHistoryExchangeList);
            } else {
                mAdapter.addData(mHistoryExchangeList);
            }
        } else {
            if (page != 1) {
                showToast("没有更多了");
                page = page - 1;
            } else {
                mAdapter.setNewInstance(mHistoryExchangeList);
            }
        }
        // Both indicators are finished on every result, because the callback does not know which
        // gesture started the request.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
