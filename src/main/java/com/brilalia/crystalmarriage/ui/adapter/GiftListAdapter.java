/*
 * Binds ranking rows from fourth place on, showing rank, circular avatar, nickname, level and
 * contribution amount.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.AdmirersRankingByUserBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 礼物榜第四名起的行。前三名显示在页面顶部，所以名次是行位置加 4。
 */
public class GiftListAdapter extends BaseQuickAdapter<AdmirersRankingByUserBean, MyHolder> {

    public GiftListAdapter(List<AdmirersRankingByUserBean> data) {
        super(R.layout.item_gift_ranking, data);
    }

    @Override
    protected void convert(MyHolder helper, AdmirersRankingByUserBean item) {
        // The rank comes from the row's layout position, not from any field of the item: position
        // 0 shows 4 and position 6 shows 10.
        helper.setText(R.id.tv_pos, String.valueOf(helper.getLayoutPosition() + 4));
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.img_avatar), item.getAvatar());
        helper.setText(R.id.tv_name, item.getNickname());
        // Level 3 shows as Lv3, and the amount line is 贡献值: followed by the raw value.
        helper.setText(R.id.tv_grade, "Lv" + item.getLevel());
        helper.setText(R.id.tv_num, "贡献值:" + item.getAmount());
    }
}
