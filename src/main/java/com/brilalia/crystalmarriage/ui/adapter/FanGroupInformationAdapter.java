/*
 * Binds each fan group member to an item_fan_group_information row, showing the avatar clipped to
 * a circle and the nickname.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.MemberBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 粉丝团成员：圆形头像与昵称
 */
public class FanGroupInformationAdapter extends BaseQuickAdapter<MemberBean, MyHolder> {
    public FanGroupInformationAdapter(List<MemberBean> data) {
        super(R.layout.item_fan_group_information, data);
    }

    @Override
    protected void convert(MyHolder holder, MemberBean item) {
        // In this layout the avatar view id is imgs_avatar, not img_avatar as in the group list.
        GlideLoader.setCirclePicture(getContext(), holder.getView(R.id.imgs_avatar), item.getAvatar());
        holder.setText(R.id.tv_nickname, item.getNickname());
    }
}
