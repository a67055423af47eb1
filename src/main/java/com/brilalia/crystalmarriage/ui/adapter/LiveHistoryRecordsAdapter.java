/*
 * Binds each HistoryRecordsBean into an item_new_data row that shows the begin date and four
 * totals. Each total is compared with the string "0" and then shown as the placeholder 无. Any
 * other seconds value is parsed and passed to TimeUtil.formatSecond_Data, and the stream and
 * income counts get a unit suffix.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.HistoryRecordsBean;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class LiveHistoryRecordsAdapter extends BaseQuickAdapter<HistoryRecordsBean, MyHolder> {
    public LiveHistoryRecordsAdapter(List<HistoryRecordsBean> data) {
        super(R.layout.item_new_data, data);
    }


    @Override
    protected void convert(MyHolder holder, HistoryRecordsBean item) {
        holder.setText(R.id.tv_createTime, "" + item.getBeginDate());
        // "0".equals accepts a null field, but any value other than "0" must parse as an int, or
        // parseInt throws.
        if ("0".equals(item.getTotalSeconds())) {
            holder.setText(R.id.tv_seconds, "无");
        } else {
            holder.setText(R.id.tv_seconds, TimeUtil.formatSecond_Data(Integer.parseInt(item.getTotalSeconds())));
        }
        if ("0".equals(item.getGuestSeconds())) {
            holder.setText(R.id.tv_guests, "无");
        } else {
            holder.setText(R.id.tv_guests, TimeUtil.formatSecond_Data(Integer.parseInt(item.getGuestSeconds())));
        }
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvCompletion = holder.getView(R.id.tv_completion);

        // These checks call equals on the field itself, so totalStreams and totalIncomes must be
        // non-null.
        if (item.getTotalStreams().equals("0")) {
            tvCompletion.setText("无");
        } else {
            tvCompletion.setText(item.getTotalStreams() + "次");
        }

        if (item.getTotalIncomes().equals("0")) {
            tvCount.setText("无");

        } else {
            tvCount.setText(item.getTotalIncomes() + "票");
        }
    }

}
