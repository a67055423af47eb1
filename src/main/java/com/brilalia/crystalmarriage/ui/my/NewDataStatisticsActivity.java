/*
 * Shows statistics for one contracted streamer: a vote total, online durations, warning counts,
 * gift invitation counts, and a per-day list for this month or last month. initEventAndData
 * selects the this-month tab and asks the presenter for the summary. When the summary arrives,
 * showEmployeeStatisticsByStreamerSuccess fills the text views and only then requests the daily
 * list for the current type. showEmployeeTastByStreamerSuccess merges warning counts into the
 * per-day duration entries by date and gives them to the adapter. Clicking either month tab flips
 * the selected state, updates type and requests the list again.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.NewDataStatisticsContract;
import com.brilalia.crystalmarriage.core.bean.StatisticsByStreamerBean;
import com.brilalia.crystalmarriage.core.bean.TastByStreamerBean;
import com.brilalia.crystalmarriage.presenter.my.NewDataStatisticsPresenter;
import com.brilalia.crystalmarriage.ui.adapter.NewDataStatisticsAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.HtmlTagHandler;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.text.ParseException;
import java.util.ArrayList;

/*
 *   数据统计
 * */

public class NewDataStatisticsActivity extends BaseActivity<NewDataStatisticsPresenter> implements NewDataStatisticsContract.View {

    @BindView(R.id.common_topbar)//标题
    public Topbar mCommonTopbar;

    @BindView(R.id.tv_votes)//累计主播票数
    public TextView mTvVotes;

    @BindView(R.id.tv_today)//累计时长_当月
    public TextView mTvToday;
    @BindView(R.id.tv_currentMonth)//累计时长_上月
    public TextView mTvCurrentMonth;

    @BindView(R.id.tv_lastMonth)
    public TextView tvLastMonth;

    @BindView(R.id.tv_warn_today)//警告次数_当月
    public TextView mTvWarnToday;

    @BindView(R.id.tv_warn_currentMonth)//警告次数_上月
    public TextView mTvWarnCurrentMonth;
    @BindView(R.id.tv_warn_lastMonth)//警告次数_总计
    public TextView mTvWarnLastMonth;

    @BindView(R.id.tv_gift_today)//礼包赠送次数_当月
    public TextView mTvGiftToday;


    @BindView(R.id.tv_gift_currentMonth)//礼包赠送次数_上月
    public TextView mTvGiftCurrentMonth;

    @BindView(R.id.tv_gift_lastMonth)//礼包赠送次数_总计
    public TextView mTvGiftLastMonth;

    @BindView(R.id.tv_history)//历史记录
    public TextView mTvHistory;
    @BindView(R.id.data_list)
    public RecyclerView mDataList;
    @BindView(R.id.tv_title_new)
    public TextView mTvTitleNew;

    @BindView(R.id.tv_this_month)//当月
    public TextView mTvThisMonth;
    @BindView(R.id.tv_last_month)//上月
    public TextView mTvLastMonth;



    @BindView(R.id.lin_gift)//礼包易赠送
    public LinearLayout mLinGift;

    private NewDataStatisticsAdapter mAdapter;
    /**
     * Month selector for the daily list: 1 when the this-month tab is chosen, 2 for last month. It
     * starts at 1 to match the tab selected in initEventAndData.
     */
    private int type = 1;



    /**
     * Holds the most recent summary passed to showEmployeeStatisticsByStreamerSuccess.
     */
    public StatisticsByStreamerBean mByStreamerBean;


    @Override
    protected int getLayoutId() {
        return R.layout.act_new_data_statistics;
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied, so the page header comes from the Topbar set up in
        // initEventAndData.
        return null;
    }

    @Override
    protected void initEventAndData() {
        //标题

        CommonUtils.setTopbar(mActivity, mCommonTopbar, "签约主播数据统计");
        mTvThisMonth.setSelected(true);
        mTvLastMonth.setSelected(false);
        // showEmployeeTastByStreamerSuccess writes into mAdapter, so the adapter below must exist
        // before that callback runs. The daily list is requested only from the summary callback,
        // not here.
        mPresenter.getEmployeeStatisticsByStreamer();

        mAdapter = new NewDataStatisticsAdapter(new ArrayList<>());
        mDataList.setLayoutManager(new LinearLayoutManager(this));
        mDataList.setAdapter(mAdapter);


    }

