/*
 * Binds blocked users as rows with an avatar, a nickname, a VIP badge, a real-name mark and age,
 * height and weight tags. Each tag is hidden when its value is not positive, and the whole tag row
 * is hidden when all three are zero. The visibility checks set both outcomes, so a recycled holder
 * does not keep the previous user's tags.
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

public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean, MyHolder> {
    public BlacklistAdapter(List<BlacklistBean> data){ super(R.layout.item_blacklist, data); }
    @Override
    protected void convert(MyHolder holder, BlacklistBean item) {
        GlideLoader.setCirclePicture(getContext(),holder.getView(R.id.att_avatar),item.getAvatar());
        holder.setText(R.id.att_name,item.getNickname());
        ImageView vip=holder.getView(R.id.att_vip);
        TextView real=holder.getView(R.id.att_real);
        TextView age=holder.getView(R.id.att_age);
        TextView height=holder.getView(R.id.att_height);
        TextView weight=holder.getView(R.id.att_weight);
        LinearLayout lin=holder.getView(R.id.lin_att);
        // The texts are filled before the checks, so a hidden tag still carries a value such as
        // 0岁.
        age.setText(item.getAge()+"岁");
        height.setText(item.getHeight()+"cm");
        weight.setText(item.getWeight()+"kg");
        if (item.getAge()>0){
            age.setVisibility(View.VISIBLE);
        }else {
            age.setVisibility(View.GONE);
        }
        if (item.getWeight()>0){
            weight.setVisibility(View.VISIBLE);
        }else {
            weight.setVisibility(View.GONE);
        }
        if (item.getHeight()>0){
            height.setVisibility(View.VISIBLE);
        }else {
            height.setVisibility(View.GONE);
        }
        // For example, age 28 with height 0 and weight 0 keeps the row with only the age tag. A
        // negative value hides its own tag but leaves the row visible, because this test is
        // equality with zero.
        if (item.getAge()==0&&item.getHeight()==0&&item.getWeight()==0){
            lin.setVisibility(View.GONE);
        }else {
            lin.setVisibility(View.VISIBLE);
        }
        //判断用户是否是VIP 0 为未开通 1 是VIP  2是超级VIP
        switch (item.getIsVip()) {
            // An isVip value other than 0, 1 or 2 matches no case, so the badge keeps whatever
            // image and visibility the reused holder had.
            case 0:
                vip.setVisibility(View.GONE);
                break;
            case 1:  //VIP
                vip.setImageResource(R.mipmap.icon_vip_sel);
                vip.setVisibility(View.VISIBLE);
                break;
            case 2:  //超级VIP
                vip.setImageResource(R.mipmap.icon_cjvip_sel);
                vip.setVisibility(View.VISIBLE);
                break;
        }
        if (item.getIsReal()==1){
            real.setVisibility(View.VISIBLE);
        }else {
            real.setVisibility(View.GONE);
        }


    }
}
