/*
 * Shows one row per broadcast session of a day, with start time, end time and a duration text.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.DetailLengthStatisticsBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.Date;
import java.util.List;

/**
 * 开播时长统计中某一天的明细：每场的开始、结束时间与时长（与 DataStatisticsAdapter 同一行布局）
 */
public class ItmeStatisticsAdapter extends BaseQuickAdapter<DetailLengthStatisticsBean, MyHolder> {

    public ItmeStatisticsAdapter(List<DetailLengthStatisticsBean> data) {
        super(R.layout.item_new_data, data);
    }

    @Override
    protected void convert(MyHolder helper, DetailLengthStatisticsBean item) {
        // Begin and end times arrive in seconds and become milliseconds for Date. The 1000L factor
        // makes the product a long, because a second count near two billion times 1000 would not
        // fit in an int.
        helper.setText(R.id.tv_createTime, CommonUtils.getHistoryDataTimes(new Date(item.getBeginTime() * 1000L)));
        helper.setText(R.id.tv_seconds, CommonUtils.getHistoryDataTimes(new Date(item.getEndTime() * 1000L)));
        // Durations under a minute get a fixed label, so 59 seconds shows <1分钟, while 60 seconds
        // goes to formatSecond_Data.
        if (item.getTotalSeconds() < 60) {
            helper.setText(R.id.tv_count, "<1分钟");
        } else {
            helper.setText(R.id.tv_count, TimeUtil.formatSecond_Data(item.getTotalSeconds()));
        }
    }
}
