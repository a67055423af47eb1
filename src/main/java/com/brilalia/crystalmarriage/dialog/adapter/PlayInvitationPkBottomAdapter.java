/*
 * Binds a user card for a PK invitation list: a circular avatar, nickname, a gender icon, a
 * city/age/height line and an optional VIP badge chosen from the item's VIP level.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class PlayInvitationPkBottomAdapter extends BaseQuickAdapter<SingleChatRoomBean, MyHolder> {

    public PlayInvitationPkBottomAdapter(List<SingleChatRoomBean> data) {
        super(R.layout.item_play_invitation_pk, data);
    }

    @Override
    protected void convert(MyHolder holder, SingleChatRoomBean item) {
        ImageView avatars = (ImageView) holder.getView(R.id.app_avatar);
        GlideLoader.setCirclePicture(getContext(),avatars,item.getAvatar());

        ImageView appVip = (ImageView) holder.getView(R.id.app_vip);
        holder.setText(R.id.app_nickname,item.getNickname());
        // A gender of 2 selects the woman icon; every other value, including 0, selects the man
        // icon.
        holder.setBackgroundResource(R.id.app_gender, item.getGender()==2?R.mipmap.icon_woman:R.mipmap.icon_man);

        // Example: city X, age 25, height 170 gives "X,25岁,170cm".
        String city = item.getCity()+","+item.getAge()+ "岁,"+item.getHeight()+"cm";
        holder.setText(R.id.app_height,city);

        // Only levels 0, 1 and 2 are handled; any other value leaves the badge as a recycled
        // holder last set it.
        switch (item.getIsVip()){
            case 0:appVip.setVisibility(View.GONE);break;
            case 1:
                appVip.setBackgroundResource(R.mipmap.icon_pvip);
                appVip.setVisibility(View.VISIBLE);
                break;
            case 2:
                appVip.setBackgroundResource(R.mipmap.icon_cjv);
                appVip.setVisibility(View.VISIBLE);
                break;
        }
    }
}
