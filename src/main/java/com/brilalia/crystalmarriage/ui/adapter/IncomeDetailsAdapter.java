/*
 * Binds invite reward rows, showing the description and the amount with a plus sign and a yuan
 * unit.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.InviteRewardBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 邀请奖励明细：说明和金额，与邀请注册列表共用 item_income_details
 */
public class IncomeDetailsAdapter extends BaseQuickAdapter<InviteRewardBean, MyHolder> {
    public IncomeDetailsAdapter(@Nullable List<InviteRewardBean> data) {
        super(R.layout.item_income_details, data);
    }

    /**
     * Each bind sets the visibility of all four toggled views, so the row always shows this
     * adapter's arrangement of the shared layout whatever that layout's defaults are.
     */
    @Override
    protected void convert(MyHolder helper, InviteRewardBean item) {
        // 奖励行没有头像和实名标签，说明文字放在 tv_names
        helper.getView(R.id.imgs_beinvited).setVisibility(View.GONE);
        helper.getView(R.id.tv_real).setVisibility(View.GONE);
        helper.getView(R.id.tv_name).setVisibility(View.GONE);
        helper.getView(R.id.tv_names).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_names, item.getDesc());
        // An amount of 5 shows as +5元.
        helper.setText(R.id.tv_amount, "+" + item.getAmount() + "元");
    }
}
