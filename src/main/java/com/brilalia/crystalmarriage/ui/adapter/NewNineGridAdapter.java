/*
 * Supplies one image view for each picture URL in a post's nine-grid.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.w4lle.library.NineGridAdapter;

import java.util.List;

/**
 * 动态九宫格图片：每格一个圆角 ImageView（点击后大图查看器以它为起点）
 */
public class NewNineGridAdapter extends NineGridAdapter {

    public NewNineGridAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        // A recycled convertView is reused only if it is already an ImageView. The scale type is
        // set only when a view is created, so reused views keep theirs.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // context and list are fields inherited from NineGridAdapter.
        GlideLoader.setPicture(context, imageView, list.get(position), 5);
        return imageView;
    }
}
