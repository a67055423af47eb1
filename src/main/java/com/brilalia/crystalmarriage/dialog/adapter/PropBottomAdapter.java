/*
 * Shows each sticker's thumbnail in a grid item. It looks up two frame layouts from the item view
 * but does nothing else with them.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class PropBottomAdapter extends BaseQuickAdapter<StickerListBean, MyHolder> {

    public PropBottomAdapter(List<StickerListBean> data) {
        super(R.layout.itme_prop, data);
    }

    @Override
    protected void convert(MyHolder helper, StickerListBean item) {

        // The thumb value goes to GlideLoader.loader without a circular crop, unlike the avatar
        // adapters.
        ImageView AvatarImage = helper.getView(R.id.thumb);
        GlideLoader.loader(getContext(),item.getThumb(),AvatarImage);

        FrameLayout mFrameLayout = helper.getView(R.id.bg);
        FrameLayout mDownloadIng = helper.getView(R.id.download_ing);

    }

}
