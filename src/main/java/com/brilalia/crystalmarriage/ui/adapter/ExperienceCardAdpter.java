/*
 * Binds the user's experience cards, showing the name, the expiry date, selection and isLong
 * states, and a card-type image with a value suffix. The isClick and isLong flags live on each
 * UserCardsbean, so the screen changes them and refreshes rows to update the card.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.Date;
import java.util.List;

public class ExperienceCardAdpter extends BaseQuickAdapter<UserCardsbean, MyHolder> {


    public ExperienceCardAdpter(List<UserCardsbean> data) {
        super(R.layout.item_experience_card, data);
    }

    @Override
    protected void convert(MyHolder helper, UserCardsbean item) {
        helper.setText(R.id.tv_name, item.getCardName());
        // Expiry time is in seconds and is multiplied by 1000L into long milliseconds before
        // formatting; 到期 (expires) is appended.
        helper.setText(R.id.tv_expire_time, CommonUtils.getYMDTimes(new Date(item.getExpireTime()*1000L)) + "到期");

        // isClick swaps the card background between its selected and normal images.
        if (item.isClick()){
            helper.setBackgroundResource(R.id.lin_prop, R.mipmap.bg_kb_sel);
        }else {
            helper.setBackgroundResource(R.id.lin_prop, R.mipmap.bg_kb);
        }

        // isLong shows or hides the lin_press layer of the card.
        if (item.isLong()){
            helper.getView(R.id.lin_press).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.lin_press).setVisibility(View.GONE);
        }

        // The suffix gives the value's unit: days (日卡) for both VIP cards, diamonds (钻) for the
        // diamond card and uses (次卡) for the count card. Other types set neither the image nor the
        // value text.
        switch (item.getCardType()){
            case 3://3:普通VIP体验卡
                helper.setImageResource(R.id.img_card, R.mipmap.ordinary_vip);
                helper.setText(R.id.tv_card_value, item.getCardValue()+"日卡");
                break;
            case 4://4:超级VIP体验卡
                helper.setImageResource(R.id.img_card, R.mipmap.super_vip);
                helper.setText(R.id.tv_card_value, item.getCardValue()+"日卡");
                break;
            case 5://5:钻石卡
                helper.setImageResource(R.id.img_card, R.mipmap.zuanshika);
                helper.setText(R.id.tv_card_value, item.getCardValue()+"钻");
                break;
            case 6://6:次卡
                helper.setImageResource(R.id.img_card, R.mipmap.begin_card);
                helper.setText(R.id.tv_card_value, item.getCardValue()+"次卡");
                break;
        }


    }



}
