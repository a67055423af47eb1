/*
 * Binds each video item to a cell. The title comes from the item's content, the thumbnail is sized
 * to the item's own height, and the cover image is loaded into that thumbnail.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.WeiboVideoBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class TikTokListAdapter extends BaseQuickAdapter<WeiboVideoBean,MyHolder> {

    public TikTokListAdapter(List<WeiboVideoBean> data) {
        super(R.layout.item_tiktok_list, data);
    }

    @Override
    protected void convert(MyHolder helper, WeiboVideoBean item) {
        ImageView thumb = helper.getView(R.id.iv_thumb);
        helper.setText(R.id.tv_title,item.getContent());
        // The height is applied per item before the image loads, so each cell takes the height the
        // data gives. The cast requires the thumbnail's parent in the layout to be a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams Params = (ConstraintLayout.LayoutParams) thumb.getLayoutParams();
        Params.height = item.getHeight();
        thumb.setLayoutParams(Params);
        GlideLoader.setPicture(getContext(),helper.getView(R.id.iv_thumb),item.getVideoCover(),5);
    }
}
