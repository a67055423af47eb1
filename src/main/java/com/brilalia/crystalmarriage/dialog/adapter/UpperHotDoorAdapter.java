/*
 * Renders purchasable rule options as cards with a title and a yuan-prefixed price. The selected
 * card gets a different background, and both texts take an accent colour.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class UpperHotDoorAdapter extends BaseQuickAdapter<ChatRoomHotBean.RuleListDTO, MyHolder> {

    public UpperHotDoorAdapter(List<ChatRoomHotBean.RuleListDTO> data) {
        super(R.layout.itme_upper_hot_door, data);
    }

    @Override
    protected void convert(MyHolder holder, ChatRoomHotBean.RuleListDTO item) {
        holder.setText(R.id.tv_diamonds, item.getTitle());
        // Example: price 30 gives "￥30".
        holder.setText(R.id.tv_price, "￥" + item.getPrice());

        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.lin_recharge, R.drawable.bg_upper_36cc);
            // Colours are opaque ARGB ints, passed directly with no parsing.
            holder.setTextColor(R.id.tv_diamonds, 0xFFA36CFF);
            holder.setTextColor(R.id.tv_price, 0xFFA36CFF);
        } else {
            // Every property set in the selected branch is reset here, because rows are reused
            // between items.
            holder.setBackgroundResource(R.id.lin_recharge, R.drawable.bg_upper_88);
            holder.setTextColor(R.id.tv_diamonds, 0xFF333333);
            holder.setTextColor(R.id.tv_price, 0xFF333333);
        }
    }
}
