/*
 * Binds product spec options: spec image, name and price, plus a background that marks whether the
 * option is selected. To change the highlight, the caller sets the item flag and rebinds the row.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.GoodsDetailBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ProductDetailsTypeAdapter extends BaseQuickAdapter<GoodsDetailBean.ResultDTO.SpecListDTO, MyHolder> {

    public ProductDetailsTypeAdapter(List<GoodsDetailBean.ResultDTO.SpecListDTO> data) {
        super(R.layout.item_product_details_type, data);
    }

    @Override
    protected void convert(MyHolder holder, GoodsDetailBean.ResultDTO.SpecListDTO item) {
        ImageView typeImage = holder.getView(R.id.image_type);
        GlideLoader.loader(getContext(), item.getSpecImage(), typeImage);

        holder.setText(R.id.tv_spec_name, item.getSpecName());
        // The yuan sign is prefixed to the price as given, so the price is not formatted here.
        // Example: 99 gives "￥99".
        holder.setText(R.id.tv_spec_price, "￥" + item.getSpecPrice());

        // Both branches set the background, so a recycled row never keeps the selected style from
        // another item.
        if (item.isSelected()) {
            holder.setBackgroundResource(R.id.lin_bj, R.drawable.bg_product_type_selected);
        } else {
            holder.setBackgroundResource(R.id.lin_bj, R.drawable.bg_product_type);
        }
    }
}
