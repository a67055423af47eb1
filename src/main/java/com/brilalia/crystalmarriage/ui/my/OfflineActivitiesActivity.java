/*
 * Shows a fixed list of three offline-activity entries, each with a title and a page address, in a
 * vertical list, and opens WebViewActivity with the tapped entry's title and address.
 * initEventAndData builds the entries, hands them to OfflineActivitiesAdapter and wires the click,
 * refresh and load-more listeners. Refresh and load-more change the page counter and then call
 * HttpData, which only ends both indicators so the spinners stop.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.OfflineActivitiesContract;
import com.brilalia.crystalmarriage.core.bean.OfflineBean;
import com.brilalia.crystalmarriage.presenter.ryim.OfflineActivitiesPresenter;
import com.brilalia.crystalmarriage.ui.adapter.OfflineActivitiesAdapter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 线下活动
 */
public class OfflineActivitiesActivity extends BaseActivity<OfflineActivitiesPresenter> implements OfflineActivitiesContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private OfflineActivitiesAdapter mAdapter;
    /**
     * Page counter that starts at 1, goes back to 1 on refresh and goes up by one on each
     * load-more.
     */
    private int page = 1;
    /**
     * Filled once in initEventAndData with three entries, and then given to the adapter.
     */
    private List<OfflineBean> mData = new ArrayList<>();

    @Override
    protected View initToolbar() {
        // Returns null; the screen title is set on commonTopbar instead.
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.act_offline_activities;
    }
    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "线下活动");
        // LinearLayoutManager with only a context lays items out vertically, one under another.
        recycler.setLayoutManager(new LinearLayoutManager(this));

        {
            // The order of the add calls below sets list order: b is first, then b1, then b2.
            OfflineBean b = new OfflineBean();
            b.setName("活动宗旨");
            b.setUrl("https://web.app-host.example/news/xianxiahuodong.html");
            OfflineBean b1 = new OfflineBean();
            b1.setName("感受生活中的你我");
            b1.setUrl("https://web.app-host.example/news/xianxiahuodong_xiaji2.html");
            OfflineBean b2 = new OfflineBean();
            b2.setName("用真诚赢得美好婚恋");
            b2.setUrl("https://web.app-host.example/news/xianxiahuodong_xiaji1.html");
            mData.add(b);
            mData.add(b1);
            mData.add(b2);
        }

        // The adapter is built after mData is filled, so all three entries appear on the first
        // draw.
        mAdapter = new OfflineActivitiesAdapter(mData);
        recycler.setAdapter(mAdapter);
        // This layout is shown only when the adapter has no items.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        //item动画
        mAdapter.setAnimationEnable(true);
        // With false, items play the animation each time they scroll into view, not only the first
        // time.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);

        //绑定Item点击子控件事件
        mAdapter.addChildClickViewIds(R.id.plaza_fabulous, R.id.plaza_share, R.id.imgs_delete);

        //条目点击监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter is typed with wildcards, so the item at this position is cast back
                // to OfflineBean.
                OfflineBean item = (OfflineBean) adapter.getData().get(position);

                // The entry's name goes under "title" and its address under "url"; WebViewActivity
                // must read these same key strings.
                Bundle bundle = new Bundle();
                bundle.putString("title", item.getName());
                bundle.putString("url", item.getUrl());
                startActivity(WebViewActivity.class, bundle);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to the first page.
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before HttpData runs, so after two load-mores from a fresh
                // start page is 3.
                page++;
                HttpData();
            }
        });

        // The first call ends any refresh or load-more state when the screen opens.
        HttpData();
    }

    //结束刷新与加载更多
    private void HttpData() {
        // Both indicators are ended whichever gesture made the call, so one method serves refresh,
        // load-more and the first call.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
