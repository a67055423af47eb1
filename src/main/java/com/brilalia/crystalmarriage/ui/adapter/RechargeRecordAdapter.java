/*
 * Binds each recharge history entry to one row of the item_recharge_record layout. It picks a
 * payment icon from the payment code, then fills in the value, the date and the amount text.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RechargeHistoryBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeHistoryBean, MyHolder> {

    public RechargeRecordAdapter(List<RechargeHistoryBean> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected void convert(MyHolder helper, RechargeHistoryBean item) {
        // Only the exact code alipay_app picks icon_zfb_1, and any other code, null included, gets
        // icon_wx_1. Because equals is called on the literal, a null code cannot throw here.
        if ("alipay_app".equals(item.getPaymentCode())){
            helper.setImageResource(R.id.imgs_history,R.mipmap.icon_zfb_1);
        }else {
            helper.setImageResource(R.id.imgs_history,R.mipmap.icon_wx_1);
        }
        helper.setText(R.id.item_value, String.valueOf(item.getItemValue()));
        helper.setText(R.id.tv_create_date,item.getCreateDate());
        helper.setText(R.id.tv_order_amount,"\uffe5"+item.getOrderAmount());
    }
}
