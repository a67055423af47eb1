/*
 * Renders one row of the super-VIP price list: the day count, the price and a derived daily price.
 * It then styles the row as selected or not from the item's own isSelect flag. Selection is read
 * from the data items only during binding, so rows must be rebound after isSelect changes for the
 * new styling to appear.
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

public class LiveRechargeCjVipAdapter extends BaseQuickAdapter<VipIndexBean.SvipRuleListDTO.RuleListDTO, MyHolder> {

    public LiveRechargeCjVipAdapter(List<VipIndexBean.SvipRuleListDTO.RuleListDTO> data) {
        super(R.layout.itme_live_recharge_cjvip, data);
    }

    @Override
    protected void convert(MyHolder holder, VipIndexBean.SvipRuleListDTO.RuleListDTO item) {
        LinearLayout linBg = holder.getView(R.id.lin_bg);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvTi = holder.getView(R.id.tv_ti);
        TextView tvDayPrice = holder.getView(R.id.tv_dayprice);
        TextView tvQ = holder.getView(R.id.tv_q);
        tvTitle.setText("" + item.getDays());
        tvPrice.setText("" + item.getPrice());
        // Both values are cut to int before the double division, so a price of 68 over 30 days
        // gives 68.0 / 30 ≈ 2.27 before getFormatNumber. A zero day count yields Infinity or NaN
        // rather than an exception.
        tvDayPrice.setText("日均" + LiveUtils.getFormatNumber((double) item.getPrice().intValue() / item.getDays().intValue()) + "元");
        // Both branches set the background and all five text colours, so a recycled holder never
        // keeps the previous row's styling.
        if (item.isSelect()) {
            linBg.setBackgroundResource(R.mipmap.bg_check_selcj);
            tvTitle.setTextColor(0xff7C5419);
            tvPrice.setTextColor(0xff7C5419);
            tvDayPrice.setTextColor(0xff7C5419);
            tvTi.setTextColor(0xff7C5419);
            tvQ.setTextColor(0xff7C5419);
        } else {
            linBg.setBackgroundResource(R.mipmap.bg_checkcj);
            tvTitle.setTextColor(0xff333333);
            tvPrice.setTextColor(0xff333333);
            tvDayPrice.setTextColor(0xff333333);
            tvTi.setTextColor(0xff333333);
            tvQ.setTextColor(0xff333333);
        }
    }

}
