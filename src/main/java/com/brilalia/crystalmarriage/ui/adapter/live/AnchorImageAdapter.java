/*
 * Shows a list of image URLs as rows of the item_anchor_image layout, loading each URL into the
 * row's image view through GlideLoader.
 */
package com.brilalia.crystalmarriage.ui.adapter.live;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class AnchorImageAdapter extends BaseQuickAdapter<String, MyHolder> {


    public AnchorImageAdapter(List<String> bannerList) {
        super(R.layout.item_anchor_image, bannerList);
    }

    @Override
    protected void convert(MyHolder helper, String bannerBean) {
        // The URL gets a query string asking for a 110 by 110 resize, and the trailing 5 is passed
        // straight through to GlideLoader.
        GlideLoader.setPicture(getContext(), (ImageView) helper.getView(R.id.imgs_anchor), bannerBean + "?x-oss-process=image/resize,m_mfit,h_110,w_110", 5);

    }
}
