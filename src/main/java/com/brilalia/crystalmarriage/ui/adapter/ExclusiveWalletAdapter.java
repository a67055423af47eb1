/*
 * Lists matchmaker income records; an adapter-wide type chooses between showing each amount in
 * tickets (票) or in cash (元).
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.MatchmakerIncomesBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ExclusiveWalletAdapter extends BaseQuickAdapter<MatchmakerIncomesBean, MyHolder> {

    /**
     * 0 selects the ticket view and any other value the cash view; it is set in the constructor or
     * through setType.
     */
    public int type = 0;

    public ExclusiveWalletAdapter(List<MatchmakerIncomesBean> data, int type) {
        super(R.layout.item_bill_details, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder helper, MatchmakerIncomesBean item) {
        helper.setText(R.id.tv_type_name, item.getDesc());
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        if (type == 0) {
            // In the ticket view, item type 1 is income shown with a plus in dark grey; every
            // other item type shows the raw amount in red.
            if (item.getType() == 1){
                helper.setText(R.id.tv_amount, "+"+item.getAmount() + "票");
                helper.setTextColor(R.id.tv_amount, 0xff333333);
            }else {
                helper.setText(R.id.tv_amount, item.getAmount() + "票");
                helper.setTextColor(R.id.tv_amount, Color.RED);
            }

        } else {
            // The cash view always adds a plus and uses dark grey, whatever the item type.
            helper.setText(R.id.tv_amount, "+"+item.getAmount() + "元");
            helper.setTextColor(R.id.tv_amount, 0xff333333);
        }


    }

    public void setType(int type) {

        // Only stores the mode, so rows pick it up when they are next bound.
        this.type = type;

    }

}
