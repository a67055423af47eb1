/*
 * Shows a paged history of matchmaker records in two tabs: type 0 fetches live income history and
 * any other type fetches bonus history, both through HttpData with the current page. The starting
 * tab comes from the "type" extra, and tapping a tab restyles both labels, switches type, resets
 * page to 1 and reloads. Pull to refresh resets page to 1, while loading more increments it first.
 * Results arrive in showMatchmakerIncomesHistorySuccess, which replaces the rows on page 1 and
 * appends them on later pages.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MatchmakerLiveIncomeRewardContract;
import com.brilalia.crystalmarriage.core.bean.MatchmakerIncomesBean;
import com.brilalia.crystalmarriage.presenter.my.MatchmakerLiveIncomeRewardPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ExclusiveWalletAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class MatchmakerLiveIncomeRewardActivity extends BaseActivity<MatchmakerLiveIncomeRewardPresenter> implements MatchmakerLiveIncomeRewardContract.View {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_withdraw_money)
    public TextView mTvWithdrawMoney;
    @BindView(R.id.view1)
    public View mView1;
    @BindView(R.id.lin_withdraw_money)
    public RelativeLayout mLinWithdrawMoney;
    @BindView(R.id.tv_exchange_drill)
    public TextView mTvExchangeDrill;
    @BindView(R.id.view2)
    public View mView2;
    @BindView(R.id.lin_exchange_drill)
    public RelativeLayout mLinExchangeDrill;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    @BindView(R.id.re_list)
    public RecyclerView mReList;

    private ExclusiveWalletAdapter mAdapter;
    /**
     * Selected tab: 0 for income history, anything else for bonus history; the adapter is told of
     * each change.
     */
    private int type =0;
    /**
     * One-based page of the last request; it is rolled back when a later page comes back empty.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_matchmaker_income_reward;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,mCommonTopbar,"直播收益及奖励记录");
        type = getIntent().getIntExtra("type", 0);
        mReList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same type as the screen and is updated through setType whenever
        // a tab is tapped.
        mAdapter = new ExclusiveWalletAdapter(new ArrayList<>(),type);
        mReList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                HttpData();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                HttpData();
            }
        });
        // The selected tab gets bold text, the accent colour and a visible indicator view; the
        // other tab gets the plain style and an INVISIBLE indicator, which still keeps its space
        // in the layout.
        if (type == 0) {
            mTvWithdrawMoney.setTextColor(Color.parseColor("#902DFE"));
            mTvWithdrawMoney.setTypeface(Typeface.DEFAULT_BOLD);
            mView1.setVisibility(View.VISIBLE);
            mTvExchangeDrill.setTextColor(Color.parseColor("#333333"));
            mTvExchangeDrill.setTypeface(Typeface.DEFAULT);
            mView2.setVisibility(View.INVISIBLE);
        } else {
            mTvWithdrawMoney.setTextColor(Color.parseColor("#333333"));
            mTvWithdrawMoney.setTypeface(Typeface.DEFAULT);
            mView1.setVisibility(View.INVISIBLE);
            mTvExchangeDrill.setTextColor(Color.parseColor("#902DFE"));
            mTvExchangeDrill.setTypeface(Typeface.DEFAULT_BOLD);
            mView2.setVisibility(View.VISIBLE);
        }
        HttpData();
    }

    /**
     * Picks the request by type; the presenter receives only the page number, so type and page
     * must be set before this is called.
     */
    private void HttpData() {
        if(type == 0)
            mPresenter.getMatchmakerIncomesHistory(page);
        else
            mPresenter.getMatchmakerBonusHistory(page);
    }

    @Override
    public void showMatchmakerIncomesHistorySuccess(List<MatchmakerIncomesBean> list) {
        // Page 1 with rows replaces the list, and page 3 with rows appends. An empty page 3 sets
        // page back to 2 and shows a toast, so the next load more asks for page 3 again. An empty
        // page 1 clears the list and brings up the empty view.
        if (list.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            if(page != 1) {
                page--;
                showToast("没有更多了");
            } else
                mAdapter.setNewInstance(list);
        }
        // Both are called whichever gesture started the request, so neither indicator is left
        // spinning once a result arrives.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @OnClick({R.id.lin_exchange_drill, R.id.lin_withdraw_money})
    public void onBindClick(View view) {
        switch (view.getId()) {
            // Switching tabs clears nothing before the reload; the old rows stay until the page 1
            // result replaces them.
            case R.id.lin_exchange_drill:
                mTvWithdrawMoney.setTextColor(Color.parseColor("#333333"));
                mTvWithdrawMoney.setTypeface(Typeface.DEFAULT);
                mView1.setVisibility(View.INVISIBLE);
                type = 1;
                mAdapter.setType(type);
                page = 1;
                mTvExchangeDrill.setTextColor(Color.parseColor("#902DFE"));
                mTvExchangeDrill.setTypeface(Typeface.DEFAULT_BOLD);
                mView2.setVisibility(View.VISIBLE);
                HttpData();
                break;
            case R.id.lin_withdraw_money:
                mTvWithdrawMoney.setTextColor(Color.parseColor("#902DFE"));
                mTvWithdrawMoney.setTypeface(Typeface.DEFAULT_BOLD);
                mView1.setVisibility(View.VISIBLE);
                type = 0;
                mAdapter.setType(type);
                page = 1;
                mTvExchangeDrill.setTextColor(Color.parseColor("#333333"));
                mTvExchangeDrill.setTypeface(Typeface.DEFAULT);
                mView2.setVisibility(View.INVISIBLE);
                HttpData();
                break;
        }
    }

}
