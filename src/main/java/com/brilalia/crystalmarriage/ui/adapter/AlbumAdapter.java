/*
 * Fills an album grid in which each item is either the literal string "add", drawn as an add tile,
 * or an image location loaded through GlideLoader.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<String, MyHolder> {
    public AlbumAdapter(List<String> data){ super(R.layout.item_album, data); }
    @Override
    protected void convert(MyHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.imgs_album);
        // equals is called on the item, so items must be non-null; both branches set the delete
        // button's visibility because holders are reused.
        if (item.equals("add")){
            imageView.setImageResource(R.mipmap.album_add);
           holder.getView(R.id.imgs_album_delete).setVisibility(View.GONE);
        }else {
            GlideLoader.setPicture(getContext(),imageView,item,8);
            holder.getView(R.id.imgs_album_delete).setVisibility(View.VISIBLE);
        }

    }
}
