/*
 * Binds each streamer to a gift-recipient cell with an avatar, a name and an income text.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class GiftMicListAdapter extends BaseQuickAdapter<AllStreamerListBean.ResultDTO.StreamerListDTO, MyHolder> {

    public GiftMicListAdapter(List<AllStreamerListBean.ResultDTO.StreamerListDTO> data) {
        super(R.layout.item_gift_mic, data);
    }


    @Override
    protected void convert(MyHolder helper, AllStreamerListBean.ResultDTO.StreamerListDTO item) {
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.iv_head), item.getAvatar());
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_zs,item.getIncome());

        // The background marks selection: isCheck true uses the checked drawable, and false uses
        // the plain one. Whatever sets isCheck must refresh the adapter before the highlight
        // changes.
        helper.setBackgroundResource(R.id.lin_bj,item.isCheck()?R.drawable.bg_gift_mic_check:R.drawable.bg_gift_mic_item);
    }
}
