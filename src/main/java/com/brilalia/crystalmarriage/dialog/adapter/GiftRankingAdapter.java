/*
 * Binds each room ranking entry to a row: a circular avatar, a nickname, the amount as a
 * contribution figure, a gender icon and a VIP badge.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class GiftRankingAdapter extends BaseQuickAdapter<RankingByRoombean, MyHolder> {
    public GiftRankingAdapter(List<RankingByRoombean> data) {
        super(R.layout.itme_gift_ranking, data);
    }

    @Override
    protected void convert(MyHolder helper, RankingByRoombean item) {
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());
        ImageView mVip = helper.getView(R.id.app_vip);
        helper.setText(R.id.app_nickname, item.getNickname());
        // For example, an amount of 80 is shown as "80贡献值".
        helper.setText(R.id.tv_amount, item.getAmount() + "贡献值");
        helper.setBackgroundResource(R.id.app_gender, item.getGender() == 2 ? R.mipmap.icon_woman : R.mipmap.icon_man);
        // Reads getVip rather than isVip. A value of 0 hides the badge, and 1 or 2 shows the
        // matching image; other values leave the recycled row's previous badge.
        switch (item.getVip()) {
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
