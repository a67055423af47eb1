/*
 * Shows the user's recharge history as a paged list with pull-to-refresh and load-more. The single
 * page counter is shared by both gestures: refresh resets it to 1, load-more increments it, and
 * each change triggers HttpData. The presenter's answer arrives in showRechargeHistorySuccess,
 * which replaces or appends data by page number. An empty result on a later page steps the counter
 * back. Both refresh and load-more indicators are closed after every response.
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
import com.brilalia.crystalmarriage.contract.my.RechargeRecordContract;
import com.brilalia.crystalmarriage.core.bean.RechargeHistoryBean;
import com.brilalia.crystalmarriage.presenter.my.RechargeRecordPresenter;
import com.brilalia.crystalmarriage.ui.adapter.RechargeRecordAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity<RechargeRecordPresenter> implements RechargeRecordContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    /**
     * 1-based page number of the last requested page.
     */
    private int page = 1;
    private RechargeRecordAdapter mAdapter;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recharge_record;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "充值记录");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RechargeRecordAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // The empty layout appears whenever the adapter list is empty, including after an empty
        // first page.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mAdapter.addChildClickViewIds(R.id.att_real1, R.id.att_real2, R.id.tv_att_cancel);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                HttpData();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request; if that page comes back empty it
                // is stepped back.
                page++;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getRechargeHistory(page);
    }

    @Override
    public void showRechargeHistorySuccess(List<RechargeHistoryBean> list) {
        // A non-empty page 1 replaces the list and later pages append to it. An empty later page
        // undoes the increment. For example, page 3 returning nothing sets page back to 2, so the
        // next load-more asks for page 3 again.
        if (list.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            if (page != 1){
                page--;
                showToast("没有更多了");
            }else {
                // An empty first page clears any old rows so the empty view shows.
                mAdapter.setNewInstance(list);
            }
        }
        // Both indicators are closed because the response does not say which gesture started the
        // request.
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }
}
