/*
 * Binds guardian rows by reusing the item_my_attention layout. The follow button is always hidden,
 * the time label shows the guard time, and an att_cancel view is shown only for list type 1.
 * Profile chips, the VIP badge and the real-name marker follow the same rules as the other
 * person-list rows: positive values show, exact zeros collapse the row, and badge codes are 0, 1
 * and 2.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserHoneyListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class MyGuardianAdapter extends BaseQuickAdapter<UserHoneyListBean, MyHolder> {
    /**
     * This field is public and read on every bind, so changing it after construction affects only
     * rows bound afterwards.
     */
    public int type = 1;

    public MyGuardianAdapter(List<UserHoneyListBean> data, int type) {
        super(R.layout.item_my_attention, data);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder holder, UserHoneyListBean item) {
        // The shared layout's follow button is unused in this list, so it is hidden on each bind.
        holder.getView(R.id.tv_att_cancel).setVisibility(View.GONE);
        GlideLoader.setCirclePicture(getContext(), holder.getView(R.id.att_avatar), item.getAvatar());
        holder.setText(R.id.att_name, item.getNickname());
        ImageView imgVip = holder.getView(R.id.att_vip);
        TextView tvReal = holder.getView(R.id.att_real);

        TextView tvAge = holder.getView(R.id.att_age);
        TextView tvHeight = holder.getView(R.id.att_height);
        TextView tvWeight = holder.getView(R.id.att_weight);
        LinearLayout linAtt = holder.getView(R.id.lin_att);
        // The guard time is appended unformatted after the label.
        holder.setText(R.id.att_follow_time, "守护时间: " + item.getGuardTime());

        tvAge.setText(item.getAge() + "岁");
        tvHeight.setText(item.getHeight() + "cm");
        tvWeight.setText(item.getWeight() + "kg");
        // Stats turn visible only when positive. A zero hides them.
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
        // Hides the container only when age, height and weight are all exactly zero. Negative
        // values hide their chips one by one but keep the container.
        if (item.getAge() == 0 && item.getHeight() == 0 && item.getWeight() == 0) {
            linAtt.setVisibility(View.GONE);
        } else {
            linAtt.setVisibility(View.VISIBLE);
        }

        int isVip = item.getIsVip();
        // Values outside 0, 1 and 2 leave the badge as the recycled holder had it.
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
        // Only type 1 shows att_cancel; any other type passed to the constructor hides it.
        if (type == 1) {
            holder.getView(R.id.att_cancel).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.att_cancel).setVisibility(View.GONE);
        }
        // Only 1 shows the real-name marker.
        if (item.getIsReal() == 1) {
            tvReal.setVisibility(View.VISIBLE);
        } else {
            tvReal.setVisibility(View.GONE);
        }
    }
}
