/*
 * Fills each itme_gift_box row with the gift image, the gift name and the owned count.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.PropsListGiftbean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 礼物盒：礼物图片、名称、数量和特效预览按钮（butt_rz）
 */
public class GiftBoxAdapter extends BaseQuickAdapter<PropsListGiftbean, MyHolder> {
    public GiftBoxAdapter(List<PropsListGiftbean> list) {
        super(R.layout.itme_gift_box, list);
    }

    @Override
    protected void convert(MyHolder helper, PropsListGiftbean item) {
        ImageView image = helper.getView(R.id.img_gift);
        // This is the plain loader call, so the gift image keeps its own shape instead of the
        // circle used for avatars.
        GlideLoader.loader(getContext(), item.getImage(), image);
        helper.setText(R.id.tv_name, item.getPropName());
        // The count gets an x prefix, so 3 gifts show as x3.
        helper.setText(R.id.tv_number, "x" + item.getNumber());
    }
}
