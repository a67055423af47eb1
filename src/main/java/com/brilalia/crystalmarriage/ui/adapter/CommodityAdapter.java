/*
 * Renders mall goods as tiles with a thumbnail loaded through GlideLoader.setPictures, the price
 * and the goods name.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.MallListGoodsBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<MallListGoodsBean, MyHolder> {
    public CommodityAdapter(List<MallListGoodsBean> data){ super(R.layout.itme_commodity, data); }
    @Override
    protected void convert(MyHolder holder, MallListGoodsBean item) {
        ImageView imageView = holder.getView(R.id.image_icom);
        GlideLoader.setPictures(getContext(),imageView,item.getThumbImage(),20);
        holder.setText(R.id.tv_comm_jb, String.valueOf(item.getGoodsPrice())  );
        // String.valueOf turns a null name into the text "null" instead of throwing. The price is
        // printed in its default string form with no unit or formatting.
        holder.setText(R.id.tv_comm_name,  String.valueOf(item.getGoodsName()) );
    }
}
