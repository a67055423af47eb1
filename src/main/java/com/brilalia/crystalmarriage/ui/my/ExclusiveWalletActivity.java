/*
 * Shows the matchmaker wallet screen. On start it asks the presenter for the wallet summary and
 * for the live history records of the selected month, and the presenter answers through the View
 * callbacks. The summary callback fills the balance, today's and yesterday's live figures and the
 * bonus amounts, and the records callback replaces the list adapter's data. Tapping a month tab
 * flips the tab states, stores the month code in type and reloads the records. The income and
 * record rows open MatchmakerLiveIncomeRewardActivity with a type of 0 or 1, and a failed wallet
 * request closes the screen.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.ExclusiveWalletContract;
import com.brilalia.crystalmarriage.core.bean.HistoryRecordsBean;
import com.brilalia.crystalmarriage.core.bean.MatchmakerWalletBean;
import com.brilalia.crystalmarriage.presenter.my.ExclusiveWalletPresenter;
import com.brilalia.crystalmarriage.ui.adapter.LiveHistoryRecordsAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.HtmlTagHandler;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveWalletActivity extends BaseActivity<ExclusiveWalletPresenter> implements ExclusiveWalletContract.View {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_votes)
    public TextView mTvVotes;
    @BindView(R.id.re_income)
    public RelativeLayout mReIncome;
    @BindView(R.id.re_record)
    public RelativeLayout mReRecord;
    @BindView(R.id.tv_today_duration)
    public TextView mTvTodayDuration;
    @BindView(R.id.tv_today_income)
    public TextView mTvTodayIncome;
    @BindView(R.id.tv_warn_lm)
    public TextView mTvWarnLm;
    @BindView(R.id.tv_yesterday_duration)
    public TextView mTvYesterdayDuration;
    @BindView(R.id.tv_yesterday_income)
    public TextView mTvYesterdayIncome;
    @BindView(R.id.tv_yesterday_lm)
    public TextView mTvYesterdayLm;
    @BindView(R.id.tv_yesterday_rewards)
    public TextView mTvYesterdayRewards;
    @BindView(R.id.tv_month_rewards)
    public TextView mTvMonthRewards;
    @BindView(R.id.tv_total_rewards)
    public TextView mTvTotalRewards;
    @BindView(R.id.tv_title_new)
    public TextView mTvTitleNew;
    @BindView(R.id.tv_this_month)
    public TextView mTvThisMonth;
    @BindView(R.id.tv_last_month)
    public TextView mTvLastMonth;
    @BindView(R.id.data_list)
    public RecyclerView mDataList;
    /**
     * Month code sent with each history request: 1 for this month and 2 for last month. It starts
     * at 1, matching the tab selected in initEventAndData, and the tab clicks set it.
     */
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_exclusive_wallet;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private LiveHistoryRecordsAdapter mRecordsAdapter;
    @BindView(R.id.tv_guest_sitting_today)
    public TextView mTvGuestSittingToday;
    @BindView(R.id.tv_guest_sitting)
    public TextView mTvGuestSitting;

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "红娘/月老专属钱包");
        // Start with the this-month tab selected so the tab state agrees with the initial type of
        // 1.
        mTvThisMonth.setSelected(true);
        mTvLastMonth.setSelected(false);

        // The adapter starts on an empty list and is attached before any request, so the records
        // callback only has to swap its data.
        mRecordsAdapter = new LiveHistoryRecordsAdapter(new ArrayList<>());
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.setAdapter(mRecordsAdapter);

        mPresenter.getMatchmakerWallet();
        mPresenter.getMatchmakerLiveHistoryRecords(type);
    }

    @Override
    public void showMatchmakerWalletSuccess(MatchmakerWalletBean bean) {
        // Html.fromHtml handles the custom myfont tag through HtmlTagHandler, so the balance
        // number is followed by a smaller, lighter vote unit. For example, a balance of 120 gives
        // 120 followed by the styled unit text.
        Spanned labelSpanned = Html.fromHtml(bean.getBalance() + "<myfont color='#F1F1F1' size='30px'> 票</myfont>",
                null, new HtmlTagHandler("myfont"));
        mTvVotes.setText(labelSpanned);

        // Durations under 60 seconds show a less-than-one-minute label instead of a formatted
        // value. For example, 45 seconds shows that label, while 60 or more goes through
        // TimeUtil.formatSecond_Data. The same rule repeats for guest time and for yesterday.
        if(bean.getTodayLive().getTotalSeconds().intValue() < 60){
            mTvTodayDuration.setText("<1分钟");
        }else{
            mTvTodayDuration.setText(TimeUtil.formatSecond_Data(bean.getTodayLive().getTotalSeconds()));
        }

        if(bean.getTodayLive().getGuestSeconds().intValue() < 60){
            mTvGuestSittingToday.setText("<1分钟");
        }else{
            mTvGuestSittingToday.setText(TimeUtil.formatSecond_Data(bean.getTodayLive().getGuestSeconds()));
        }

        // The vote unit is appended to the raw income value and the times unit to the raw stream
        // count.
        mTvTodayIncome.setText(bean.getTodayLive().getTotalIncomes()+"票");
        mTvWarnLm.setText(bean.getTodayLive().getTotalStreams() + "次");

        if(bean.getYesterdayLive().getTotalSeconds().intValue() < 60){
            mTvYesterdayDuration.setText("<1分钟");
        }else{
            mTvYesterdayDuration.setText(TimeUtil.formatSecond_Data(bean.getYesterdayLive().getTotalSeconds()));
        }
        if(bean.getYesterdayLive().getGuestSeconds().intValue() < 60){
            mTvGuestSitting.setText("<1分钟");
        }else{
            mTvGuestSitting.setText(TimeUtil.formatSecond_Data(bean.getYesterdayLive().getGuestSeconds()));
        }
        mTvYesterdayIncome.setText(bean.getYesterdayLive().getTotalIncomes()+"票");
        mTvYesterdayLm.setText(bean.getYesterdayLive().getTotalStreams()  +"次");

        // Bonus amounts are shown as returned, with the yuan unit appended and no further
        // formatting.
        mTvYesterdayRewards.setText(bean.getBonus().getYesterday() + "元");
        mTvMonthRewards.setText(bean.getBonus().getCurrentMonth() + "元");
        mTvTotalRewards.setText(bean.getBonus().getTotal() + "元");
    }

    @Override
    public void showMatchmakerWalletErr() {
        // With no wallet data to show, the screen closes rather than staying with empty fields.
        finish();
    }

    @Override
    public void showMatchmakerLiveHistoryRecordsSuccess(List<HistoryRecordsBean> result) {
        // setNewInstance swaps in the result list, so switching months replaces the previous
        // records rather than appending to them.
        mRecordsAdapter.setNewInstance(result);
    }

    @OnClick({R.id.re_income, R.id.re_record, R.id.tv_this_month, R.id.tv_last_month})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.re_income:
                // Both rows open the same screen; the type extra, 0 here and 1 for the record row,
                // is what tells the two apart.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivity(MatchmakerLiveIncomeRewardActivity.class, bundle);
                break;
            case R.id.re_record:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                startActivity(MatchmakerLiveIncomeRewardActivity.class, bundle2);
                break;
            case R.id.tv_this_month:
                mTvThisMonth.setSelected(true);
                mTvLastMonth.setSelected(false);

                // Exactly one tab is selected at a time, and type follows the selection before the
                // reload request is sent.
                type = 1;

                mPresenter.getMatchmakerLiveHistoryRecords(type);
                break;
            case R.id.tv_last_month:
                mTvThisMonth.setSelected(false);
                mTvLastMonth.setSelected(true);

                type = 2;
                mPresenter.getMatchmakerLiveHistoryRecords(type);
                break;
        }
    }

}
