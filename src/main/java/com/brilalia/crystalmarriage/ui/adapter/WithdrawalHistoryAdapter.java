/*
 * Binds each cash-out log entry to a row. An icon is chosen from the account type, then the
 * account number, the date and the amount with 元 appended are filled in.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.CashOutLogBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalHistoryAdapter extends BaseQuickAdapter<CashOutLogBean, MyHolder> {

    public WithdrawalHistoryAdapter(List<CashOutLogBean> data) {
        super(R.layout.item_withdrawal_history, data);
    }
    //accountType，提现类型：alipay - 支付宝，其余显示为微信

    @Override
    protected void convert(MyHolder helper, CashOutLogBean item) {
        // The match is exact and case-sensitive, so a value such as Alipay gets the else icon.
        if (item.getAccountType().equals("alipay")){
            helper.setImageResource(R.id.imgs_history,R.mipmap.icon_zfb_1);
        }else {
            helper.setImageResource(R.id.imgs_history,R.mipmap.icon_wx_1);
        }
        helper.setText(R.id.tv_account, item.getAccountNo());
        helper.setText(R.id.tv_create_date,item.getCreateDate());
        helper.setText(R.id.tv_amount,item.getAmount()+"元");
    }
}
