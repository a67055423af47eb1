/*
 * Lists historyDrawBean records in item_participation_record rows. Each row shows a 1-based index,
 * the creation time, the absolute amount with a plus sign and 朵, and a background that alternates
 * between rows.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.historyDrawBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ParticipationRecordAdapter extends BaseQuickAdapter<historyDrawBean, MyHolder> {
    public ParticipationRecordAdapter(@Nullable List<historyDrawBean> data) {
        super(R.layout.item_participation_record, data);
    }

    @Override
    protected void convert(MyHolder helper, historyDrawBean item) {
        // Layout position is 0-based, so the first row shows 1; even numbers get #FFFFFF and odd
        // ones #F6F6F6, so position 0 shows 1 on #F6F6F6.
        int num = helper.getLayoutPosition() + 1;
        helper.setText(R.id.tv_num, String.valueOf(num));
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        // Math.abs forces a positive figure, so -5 and 5 both show +5朵.
        helper.setText(R.id.tv_amount, "+" + Math.abs(item.getAmount()) + "朵");

        if (num%2==0){
            helper.setBackgroundColor(R.id.lin_bj,Color.parseColor("#FFFFFF"));
        }else {
            helper.setBackgroundColor(R.id.lin_bj,Color.parseColor("#F6F6F6"));
        }
    }
}
