/*
 * Shows paged condition-search results in a RecyclerView inside a SmartRefreshLayout. The filters
 * come from the Intent extras and stay fixed for the life of the screen, while page moves with
 * pull-to-refresh and load-more. HttpData sends the request through the presenter. The success and
 * error callbacks then either replace or append the data, or roll page back, and always stop the
 * refresh and load-more indicators.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.SearchResultContract;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.presenter.main.SearchResultPresenter;
import com.brilalia.crystalmarriage.ui.adapter.SearchResultAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件搜索结果：按 ConditionSearchFragment 传入的年龄、收入、地区、性别分页查询
 */
public class SearchResultActivity extends BaseActivity<SearchResultPresenter> implements SearchResultContract.View {

    private Topbar commonTopbar;
    private SmartRefreshLayout normalView;
    private RecyclerView searchRecy;

    private SearchResultAdapter mAdapter;
    /**
     * Page numbers start at 1. Page 1 replaces the list, while later pages append to it.
     */
    private int page = 1;
    private int ageMin;
    private int ageMax;
    private int salary;
    private String area;
    private int gender;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        commonTopbar = findViewById(R.id.common_topbar);
        normalView = findViewById(R.id.normal_view);
        searchRecy = findViewById(R.id.search_recy);
        CommonUtils.setTopbar(mActivity, commonTopbar, "搜索结果");

        // 键名与 ConditionSearchFragment 放入的一致
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ageMin = extras.getInt("age_min", 0);
        ageMax = extras.getInt("age_max", 0);
        salary = extras.getInt("salary", 0);
        area = extras.getString("area", "");
        // Gender defaults to 1, unlike the other numeric filters, which default to 0.
        gender = extras.getInt("gender", 1);

        searchRecy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchResultAdapter(new ArrayList<>());
        searchRecy.setAdapter(mAdapter);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setEmptyView(R.layout.view_state_search_result);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Each item in the adapter is a ConditionalSearchBean, so the cast holds; the user
                // id picks the profile to open.
                ConditionalSearchBean bean = (ConditionalSearchBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("userId", bean.getUserId());
                startActivity(NewUserHomePageActivity.class, bundle);
            }
        });
        // Refresh starts over from page 1, and the success callback then replaces the list.
        normalView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            HttpData();
        });
        // The page is increased before the request. The callbacks lower it again when the page
        // comes back empty or fails.
        normalView.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            HttpData();
        });
        HttpData();
    }

    /**
     * Offline, no request is sent. Any pull or load animation is still stopped, but a page already
     * increased by load-more is not rolled back here.
     */
    private void HttpData() {
        if (!CommonUtils.isNetworkConnected()) {
            showNoNetworkToast();
            finishRefresh();
            return;
        }
        // 参数顺序与接口 app/Index/conditionalSearch 的字段顺序一致：age_min, age_max, salary, area, gender, page
        mPresenter.getConditionalSearchList(ageMin, ageMax, salary, area, gender, page);
    }

    @Override
    public void showConditionalSearchListSuccess(List<ConditionalSearchBean> list) {
        // A null result is treated as an empty page.
        if (list == null) {
            list = new ArrayList<>();
        }
        // For example, loading page 3 with 10 items appends them. Page 3 with 0 items sets page
        // back to 2 and shows the "no more" toast, so the next load-more asks for page 3 again.
        if (page == 1) {
            mAdapter.setNewInstance(list);
        } else if (list.size() != 0) {
            mAdapter.addData(list);
        } else {
            page -= 1;
            showToast("没有更多了");
        }
        // Both indicators are stopped whatever the outcome.
        finishRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed later page rolls back the increase made by load-more, so a retry asks for the
        // same page. A failed page 1 keeps page at 1.
        if (page != 1) {
            page -= 1;
        }
        finishRefresh();
    }

    /**
     * Both calls are made because the caller does not know whether a refresh or a load-more
     * started the request.
     */
    private void finishRefresh() {
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }
}