    @Override
    public void showEmployeeStatisticsByStreamerSuccess(StatisticsByStreamerBean byStreamerBean) {
        mByStreamerBean = byStreamerBean;
        Spanned spanned;
        //累计主播票数
        spanned = Html.fromHtml(byStreamerBean.getIncomes().getCurrentMonth() + "<myfont color='#F1F1F1' size='30px'> 票</myfont>", null, new HtmlTagHandler("myfont"));
        mTvVotes.setText(spanned);

        //历史记录
        mPresenter.getEmployeeTastByStreamer(type);
        //累计时长 当月
        if (byStreamerBean.getSeconds().getYesterday().intValue() < 60) {
            mTvToday.setText("<1分钟");
        }else {
            mTvToday.setText(TimeUtil.formatSecond_Data(byStreamerBean.getSeconds().getYesterday()));
        }
        //累计时长 上月
        if (byStreamerBean.getSeconds().getToday().intValue() < 60) {
            mTvCurrentMonth.setText("<1分钟");
        }else {
            mTvCurrentMonth.setText(TimeUtil.formatSecond_Data(byStreamerBean.getSeconds().getToday()));
        }
        //累计时长 总计
        if (byStreamerBean.getSeconds().getCurrentMonth().intValue() < 60) {
            tvLastMonth.setText("<1分钟");
        }else {
            tvLastMonth.setText(TimeUtil.formatSecond_Data(byStreamerBean.getSeconds().getCurrentMonth()));
        }
        //警告次数 当月
        mTvWarnToday.setText(byStreamerBean.getWarning().getYesterday() + "次");
        //警告次数 上月
        mTvWarnCurrentMonth.setText(byStreamerBean.getWarning().getToday() + "次");
        //警告次数 总计
        mTvWarnLastMonth.setText(byStreamerBean.getWarning().getCurrentMonth() + "次");
        //礼包赠送次数 当月
        mTvGiftToday.setText(byStreamerBean.getInvitation().getLastMonth() + "人");
        //礼包赠送次数 上月
        mTvGiftCurrentMonth.setText(byStreamerBean.getInvitation().getToday() + "人");
        //礼包赠送次数 总计
        mTvGiftLastMonth.setText(byStreamerBean.getInvitation().getCurrentMonth() + "人");


    }

    @Override
    public void showEmployeeTastByStreamerSuccess(TastByStreamerBean byStreamerBean) throws ParseException {
        // For each per-day duration entry, this finds the first warning entry with an equal
        // createDate and copies its count onto the duration entry. For example, seconds dates [A,
        // B] and warnings [B with 3] set B's count to 3, leave A unchanged, and empty the warning
        // list. Warning dates with no matching duration entry are not shown.
        for(int i=0;i<byStreamerBean.getListSeconds().size();i++){
            for (int j=0;j<byStreamerBean.getListWarnings().size();j++){
                if(byStreamerBean.getListSeconds().get(i).getCreateDate().equals(byStreamerBean.getListWarnings().get(j).getCreateDate())){
                    byStreamerBean.getListSeconds().get(i).setCount(byStreamerBean.getListWarnings().get(j).getCount());
                    // Removing the matched warning shortens later searches, and the immediate
                    // break keeps j from pointing past the removed element.
                    byStreamerBean.getListWarnings().remove(j);
                    break;
                }
            }
        }

        // Only the merged duration list is shown, and it replaces whatever the adapter held
        // before.
        mAdapter.setNewInstance(byStreamerBean.getListSeconds());



    }

    //点击事件
    @OnClick({R.id.tv_history, R.id.tv_last_month, R.id.tv_this_month})
    public void onBindClick(View view) {
        switch (view.getId()) {


            //历史记录
            case R.id.tv_history:
                startActivity(DataStatisticsActivity.class);
                break;
            //当月
            case R.id.tv_this_month:
                // Clicking a tab requests the list again even when that tab is already selected.
                mTvThisMonth.setSelected(true);
                mTvLastMonth.setSelected(false);
                type = 1;
                mPresenter.getEmployeeTastByStreamer(type);
                break;
            //上月
            case R.id.tv_last_month:
                mTvThisMonth.setSelected(false);
                mTvLastMonth.setSelected(true);
                type = 2;
                mPresenter.getEmployeeTastByStreamer(type);
                break;


            default:
                break;
        }
    }


}
