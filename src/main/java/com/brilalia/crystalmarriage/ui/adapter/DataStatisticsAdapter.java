/*
 * Binds room history rows with start and end times, total duration and a room-type label chosen by
 * switching on the numeric room type.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ListRoomHistoryBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.Date;
import java.util.List;

public class DataStatisticsAdapter extends BaseQuickAdapter<ListRoomHistoryBean, MyHolder> {

    public DataStatisticsAdapter(List<ListRoomHistoryBean> data) {
        super(R.layout.item_new_data, data);
    }


    @Override
    protected void convert(MyHolder helper, ListRoomHistoryBean item) {
        // Times arrive in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
        // e.g. 3,000,000 seconds becomes 3,000,000,000 ms without passing the int limit of
        // 2,147,483,647.
        helper.setText(R.id.tv_createTime, CommonUtils.getHistoryDataTimes(new Date(item.getBeginTime()*1000L)));
        helper.setText(R.id.tv_seconds, CommonUtils.getHistoryDataTimes(new Date(item.getEndTime()*1000L)));
        // Sessions under 60 seconds show <1分钟; longer ones are formatted by
        // TimeUtil.formatSecond_Data.
        if (item.getTotalSeconds() < 60) {
            helper.setText(R.id.tv_count, "<1分钟");
        }else {
            helper.setText(R.id.tv_count, TimeUtil.formatSecond_Data(item.getTotalSeconds()));
        }

        TextView tv_completion = helper.getView(R.id.tv_completion);

        // Types 4 and 5 share the multi-person label (多人); values outside 1 to 7 set no text.
        switch (item.getRoomType()){
            case 1:
                tv_completion.setText("交友");
                break;
            case 2:
                tv_completion.setText("娱乐");
                break;
            case 3:
                tv_completion.setText("语音");
                break;
            case 4:
            case 5:
                tv_completion.setText("多人");
                break;
            case 6:
                tv_completion.setText("相亲");
                break;
            case 7:
                tv_completion.setText("PK房");
                break;
        }

    }
}
