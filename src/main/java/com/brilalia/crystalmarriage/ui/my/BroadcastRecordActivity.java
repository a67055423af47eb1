/*
 * Shows a level-task summary titled "相亲周任务": an income figure, a level and a history list.
 * initEventAndData requests the task detail from the presenter and then builds the list adapter.
 * showIncomeLevelTaskDetailSuccess fills both texts and replaces the list with the bean's history
 * entries. That callback uses mAdapter, so it must not run before initEventAndData has returned.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.BroadcastRecordContract;
import com.brilalia.crystalmarriage.core.bean.LevelTaskDetailBean;
import com.brilalia.crystalmarriage.presenter.my.BroadcastRecordPresenter;
import com.brilalia.crystalmarriage.ui.adapter.BroadcastRecordAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;

public class BroadcastRecordActivity extends BaseActivity<BroadcastRecordPresenter> implements BroadcastRecordContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_Grade)
    TextView tvGrade;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private BroadcastRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_broadcast_record;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,commonTopbar,"相亲周任务");
        recycler.setLayoutManager(new LinearLayoutManager(this));

        // Sent before mAdapter is created, so the reply has to arrive after this method has
        // finished.
        mPresenter.getIncomeLevelTaskDetail();

        mAdapter = new BroadcastRecordAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // The adapter shows this layout when the history list is empty.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mAdapter.addChildClickViewIds(R.id.att_avatar,R.id.lin_relieve);
    }

    @Override
    public void showIncomeLevelTaskDetailSuccess(LevelTaskDetailBean bean) {
        // String.valueOf turns each value into text first, because TextView.setText given an int
        // would treat it as a string resource id.
        tvProfit.setText(String.valueOf(bean.getIncome()));
        tvGrade.setText(String.valueOf(bean.getLevel()));
        // Replaces every row with the bean's history list. An empty history brings up the empty
        // view set above.
        mAdapter.setNewInstance(bean.getHistory());
    }
}
