/*
 * Binds each ListWinningBean to an itme_lucky_draw row that shows the nickname and the amount with
 * a 朵 suffix.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ListWinningBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class LuckyDrawAdapter extends BaseQuickAdapter<ListWinningBean, MyHolder> {

    public LuckyDrawAdapter(List<ListWinningBean> data) {
        super(R.layout.itme_lucky_draw, data);
    }


    @Override
    protected void convert(MyHolder holder, ListWinningBean item) {
        holder.setText(R.id.tv_nickname, item.getNickname());
        // Math.abs shows the size of the amount whatever its sign, so -5 displays as "5朵". Any
        // fraction is dropped by intValue first.
        holder.setText(R.id.tv_amount, Math.abs(item.getAmount().intValue()) + "朵");

    }
}
