/*
 * Binds one red-packet receipt per row: nickname, creation date as given, amount and a circular
 * avatar.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RedPackageDetailBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ReceiveRedEnvelopeAdapter extends BaseQuickAdapter<RedPackageDetailBean.ReceivedListDTO, MyHolder> {


    //(data中为List里实体类的数据)
    public ReceiveRedEnvelopeAdapter(List<RedPackageDetailBean.ReceivedListDTO> data) {
        super(R.layout.item_red_package_detail, data);
    }


    @Override
    protected void convert(MyHolder holder, RedPackageDetailBean.ReceivedListDTO dto) {
        holder.setText(R.id.user_nickname,dto.getUserNickname());
        holder.setText(R.id.create_date,dto.getCreateDate());
        // String.valueOf passes text, so a numeric amount is never read as a string resource id by
        // setText.
        holder.setText(R.id.amount,String.valueOf(dto.getAmount()));
        GlideLoader.setCirclePicture(getContext(),(ImageView) holder.getView(R.id.user_avatar),dto.getUserAvatar());
    }
}
