/*
 * Binds exchange history rows with the amount in 朵 and the time, plus, by type, a label and a
 * coloured result line for a wallet cash-out or a diamond exchange.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.historyExchangeBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ExchangeRecordsAdapter extends BaseQuickAdapter<historyExchangeBean, MyHolder> {

    public ExchangeRecordsAdapter(List<historyExchangeBean> data) {
        super(R.layout.item_exchange_records, data);
    }

    //type = 1 提现至钱包
    //       2 兑换钻石
    @Override
    protected void convert(MyHolder helper, historyExchangeBean item) {
        helper.setText(R.id.tv_amount, item.getAmount()+"朵");
        helper.setText(R.id.tv_create_time, item.getCreateTime());

        switch (item.getType()){
            case 1:
                helper.setText(R.id.tv_type, "提现至钱包");
                // Cash-outs print the full exchanged value after a yuan sign, keeping any
                // fraction.
                helper.setText(R.id.tv_month, "+ ￥"+item.getExchAmount());
                // Each branch sets its own colour on tv_month because both types share that view.
                helper.setTextColor(R.id.tv_month, Color.parseColor("#FE8E25"));
                break;
            case 2:
                helper.setText(R.id.tv_type, "兑换钻石");
                // Diamond exchanges show only the whole part through intValue, e.g. 12.9 becomes
                // 12钻石.
                helper.setText(R.id.tv_month, "+ "+item.getExchAmount().intValue()+"钻石");
                helper.setTextColor(R.id.tv_month, Color.parseColor("#25C8FE"));
                break;
        }


    }
}
