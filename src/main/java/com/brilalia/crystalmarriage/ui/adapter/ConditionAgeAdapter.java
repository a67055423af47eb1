/*
 * Binds age-range options to one text cell each, showing the range or a no-limit label. Each cell
 * is styled from the item's own isIs flag, so the caller changes the flags and then refreshes the
 * list.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.AgeBena;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ConditionAgeAdapter extends BaseQuickAdapter<AgeBena, MyHolder> {

    public ConditionAgeAdapter(List<AgeBena> data) {
        super(R.layout.item_conditionage, data);
    }

    @Override
    protected void convert(MyHolder helper, AgeBena item) {
        TextView time_tv  = helper.getView(R.id.itme_tv);

        // A min of 0 marks the no-limit entry (不限) whatever max holds; otherwise min 20 and max 30
        // show as 20岁-30岁.
        if (item.getMin() == 0){
            time_tv.setText("不限");
        }else {
            time_tv.setText(item.getMin() + "岁-"+item.getMax()+"岁");
        }

        if (item.isIs()){
            time_tv.setTextColor(0xFFa478ff);
            time_tv.setBackgroundResource(R.drawable.bg_age_purple);
        }else {
            time_tv.setTextColor(0xFF666666);
            time_tv.setBackgroundResource(R.drawable.bg_myatt_grey);
        }
    }

}
