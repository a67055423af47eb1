/*
 * Binds one prop card per row: a selected or plain background, the long-press overlay, the card
 * image, the total count, and labels that depend on the card type. Both flags set each view in
 * both states, so recycled rows do not keep an old look.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class PropCardAdapter extends BaseQuickAdapter<UserCardsbean, MyHolder> {
    public PropCardAdapter(List<UserCardsbean> data) {
        super(R.layout.itme_prop_card, data);
    }


    @Override
    protected void convert(MyHolder helper, UserCardsbean orderBean) {
        if (orderBean.isClick()) {
            helper.setBackgroundResource(R.id.lin_prop, R.mipmap.bg_kb_sel);
        } else {
            helper.setBackgroundResource(R.id.lin_prop, R.mipmap.bg_kb);
        }
        if (orderBean.isLong()){
            helper.getView(R.id.lin_press).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.lin_press).setVisibility(View.GONE);
        }
        ImageView iv_img = helper.getView(R.id.img_gift);
        GlideLoader.loader(getContext(), orderBean.getImage(), iv_img);
        helper.setText(R.id.tv_total, "共" + orderBean.getTotal() + "张");
        // Types 1 and 7 show cardValue as a day count in tv_mount, and type 2 shows it as a bare
        // number in tv_gift; the name suffix follows the type. Any other type sets neither label
        // nor name, so those views keep the recycled row's text.
        switch (orderBean.getCardType()){
            case 1: //坐骑卡
                helper.getView(R.id.tv_mount).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_gift).setVisibility(View.GONE);
                helper.setText(R.id.tv_mount,orderBean.getCardValue()+"日卡");
                helper.setText(R.id.tv_name,orderBean.getCardName()+"坐骑卡");
                break;
            case 2: //礼物
                helper.getView(R.id.tv_mount).setVisibility(View.GONE);
                helper.getView(R.id.tv_gift).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_gift,String.valueOf(orderBean.getCardValue()));
                helper.setText(R.id.tv_name,orderBean.getCardName()+"礼物卡");
                break;
            case 7: //花环卡
                helper.getView(R.id.tv_mount).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_gift).setVisibility(View.GONE);
                helper.setText(R.id.tv_mount,orderBean.getCardValue()+"日卡");
                helper.setText(R.id.tv_name,orderBean.getCardName()+"花环卡");
                break;

        }

    }
}
