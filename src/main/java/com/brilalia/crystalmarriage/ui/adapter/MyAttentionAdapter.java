/*
 * Binds followed-user rows into item_my_attention, with the action button's wording and style
 * chosen by the list type given at construction. Type 2 reflects whether the follow is mutual, and
 * any other type shows a cancel-follow button. The rest of the row shows the follow time, profile
 * chips, VIP badge and real-name marker from the bean.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserFollowListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<UserFollowListBean, MyHolder> {
    /**
     * This is fixed per adapter instance. Only 2 is treated specially; every other value,
     * including the default 1, gives the cancel-follow look.
     */
    private int type = 1;

    public MyAttentionAdapter(List<UserFollowListBean> data, int type) {
        super(R.layout.item_my_attention, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder holder, UserFollowListBean item) {
        GlideLoader.setCirclePicture(getContext(), holder.getView(R.id.att_avatar), item.getAvatar());
        holder.setText(R.id.att_name, item.getNickname());
        ImageView imgVip = holder.getView(R.id.att_vip);
        TextView tvReal = holder.getView(R.id.att_real);
        TextView tvAge = holder.getView(R.id.att_age);
        TextView tvHeight = holder.getView(R.id.att_height);
        TextView tvWeight = holder.getView(R.id.att_weight);
        TextView tv_att_cancel = holder.getView(R.id.tv_att_cancel);
        LinearLayout linAtt = holder.getView(R.id.lin_att);
        // Each branch sets text, colour and background together, so moving a recycled holder
        // between states leaves nothing stale.
        if (type == 2) {
            // isMutual 0 offers to follow back in the accent colour; any nonzero value shows the
            // followed state in grey.
            if (item.getIsMutual() == 0) {
                tv_att_cancel.setText("关注Ta");
                tv_att_cancel.setTextColor(0xff8A47FF);
                tv_att_cancel.setBackgroundResource(R.drawable.bg_close_broa);
            } else {
                tv_att_cancel.setText("已关注");
                tv_att_cancel.setTextColor(Color.GRAY);
                tv_att_cancel.setBackgroundResource(R.drawable.bg_myatt_grey);
            }
        } else {
            tv_att_cancel.setText("取消关注");
            tv_att_cancel.setTextColor(Color.GRAY);
            tv_att_cancel.setBackgroundResource(R.drawable.bg_myatt_grey);
        }

        // getFollowTime is appended as-is, so its format comes from the bean.
        holder.setText(R.id.att_follow_time, "关注时间: " + item.getFollowTime());
        tvAge.setText(item.getAge() + "岁");
        tvHeight.setText(item.getHeight() + "cm");
        tvWeight.setText(item.getWeight() + "kg");
        // Stats are made visible when positive and hidden when zero.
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
        // Only exact zeros in all three values hide the whole stats row. A negative value hides
        // its chip but keeps the row.
        if (item.getAge() == 0 && item.getHeight() == 0 && item.getWeight() == 0) {
            linAtt.setVisibility(View.GONE);
        } else {
            linAtt.setVisibility(View.VISIBLE);
        }

        int isVip = item.getIsVip();
        // Values other than 0, 1 and 2 match no case and leave the badge from the previous bind.
        switch (isVip) {
            case 0:
                imgVip.setVisibility(View.GONE);
                break;
            case 1:
                imgVip.setImageResource(R.mipmap.icon_vip_sel);
                imgVip.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgVip.setImageResource(R.mipmap.icon_cjvip_sel);
                imgVip.setVisibility(View.VISIBLE);
                break;

        }
        // Only 1 shows the real-name marker.
        if (item.getIsReal() == 1) {
            tvReal.setVisibility(View.VISIBLE);
        } else {
            tvReal.setVisibility(View.GONE);
        }
    }
}
