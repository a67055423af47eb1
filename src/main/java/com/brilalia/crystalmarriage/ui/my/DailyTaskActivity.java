/*
 * Shows daily task figures: durations, income, stream count, weekly income, task level, tips and a
 * history list. initEventAndData sets up the list adapter and top bar and starts the presenter
 * request; showTaskDailyBonusTaskSuccess, the DailyTaskContract.View callback, then writes one
 * DailyBonusTaskBean into the views and the adapter. The top bar's right text opens a rules page
 * in WebViewActivity.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.DailyTaskContract;
import com.brilalia.crystalmarriage.core.bean.DailyBonusTaskBean;
import com.brilalia.crystalmarriage.presenter.my.DailyTaskPresenter;
import com.brilalia.crystalmarriage.ui.adapter.DailyTaskAdapter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;

public class DailyTaskActivity extends BaseActivity<DailyTaskPresenter> implements DailyTaskContract.View {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_guest)
    TextView tvGuest;
    @BindView(R.id.tv_effective)
    TextView tvEffective;
    @BindView(R.id.lin_tou)
    LinearLayout linTou;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_week_income)
    TextView tvWeekIncome;
    @BindView(R.id.tv_task_level)
    TextView tvTaskLevel;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Created empty in initEventAndData and later given the bean's history list, so it must exist
     * before the callback runs.
     */
    private DailyTaskAdapter mAdapter;

    @Override
    protected void initEventAndData() {
        Topbar topbar1 = CommonUtils.setTopbar(mActivity, topbar, "每日任务");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DailyTaskAdapter(new ArrayList<>());
        recycler.setAdapter(mAdapter);
        // The adapter shows this empty-state layout whenever its list is empty, which includes the
        // start and a bean with an empty history.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
        //列表动画
        mAdapter.setAnimationEnable(true);
        // With first-only turned off, the alpha-in animation replays whenever an item scrolls back
        // into view, not only on its first appearance.
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mAdapter.addChildClickViewIds(R.id.att_avatar, R.id.lin_relieve);

        mPresenter.getTaskDailyBonusTask();
        topbar1.setRightTxtVisible();
        topbar1.setRightTextTextColor(0xFFA36EFF);
        topbar1.setRightText("任务规则");
        topbar1.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Passes the page title and URL to WebViewActivity under the "title" and "url"
                // keys; the URL gets CommonUtils.getTimes() appended as its v parameter on every
                // tap.
                Bundle bd = new Bundle();
                bd.putString("title", "每日奖励任务规则");
                bd.putString("url", "https://h5.example/wap/daily-bonus-task-rule.html?v=" + CommonUtils.getTimes());
                startActivity(WebViewActivity.class, bd);
            }
        });
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_daily_task;
    }


    @Override
    public void showTaskDailyBonusTaskSuccess(DailyBonusTaskBean bean) {
        // Expects a non-null bean with a non-null getToday(); a length below 60, for example 45,
        // shows the fixed under-one-minute label, while 60 or more goes through TimeUtil and is
        // parsed as HTML, so the formatter's markup is rendered, not shown as text.
        if (bean.getToday().getTotalLen() < 60) {
            tvToday.setText("<1分钟");
        } else {
            Spanned duration = Html.fromHtml(TimeUtil.formatSecond_RW_HMS(bean.getToday().getTotalLen()));
            tvToday.setText(duration);
        }
        if (bean.getToday().getGuestLen() < 60) {
            tvGuest.setText("<1分钟");
        } else {
            Spanned duration = Html.fromHtml(TimeUtil.formatSecond_RW_HMS(bean.getToday().getGuestLen()));
            tvGuest.setText(duration);
        }
        tvProfit.setText(bean.getToday().getIncome() + "票");
        tvEffective.setText(bean.getToday().getTotalStreams() + "次");
        tvWeekIncome.setText(bean.getWeekIncome() + "票");
        // A level of 0 shows "无"; any other level, for example 3, shows "Lv3".
        if (bean.getTaskLevel() == 0) {
            tvTaskLevel.setText("无");
        } else {
            tvTaskLevel.setText("Lv" + bean.getTaskLevel());
        }
        // Replaces the adapter's whole list with the bean's history instead of appending to it.
        mAdapter.setNewInstance(bean.getHistory());
        tvTips.setText(bean.getTips());
    }
}
