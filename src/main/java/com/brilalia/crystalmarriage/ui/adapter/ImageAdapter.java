/*
 * Banner adapter that loads each photo URL into the holder's image view.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.content.Context;

import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 个人主页顶部照片轮播，每页一张照片地址
 */
public class ImageAdapter extends BannerImageAdapter<String> {

    /**
     * The context is kept for GlideLoader, since onBindView does not receive one.
     */
    private final Context mContext;

    public ImageAdapter(Context context, List<String> data) {
        super(data);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // position and size are unused, so every page is bound the same way.
        GlideLoader.loader(mContext, data, holder.imageView);
    }
}
