/*
 * Builds blacklist rows in item_manage_list: a circular avatar, the nickname, optional age, height
 * and weight chips, a VIP badge and a real-name marker. Each chip and the real-name marker get
 * their visibility set one way or the other on every bind, so a recycled holder does not carry
 * over another user's state.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BlacklistBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ManageListAdapter extends BaseQuickAdapter<BlacklistBean, MyHolder> {
    public ManageListAdapter(List<BlacklistBean> data) {
        super(R.layout.item_manage_list, data);
    }
//    0.非vip用户
//1.vip用户
//2.超级vip用户

    @Override
    protected void convert(MyHolder holder, BlacklistBean item) {
        GlideLoader.setCirclePicture(getContext(), holder.getView(R.id.att_avatar), item.getAvatar());
        holder.setText(R.id.att_name, item.getNickname());
        ImageView imgVip = holder.getView(R.id.att_vip);
        TextView tvReal = holder.getView(R.id.att_real);
        TextView tvAge = holder.getView(R.id.att_age);
        TextView tvHeight = holder.getView(R.id.att_height);
        TextView tvWeight = holder.getView(R.id.att_weight);
        LinearLayout linAtt = holder.getView(R.id.lin_att);
        // Text is set before the visibility checks, so a hidden chip still holds its value, such
        // as "0岁".
        tvAge.setText(item.getAge() + "岁");
        tvHeight.setText(item.getHeight() + "cm");
        tvWeight.setText(item.getWeight() + "kg");
        // A stat is shown only when positive; otherwise that view is hidden.
        if (item.getAge() > 0) {
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setVisibility(View.GONE);
        }
        if (item.getWeight() > 0) {
            tvWeight.setVisibility(View.VISIBLE);
        } else {
            tvWeight.setVisibility(View.GONE);
        }
        if (item.getHeight() > 0) {
            tvHeight.setVisibility(View.VISIBLE);
        } else {
            tvHeight.setVisibility(View.GONE);
        }
        // The row is hidden only when all three values are exactly zero. A negative age with zero
        // height and weight hides all three chips yet keeps the row visible.
        if (item.getAge() == 0 && item.getHeight() == 0 && item.getWeight() == 0) {
            linAtt.setVisibility(View.GONE);
        } else {
            linAtt.setVisibility(View.VISIBLE);
        }
        int isVip = item.getIsVip();
        // 0 hides the badge, and 1 and 2 pick different icons. Any other value matches no case and
        // leaves the badge as the recycled holder had it.
        switch (isVip) {
            case 0:
                imgVip.setVisibility(View.GONE);
                break;
            case 1:
                imgVip.setVisibility(View.VISIBLE);
                imgVip.setImageResource(R.mipmap.icon_vip_sel);
                break;
            case 2:
                imgVip.setVisibility(View.VISIBLE);
                imgVip.setImageResource(R.mipmap.icon_cjvip_sel);
                break;

        }
        // Only the value 1 shows the marker; anything else hides it.
        if (item.getIsReal() == 1) {
            tvReal.setVisibility(View.VISIBLE);
        } else {
            tvReal.setVisibility(View.GONE);
        }
    }
}
