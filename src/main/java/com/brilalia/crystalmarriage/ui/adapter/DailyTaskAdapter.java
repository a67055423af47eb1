/*
 * Fills daily task history rows with two durations, income, stream count, a shortened start date
 * and the bonus, turning the raw numbers of each HistoryDTO into display text.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.DailyBonusTaskBean;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class DailyTaskAdapter extends BaseQuickAdapter<DailyBonusTaskBean.HistoryDTO, MyHolder> {

    public DailyTaskAdapter(List<DailyBonusTaskBean.HistoryDTO> data) {
        super(R.layout.item_daliy_task, data);
    }

    @Override
    protected void convert(MyHolder helper, DailyBonusTaskBean.HistoryDTO item) {
        // Durations under 60 seconds show as under one minute (<1分钟) instead of a formatted
        // near-zero time; the guest duration below follows the same rule.
        if (item.getTotalLen() < 60) {
            helper.setText(R.id.tv_total_len, "<1分钟");
        }else {
            helper.setText(R.id.tv_total_len, TimeUtil.formatSecond_HMS(item.getTotalLen()));
        }
        if (item.getGuestLen() < 60) {
            helper.setText(R.id.tv_guest_len, "<1分钟");
        }else {
            helper.setText(R.id.tv_guest_len, TimeUtil.formatSecond_HMS(item.getGuestLen()));
        }

        helper.setText(R.id.tv_income, item.getIncome()+"票");
        helper.setText(R.id.tv_total_streams, item.getTotalStreams()+"次");
        // yyyyMMdd -> MM-dd
        String beginDate = String.valueOf(item.getBeginDate()).substring(4);
        StringBuffer replace = new StringBuffer(beginDate).insert(2,"-");
        helper.setText(R.id.tv_begin_date, replace);
        // A bonus of exactly 0 shows 无 (none) rather than 0元.
        if (item.getBonusAmount() == 0) {
            helper.setText(R.id.tv_bonus_amount, "无");
        }else{
            helper.setText(R.id.tv_bonus_amount, item.getBonusAmount()+"元");
        }
    }
}
