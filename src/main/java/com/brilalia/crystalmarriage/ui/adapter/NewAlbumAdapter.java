/*
 * Fills item_new_album cells from plain strings. Each string is either an image location loaded
 * through GlideLoader, or the marker "add", which shows the local add-picture icon instead.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class NewAlbumAdapter extends BaseQuickAdapter<String, MyHolder> {
    public NewAlbumAdapter(@Nullable List<String> data) {
        super(R.layout.item_new_album, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        ImageView imgs_album = helper.getView(R.id.imgs_album);
        // equals is called on item, so every entry must be non-null; any string other than exactly
        // "add" is treated as a picture location.
        if (item.equals("add")) {
            imgs_album.setImageResource(R.mipmap.image_user_data_add);
        } else {
            GlideLoader.setPicture(getContext(), imgs_album, item, 8);
        }
    }
}
