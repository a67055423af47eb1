/*
 * Binds friend rows into item_my_friend with the avatar, nickname, the time the friend was added,
 * profile chips, VIP badge and real-name marker. Each bind recomputes visibility from the bean
 * because holders are reused for other friends.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ListFriendsBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class MyFriendAdapter extends BaseQuickAdapter<ListFriendsBean, MyHolder> {
    public MyFriendAdapter(List<ListFriendsBean> data) {
        super(R.layout.item_my_friend, data);
    }

    @Override
    protected void convert(MyHolder holder, ListFriendsBean item) {
        GlideLoader.setCirclePicture(getContext(), holder.getView(R.id.att_avatar), item.getAvatar());
        holder.setText(R.id.att_name, item.getNickname());
        ImageView imgVip = holder.getView(R.id.att_vip);
        TextView tvReal = holder.getView(R.id.att_real);
        TextView tvAge = holder.getView(R.id.att_age);
        TextView tvHeight = holder.getView(R.id.att_height);
        TextView tvWeight = holder.getView(R.id.att_weight);
        LinearLayout linAtt = holder.getView(R.id.lin_att);

        // getCreateTime is shown as-is after the label, so any formatting is up to the bean.
        holder.setText(R.id.att_follow_time, "添加时间: " + item.getCreateTime());
        tvAge.setText(item.getAge() + "岁");
        tvHeight.setText(item.getHeight() + "cm");
        // The chips get their text even when they will be hidden; a zero weight still sets "0kg".
        tvWeight.setText(item.getWeight() + "kg");
        // A positive value makes a stat visible. Zero hides it.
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
        // The container collapses only when all three values are exactly zero. A height of -1 with
        // zero age and weight hides every chip but leaves an empty visible row.
        if (item.getAge() == 0 && item.getHeight() == 0 && item.getWeight() == 0) {
            linAtt.setVisibility(View.GONE);
        } else {
            linAtt.setVisibility(View.VISIBLE);
        }
        int isVip = item.getIsVip();
        // 1 and 2 choose between two badge icons and 0 hides the badge; other values change
        // nothing.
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
        // Any value but 1 hides the marker.
        if (item.getIsReal() == 1) {
            tvReal.setVisibility(View.VISIBLE);
        } else {
            tvReal.setVisibility(View.GONE);
        }
    }
}
