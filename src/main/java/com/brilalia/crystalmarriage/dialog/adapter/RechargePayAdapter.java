/*
 * Lists payment methods with a name, a brand icon chosen by payment code, and a radio image that
 * reflects the item's selected flag.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class RechargePayAdapter extends BaseQuickAdapter<RechargeIndexBean.PaymentListDTO, MyHolder> {

    public RechargePayAdapter(List<RechargeIndexBean.PaymentListDTO> data) {
        super(R.layout.item_recharge_pay, data);
    }

    @Override
    protected void convert(MyHolder holder, RechargeIndexBean.PaymentListDTO item) {
        holder.setText(R.id.tv_name, item.getPaymentName());
        // Switching on a String throws NullPointerException if the code is null. Codes other than
        // the two listed leave the icon as the layout or a recycled row left it.
        switch (item.getPaymentCode()) {
            case "wxpay_app":
                holder.setImageResource(R.id.imgs_zfb, R.mipmap.ico_wechat);
                break;
            case "alipay_app":
                holder.setImageResource(R.id.imgs_zfb, R.mipmap.ico_zfb);
                break;
        }
        // Selection lives in each item bean, so the caller changes the flag and refreshes the list
        // to move the radio.
        if (item.isSelect()) {
            holder.setImageResource(R.id.imgs_zfbs, R.mipmap.radio_sels);
        } else {
            holder.setImageResource(R.id.imgs_zfbs, R.mipmap.radio);
        }
    }
}
