/*
 * Binds one delivery address per row: consignee, phone, the joined address, an edit area shown
 * only in edit mode, and default-address markers.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ReceivingAddressAdapter extends BaseQuickAdapter<ListAddressBean, MyHolder> {
    public ReceivingAddressAdapter(List<ListAddressBean> data) {
        super(R.layout.itme_receiving_address, data);
    }


    @Override
    protected void convert(MyHolder helper, ListAddressBean orderBean) {
        helper.setText(R.id.tv_name, orderBean.getConsignee());
        helper.setText(R.id.tv_phone, orderBean.getPhone());
        // The parts are joined with no separator, e.g. province "A" and city "B" start the text as
        // "AB"; a null part appears as "null".
        helper.setText(R.id.tv_address, orderBean.getProvince()+orderBean.getCity()+
                orderBean.getDistrict()+orderBean.getAddress());
        // The edit area is set in both states, so recycled rows follow the current edit mode.
        if (orderBean.isEdit()){
            helper.getView(R.id.rel_bj).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.rel_bj).setVisibility(View.GONE);
        }
        // isDefault 1 shows the default label and selected icons, 0 the plain ones; other values
        // change none of these views.
        switch (orderBean.getIsDefault()){
            case 0: //非默认
                helper.getView(R.id.tv_default).setVisibility(View.GONE);
                helper.setImageResource(R.id.image_default,R.mipmap.icon_shdz);
                helper.setImageResource(R.id.image_selected,R.mipmap.radio);
                break;
            case 1: //默认
                helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.image_default,R.mipmap.icon_shdz_sel);
                helper.setImageResource(R.id.image_selected,R.mipmap.radio_se);
                break;

        }
    }
}
