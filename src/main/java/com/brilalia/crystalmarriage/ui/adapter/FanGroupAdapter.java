/*
 * Binds each fan group to an item_fan_group row, showing its circular icon, its name and its
 * member count.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.GroupListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 粉丝团列表：头像、名称、成员数
 */
public class FanGroupAdapter extends BaseQuickAdapter<GroupListBean, MyHolder> {
    /**
     * The list goes to BaseQuickAdapter, which binds one row per entry.
     */
    public FanGroupAdapter(List<GroupListBean> data) {
        super(R.layout.item_fan_group, data);
    }

    @Override
    protected void convert(MyHolder holder, GroupListBean item) {
        GlideLoader.setCirclePicture(getContext(), holder.getView(R.id.img_avatar), item.getIcon());
        holder.setText(R.id.tv_name, item.getName());
        // The member count gets the 人 suffix, so 12 members shows as 12人.
        holder.setText(R.id.tv_num, item.getMembers() + "人");
    }
}
