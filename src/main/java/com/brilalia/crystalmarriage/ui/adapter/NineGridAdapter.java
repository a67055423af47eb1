/*
 * Shows a picture grid of item_img cells in which an empty string marks the add slot. That slot
 * shows iv_add and hides the thumbnail and delete icon, while any other string shows the picture
 * with its delete icon.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class NineGridAdapter extends BaseQuickAdapter<String, MyHolder> {
    public NineGridAdapter(@Nullable List<String> data) {
        super(R.layout.item_img, data);
        // One empty string is appended to the list passed in, which changes the caller's list and
        // puts the add slot last; two picture paths become three entries.
        data.add("");
    }

    @Override
    protected void convert(MyHolder helper, String item) {

        ImageView mImageView = helper.getView(R.id.iv_thum);
        ImageView imgs_delete = helper.getView(R.id.imgs_delete);
        ImageView iv_add = helper.getView(R.id.iv_add);

        if (item.equals("")) {
            mImageView.setVisibility(View.GONE);
            imgs_delete.setVisibility(View.GONE);
            iv_add.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            imgs_delete.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
        }
        // GlideLoader runs for every entry, the add slot included, where it receives the empty
        // string while mImageView is hidden.
        GlideLoader.setPicture(getContext(),mImageView,item,5);
    }
}
