/*
 * Lists the user's consumption records in a pull-to-refresh, load-more list. Every load goes
 * through HttpData, which asks the presenter for the current page. The presenter answers through
 * showAccountDetailSuccess, which replaces the list for page 1 and appends to it otherwise. page
 * is shared between the listeners and the callback, so the callback relies on page still holding
 * the value that was requested.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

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
import com.brilalia.crystalmarriage.contract.my.ConsumptionRecordsContract;
import com.brilalia.crystalmarriage.core.bean.AccountDetailsBean;
import com.brilalia.crystalmarriage.presenter.my.ConsumptionRecordsPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ConsumptionRecordsAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionRecordsActivity  extends BaseActivity<ConsumptionRecordsPresenter> implements ConsumptionRecordsContract.View {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    private ConsumptionRecordsAdapter mAdapter;
    /**
     * Page number starting at 1. Refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_sumption_records;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,mCommonTopbar,"消费明细");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConsumptionRecordsAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // The adapter shows this layout while its list is empty, including after an empty first
        // page.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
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
        // Initial load of page 1, without any refresh gesture.
        HttpData();

    }
    private void HttpData(){
        mPresenter.getAccountDetails(page);

    }

    @Override
    public void showAccountDetailSuccess(List<AccountDetailsBean> data) {
        if(data.size()!=0) {
            if(page==1) {
                mAdapter.setNewInstance(data);
            }else{
                mAdapter.addData(data);
            }
        }else{
            // An empty later page rolls page back (3 becomes 2), so the next load-more requests
            // page 3 again instead of skipping it.
            if(page!=1) {
                page--;
                showToast("没有更多了");
            }else{
                mAdapter.setNewInstance(data);
            }
        }
        // Both are called because the callback cannot tell which gesture started the request, so
        // whichever indicator is running stops.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
