/*
 * Binds each spending-ranking entry to a row: a circular avatar, a nickname, a gender icon, a VIP
 * badge and the amount as a contribution figure.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.SpendRankingBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ConsumptionAdapter extends BaseQuickAdapter<SpendRankingBean, MyHolder> {
    public ConsumptionAdapter(List<SpendRankingBean> data) {
        super(R.layout.itme_consumption_list, data);
    }

    @Override
    protected void convert(MyHolder helper, SpendRankingBean item) {
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());
        ImageView mVip = helper.getView(R.id.app_vip);
        helper.setText(R.id.app_nickname, item.getNickname());
        // Gender 2 gives the woman icon; everything else gives the man icon.
        helper.setBackgroundResource(R.id.app_gender, item.getGender() == 2 ? R.mipmap.icon_woman : R.mipmap.icon_man);
        // The amount is printed with a contribution-value suffix appended, so 150 reads as
        // "150贡献值".
        helper.setText(R.id.tv_profit, item.getAmount() + "贡献值");
        // isVip 0 hides the badge and 1 or 2 shows its own badge. Other values keep whatever the
        // recycled view showed before.
        switch (item.getIsVip()) {
            case 0:
                mVip.setVisibility(View.GONE);
                break;
            case 1:
                mVip.setBackgroundResource(R.mipmap.icon_pvip);
                mVip.setVisibility(View.VISIBLE);
                break;
            case 2:
                mVip.setBackgroundResource(R.mipmap.icon_cjv);
                mVip.setVisibility(View.VISIBLE);
                break;
        }
    }
}
