/*
 * Binds cover-photo choices: it loads the image address from the item's data field, then shows
 * either a selected mark or an overlay. The selected item gets wx_selected and has its overlay
 * hidden; unselected items get cover_default and a visible overlay.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.WxAppletDataBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class WxAppletCoverPhotoAdapter extends BaseQuickAdapter<WxAppletDataBean, MyHolder> {

    public WxAppletCoverPhotoAdapter(List<WxAppletDataBean> data) {
        super(R.layout.itme_cover_photo,data);
    }

    @Override
    protected void convert(MyHolder helper, WxAppletDataBean item) {
        ImageView mCoverSelect = helper.getView(R.id.image_cover_select);
        ImageView mStorey = helper.getView(R.id.image_storey);
        ImageView mCover = helper.getView(R.id.imgs_cover);
        // The data field holds an image address for this adapter, while the share-title adapter
        // reads the same field as title text.
        GlideLoader.loader(getContext(),item.getData(),mCover);
        if (item.isSelect()){
            mCoverSelect.setImageResource(R.mipmap.wx_selected);
            // The overlay view is hidden only for the selected item, so the selected cover shows
            // unobscured.
            mStorey.setVisibility(View.GONE);
        }else {
            mCoverSelect.setImageResource(R.mipmap.cover_default);
            mStorey.setVisibility(View.VISIBLE);
        }
    }
}
