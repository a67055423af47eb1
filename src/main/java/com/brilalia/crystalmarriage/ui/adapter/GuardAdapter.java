/*
 * Renders guard packages in item_guard with title and price, and draws the selected one with the
 * highlighted background and purple text.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserHoneyIndexBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 守护套餐，选中的一项高亮。选中状态由页面在点击时改写 isSelect 后刷新。
 */
public class GuardAdapter extends BaseQuickAdapter<UserHoneyIndexBean.RuleListDTO, MyHolder> {

    public GuardAdapter(List<UserHoneyIndexBean.RuleListDTO> data) {
        super(R.layout.item_guard, data);
    }

    @Override
    protected void convert(MyHolder holder, UserHoneyIndexBean.RuleListDTO item) {
        LinearLayout linBg = holder.getView(R.id.lin_bg);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvTitle.setText(item.getTitle());
        // The price is shown as the raw value after the yuan sign, so 30 gives ￥30.
        tvPrice.setText("￥" + item.getPrice());
        // Both branches set the background and both text colors, because a recycled row would
        // otherwise keep the look of the item it showed before.
        if (item.isSelect()) {
            linBg.setBackgroundResource(R.mipmap.bg_check_sel);
            tvTitle.setTextColor(0xff863EFF);
            tvPrice.setTextColor(0xff863EFF);
        } else {
            linBg.setBackgroundResource(R.mipmap.bg_check);
            tvTitle.setTextColor(0xff333333);
            tvPrice.setTextColor(0xff333333);
        }
    }
}
