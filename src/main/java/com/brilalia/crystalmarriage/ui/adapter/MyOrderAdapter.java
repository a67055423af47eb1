/*
 * Binds each ListOrderBean to one row of the itme_my_order layout through BaseQuickAdapter, which
 * calls convert for every row it shows. convert fills the order number, goods name, amount,
 * quantity and goods image. It then reads the numeric order status to choose the status label, its
 * text color, and which of the three action views tv_exchange, tv_receiving and tv_cancel are
 * visible.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ListOrderBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<ListOrderBean, MyHolder> {
    public MyOrderAdapter(@Nullable List<ListOrderBean> data) {
        super(R.layout.itme_my_order, data);
    }

    @Override
    protected void convert(MyHolder helper, ListOrderBean item) {
        helper.setText(R.id.tv_order_sn, item.getOrderSn());//订单编号
        helper.setText(R.id.tv_goods_name, item.getGoodsName());//商品名称
        // The amount is printed with String.valueOf, with no unit or formatting, so its exact text
        // depends on the numeric type getOrderAmount returns.
        helper.setText(R.id.tv_comm_jb, String.valueOf(item.getOrderAmount()));//金币
        // Quantity is wrapped as 共N件, so a quantity of 3 shows 共3件.
        helper.setText(R.id.tv_count, "共" + item.getQuantity() + "件");//数量
        GlideLoader.setPicture(getContext(), helper.getView(R.id.image_goods_image), item.getGoodsImage(), 10);

        //根据状态改变文字颜色
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // Each case sets all three action views both ways because RecyclerView reuses row views,
        // and a row last bound with another status would otherwise keep its old visibility. Status
        // 11 leaves only cancel visible, 12 shows exchange and receiving, and 13 and 20 show only
        // exchange.
        switch (item.getStatus()) {
            case 11: //待发货
                tv_status.setText("待发货");
                tv_status.setTextColor(0xff7936ec);
                helper.getView(R.id.tv_exchange).setVisibility(View.GONE);
                helper.getView(R.id.tv_receiving).setVisibility(View.GONE);
                helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                break;

            case 12://待收货
                tv_status.setText("待收货");
                tv_status.setTextColor(0xffe56713);
                helper.getView(R.id.tv_exchange).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_receiving).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                break;

            case 13://已完成
                tv_status.setText("已完成");
                tv_status.setTextColor(0xff333333);
                helper.getView(R.id.tv_exchange).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_receiving).setVisibility(View.GONE);
                helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                break;

            case 20://已取消
                tv_status.setText("已取消");
                tv_status.setTextColor(0xff999999);
                helper.getView(R.id.tv_exchange).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_receiving).setVisibility(View.GONE);
                helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                break;
        }
    }
}
