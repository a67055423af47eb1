/*
 * Fills one item_new_data row per ListSecondsDTO with a formatted creation time, a duration, a
 * room count and a completion count. The text 无 replaces the duration or the count when either is
 * zero.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.TastByStreamerBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.Date;
import java.util.List;

public class NewDataStatisticsAdapter extends BaseQuickAdapter<TastByStreamerBean.ListSecondsDTO, MyHolder> {
    public NewDataStatisticsAdapter(@Nullable List<TastByStreamerBean.ListSecondsDTO> data) {
        super(R.layout.item_new_data, data);
    }

    @Override
    protected void convert(MyHolder helper, TastByStreamerBean.ListSecondsDTO item) {
        // createTime is in seconds and Date needs milliseconds; the 1000L literal makes the
        // product a long, so 3,000,000 becomes 3,000,000,000 without passing the int limit.
        helper.setText(R.id.tv_createTime, CommonUtils.getDataTimes(new Date(item.getCreateTime() * 1000L)));
        // seconds arrives as text: exactly "0" shows 无, and anything else is parsed as an int, so
        // non-numeric text throws NumberFormatException.
        if ("0".equals(item.getSeconds())) {
            helper.setText(R.id.tv_seconds, "无");
        } else {
            helper.setText(R.id.tv_seconds, TimeUtil.formatSecond_Data(Integer.valueOf(Integer.parseInt(item.getSeconds()))));
        }

        // tv_guests is hidden for every row in this list.
        helper.setGone(R.id.tv_guests, true);

        //局数和次数
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_completion = helper.getView(R.id.tv_completion);
        tv_count.setText(item.getRooms() + "场");
        // Count is a boxed Integer, so null is checked before comparing; null and 0 both show 无,
        // while 4 shows 4次.
        if (item.getCount() == null||item.getCount()==0){
            tv_completion.setText("无");
        }else {
            tv_completion.setText(item.getCount() + "次");
        }
    }
}
