/*
 * Binds shop goods rows: it loads the product image through GlideLoader.setPicture, then sets
 * name, slogan and price on the holder.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.GoodsListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ShoppingListAdapter extends BaseQuickAdapter<GoodsListBean.ResultDTO.ListDTO, MyHolder> {

    public ShoppingListAdapter(List<GoodsListBean.ResultDTO.ListDTO> data) {
        super(R.layout.item_shopping_list, data);
    }

    @Override
    protected void convert(MyHolder holder, GoodsListBean.ResultDTO.ListDTO item) {
        ImageView ImageCommodity = holder.getView(R.id.image_commodity);
        // Passes 8 as the last argument to setPicture, as given.
        GlideLoader.setPicture(getContext(), ImageCommodity, item.getGoodsImage(), 8);

        // Each setText returns the holder, which lets the three text bindings chain in one
        // statement.
        holder.setText(R.id.tv_name, item.getGoodsName())//商品名
                .setText(R.id.tv_slogan, item.getGoodsSlogan())//商品标语
                .setText(R.id.goods_price, item.getGoodsPrice());//商品价格
    }
}
