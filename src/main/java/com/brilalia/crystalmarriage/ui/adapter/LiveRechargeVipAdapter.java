/*
 * Renders one row of the VIP price list with the day count, the price and a computed daily price,
 * and highlights it when the item's isSelect flag is set. The logic matches the super-VIP adapter,
 * but this one has its own layout, backgrounds and highlight colour. Selection is read from the
 * data, so rows need rebinding after isSelect changes.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.VipIndexBean;
import com.brilalia.crystalmarriage.utils.LiveUtils;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class LiveRechargeVipAdapter extends BaseQuickAdapter<VipIndexBean.VipRuleListDTO.RuleListDTO, MyHolder> {

    public LiveRechargeVipAdapter(List<VipIndexBean.VipRuleListDTO.RuleListDTO> data) {
        super(R.layout.itme_live_recharge_vip, data);
    }

    @Override
    protected void convert(MyHolder holder, VipIndexBean.VipRuleListDTO.RuleListDTO item) {
        LinearLayout linBg = holder.getView(R.id.lin_bg);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvTi = holder.getView(R.id.tv_ti);
        TextView tvDayPrice = holder.getView(R.id.tv_dayprice);
        TextView tvQ = holder.getView(R.id.tv_q);
        tvTitle.setText("" + item.getDays());
        tvPrice.setText("" + item.getPrice());
        // Price and days are cut to int before dividing as doubles, so 98 over 30 days gives about
        // 3.27 before getFormatNumber. With 0 days the quotient is Infinity or NaN, not an
        // exception.
        tvDayPrice.setText("日均" + LiveUtils.getFormatNumber((double) item.getPrice().intValue() / item.getDays().intValue()) + "元");
        // Each branch resets the background and all five text colours, so a reused holder shows
        // only this item's state.
        if (item.isSelect()) {
            linBg.setBackgroundResource(R.mipmap.bg_check_sel);
            tvTitle.setTextColor(0xff863EFF);
            tvPrice.setTextColor(0xff863EFF);
            tvDayPrice.setTextColor(0xff863EFF);
            tvTi.setTextColor(0xff863EFF);
            tvQ.setTextColor(0xff863EFF);
        } else {
            linBg.setBackgroundResource(R.mipmap.bg_check);
            tvTitle.setTextColor(0xff333333);
            tvPrice.setTextColor(0xff333333);
            tvDayPrice.setTextColor(0xff333333);
            tvTi.setTextColor(0xff333333);
            tvQ.setTextColor(0xff333333);
        }
    }

}
