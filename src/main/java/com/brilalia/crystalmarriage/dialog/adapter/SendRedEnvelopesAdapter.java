/*
 * Shows the red-envelope amount choices, each with a radio image set from the item's select flag
 * and the amount as text.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RedEnvelopeMoneyBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class SendRedEnvelopesAdapter extends BaseQuickAdapter<RedEnvelopeMoneyBean, MyHolder> {

    public SendRedEnvelopesAdapter(List<RedEnvelopeMoneyBean> data) {
        super(R.layout.itme_send_red_envelopes, data);
    }

    @Override
    protected void convert(MyHolder holder, RedEnvelopeMoneyBean item) {

        if (item.isSelect()){
            // Selected rows use radio_sl, while other adapters here use radio_sels for the same
            // role.
            holder.setImageResource(R.id.imgs_select,R.mipmap.radio_sl);
        }else {
            holder.setImageResource(R.id.imgs_select,R.mipmap.radio);
        }
        // String.valueOf avoids passing a number, which setText could treat as a string resource
        // id.
        holder.setText(R.id.tv_money,String.valueOf(item.getMoney()));
    }
}
