/*
 * Loads each image URL from the list into one row's image view through GlideLoader.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ProductDetailsImageAdapter extends BaseQuickAdapter<String, MyHolder> {

    public ProductDetailsImageAdapter(List<String> data) {
        super(R.layout.item_product_details_image, data);
    }

    @Override
    protected void convert(MyHolder holder, String item) {
        // Each list element is the image address itself, so no bean is involved.
        ImageView mImage = holder.getView(R.id.item_image);
        GlideLoader.loader(getContext(),item,mImage);
    }
}
