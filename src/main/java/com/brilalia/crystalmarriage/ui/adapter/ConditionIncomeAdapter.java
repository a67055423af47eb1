/*
 * Shows income options as text cells with one highlighted row, tracked by its position in the
 * adapter rather than by a flag in the data.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ConditionIncomeAdapter extends BaseQuickAdapter<String, MyHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any setPos call.
     */
    private int pos = 0;

    public ConditionIncomeAdapter(List<String> data) {
        super(R.layout.item_conditionage, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        TextView time_tv  = helper.getView(R.id.itme_tv);

        time_tv.setText(item);

        if (pos == helper.getLayoutPosition()){
            time_tv.setTextColor(0xFFa478ff);
            time_tv.setBackgroundResource(R.drawable.bg_age_purple);
        }else {
            time_tv.setTextColor(0xFF666666);
            time_tv.setBackgroundResource(R.drawable.bg_myatt_grey);
        }
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Rebinds every row, so the old highlight is cleared and the new one is drawn in the same
        // pass.
        notifyDataSetChanged();
    }
}
