/*
 * Fills each gift-list row with a nickname, the user id, and a circular avatar.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.GiftListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class GiftListAdapter extends BaseQuickAdapter<GiftListBean, MyHolder> {

    public GiftListAdapter(List<GiftListBean> data) {
        super(R.layout.item_gift_list, data);
    }


    @Override
    protected void convert(MyHolder helper, GiftListBean item) {
        helper.setText(R.id.app_nickname,item.getNickname());
        // The id is shown after a label with a full-width colon, so user 1024 reads as "ID：1024".
        helper.setText(R.id.app_id,"ID："+item.getUserId());
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());
    }
}
