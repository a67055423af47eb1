/*
 * Shows a paged, pull-to-refresh list of the user's draw history, together with a flower total
 * passed in by the caller. Pull-to-refresh resets page to 1 and load-more advances it; both then
 * ask the presenter for that page. The presenter answers through showGameFlowerHistoryDrawSuccess,
 * which replaces or appends rows, and rolls page back when a later page comes back empty.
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
import com.brilalia.crystalmarriage.contract.main.ParticipationRecordContract;
import com.brilalia.crystalmarriage.core.bean.historyDrawBean;
import com.brilalia.crystalmarriage.presenter.main.ParticipationRecordPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ParticipationRecordAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class ParticipationRecordActivity extends BaseActivity<ParticipationRecordPresenter> implements ParticipationRecordContract.View {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_total_month)
    public TextView mTvTotalMonth;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;

    private ParticipationRecordAdapter mAdapter;
    /**
     * The 1-based page last requested. Both listeners and the result callback share it, and the
     * callback may decrement it.
     */
    private int page = 1;
    private int TotalFlowers = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_participation_records;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "参与记录");
        // Falls back to 0 when whoever started the activity did not put the TotalFlowers extra.
        TotalFlowers = getIntent().getIntExtra("TotalFlowers", 0);
        mTvTotalMonth.setText("您已累计获得花花" + TotalFlowers + "朵");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ParticipationRecordAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // Shown whenever the adapter holds no data, including after an empty first page.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        // Animates every item each time it appears, not only the first time.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                HttpData();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the callback can tell which page it received.
                page = page + 1;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getGameFlowerHistoryDrawList(page);
    }

    @Override
    public void showGameFlowerHistoryDrawSuccess(List<historyDrawBean> getList) {
        if (getList.size() != 0) {
            if (page == 1) {
                // A first page replaces all rows, dropping whatever an earlier load had shown.
                mAdapter.setNewInstance(getList);
            }
            else {
                mAdapter.addData(getList);
            }
        }
        else {
            // Example: page 3 comes back empty, so page drops back to 2, the existing rows stay,
            // and the next load-more asks for page 3 again.
            if (page != 1) {
                page--;
                showToast("没有更多了");
            }
            else {
                // An empty first page still replaces the old rows, so the empty view appears.
                mAdapter.setNewInstance(getList);
            }
        }
        // Both finish calls run on every result, because the callback cannot tell whether a
        // refresh or a load-more started the request.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
