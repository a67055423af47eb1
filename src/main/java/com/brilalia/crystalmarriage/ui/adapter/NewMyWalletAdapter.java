/*
 * Draws each WithdrawalAmountBean as an amount tile in itme_new_wallet, showing the amount and the
 * received sum. The select flag switches the background, the sign and amount colors, and the bold
 * weight together. isNewPeople toggles the image_zx badge, and isUse toggles the image_cover
 * overlay. Selection is read from the bean on each bind, so changing which tile looks selected
 * means updating the beans and rebinding.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.WithdrawalAmountBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class NewMyWalletAdapter extends BaseQuickAdapter<WithdrawalAmountBean, MyHolder> {
    public NewMyWalletAdapter(@Nullable List<WithdrawalAmountBean> data) {
        super(R.layout.itme_new_wallet, data);
    }

    @Override
    protected void convert(MyHolder helper, WithdrawalAmountBean item) {
        RelativeLayout real_money = helper.getView(R.id.real_money);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_received = helper.getView(R.id.tv_received);
        ImageView image_zx = helper.getView(R.id.image_zx);
        ImageView image_cover = helper.getView(R.id.image_cover);

        tv_money.setText(String.valueOf(item.getMoney()));
        // The received sum is wrapped as 到账N元, so 98 shows 到账98元.
        tv_received.setText("到账" + item.getReceivedAmount() + "元");

        // Both branches set the same four properties, so the style of a previously bound item is
        // fully overwritten when a row view is reused.
        if (item.isSelect()==true){
            real_money.setBackgroundResource(R.mipmap.bj_selected);
            tv_sign.setTextColor(Color.parseColor("#DA2EF5"));
            tv_money.setTextColor(Color.parseColor("#DA2EF5"));
            tv_money.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            real_money.setBackgroundResource(R.mipmap.bj_original);
            tv_sign.setTextColor(Color.parseColor("#333333"));
            tv_money.setTextColor(Color.parseColor("#333333"));
            tv_money.setTypeface(Typeface.DEFAULT);
        }
        if (item.isNewPeople()){
            image_zx.setVisibility(View.VISIBLE);
        }else {
            image_zx.setVisibility(View.GONE);
        }

        // isUse true lays image_cover over the tile, and false hides it; like image_zx above, it
        // is set both ways on every bind.
        if (item.isUse()){
            image_cover.setVisibility(View.VISIBLE);
        }else {
            image_cover.setVisibility(View.GONE);
        }

    }
}
