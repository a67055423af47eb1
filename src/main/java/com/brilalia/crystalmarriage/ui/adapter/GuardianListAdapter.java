/*
 * Binds guardian ranking rows from second place on, showing rank, circular avatar, nickname,
 * amount, VIP badge and online tag.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserHoneyRankingListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 守护榜第二名起的行。第一名显示在页面顶部，所以名次是行位置加 2。
 */
public class GuardianListAdapter extends BaseQuickAdapter<UserHoneyRankingListBean.RankingListDTO, MyHolder> {

    public GuardianListAdapter(List<UserHoneyRankingListBean.RankingListDTO> data) {
        super(R.layout.item_guardian_list, data);
    }

    @Override
    protected void convert(MyHolder holder, UserHoneyRankingListBean.RankingListDTO item) {
        // The rank comes from the layout position: position 0 shows 2 and position 4 shows 6.
        holder.setText(R.id.tv_pos, String.valueOf(holder.getLayoutPosition() + 2));
        GlideLoader.setCirclePicture(getContext(), (ImageView) holder.getView(R.id.img_avatar), item.getUserAvatar());
        holder.setText(R.id.tv_name, item.getUserNickname());
        holder.setText(R.id.tv_amount, String.valueOf(item.getAmount()));
        ImageView imgVip = holder.getView(R.id.imgs_vip);
        // 1 为 VIP，2 为超级 VIP，其余不显示
        Integer isVip = item.getUserIsVip();
        // The null checks come before the comparisons, so a missing VIP flag falls to the hidden
        // branch instead of failing when it is unboxed.
        if (isVip != null && isVip == 1) {
            imgVip.setVisibility(View.VISIBLE);
            imgVip.setImageResource(R.mipmap.icon_vip_sel);
        } else if (isVip != null && isVip == 2) {
            imgVip.setVisibility(View.VISIBLE);
            imgVip.setImageResource(R.mipmap.icon_cjvip_sel);
        } else {
            // Every branch sets the badge visibility, so a recycled row never keeps a badge from
            // its previous item.
            imgVip.setVisibility(View.GONE);
        }
        // The online tag shows only when userIsOn is exactly TRUE; null and false both hide it.
        holder.setGone(R.id.tv_online, !Boolean.TRUE.equals(item.getUserIsOn()));
    }
}
