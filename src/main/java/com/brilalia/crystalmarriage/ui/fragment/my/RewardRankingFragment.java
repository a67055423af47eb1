/*
 * Shows a paged invite ranking list. The list grows only through load-more, because
 * pull-to-refresh is turned off. The first page is requested during setup, and each load-more
 * raises page before asking the presenter for that page. The success callback replaces the list
 * while it is empty and appends afterwards.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.RewardRankingContract;
import com.brilalia.crystalmarriage.core.bean.InviteRankingBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.RewardRankingPresenter;
import com.brilalia.crystalmarriage.ui.adapter.RewardRankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardRankingFragment extends BaseFragment<RewardRankingPresenter> implements
        RewardRankingContract.View {
    /**
     * Argument key under which newInstance stores the type and initEventAndData reads it back.
     */
    private static final String PLAZA_TYPE = "type";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    private int type = 1;
    private int page = 1;
    private RewardRankingAdapter mAdapter;

    /**
     * Builds the fragment with its type stored in the arguments bundle, so the value is still
     * there when the fragment is recreated.
     */
    public static RewardRankingFragment newInstance(int type) {
        RewardRankingFragment fragment = new RewardRankingFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_details;
    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            // When the bundle lacks the key, type stays 1.
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RewardRankingAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_income_details);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        // Rows slide in from the right each time they are shown, not only the first time.
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mAdapter.addChildClickViewIds(R.id.att_real1, R.id.att_real2, R.id.tv_att_cancel);
        // With refresh disabled, page only grows. Nothing in this class sets it back to 1.
        normalView.setEnableRefresh(false);
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                HttpData();
            }
        });
        HttpData();
    }

    private void HttpData() {
        mPresenter.getInviteRankingList(page);
    }


    @Override
    public void showInviteRankingSuccess(List<InviteRankingBean> beans) {
        if (beans.size() != 0) {
            // The choice depends on the adapter's current size, not on page. An empty batch
            // changes nothing and page keeps its raised value, so the next load-more asks for the
            // page after it.
            if (mAdapter.getData().size() == 0) {
                mAdapter.setNewInstance(beans);
            } else {
                mAdapter.addData(beans);
            }
        }
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }
}
