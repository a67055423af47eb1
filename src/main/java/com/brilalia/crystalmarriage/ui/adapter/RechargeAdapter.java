/*
 * Binds one recharge option per row: diamonds, price, an optional coin bonus, an optional
 * lottery-draw line, and a background for the selected state.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeIndexBean.RuleListDTO, MyHolder> {
    /**
     * Set in the constructor. When false, the draw line is never touched, so its visibility comes
     * from the layout.
     */
    public boolean isLevel = false;

    //(data中为List里实体类的数据)
    public RechargeAdapter(List<RechargeIndexBean.RuleListDTO> data, boolean isLevel) {
        super(R.layout.itme_recharge, data);
        this.isLevel = isLevel;
    }


    @Override
    protected void convert(MyHolder holder, RechargeIndexBean.RuleListDTO model) {
        holder.setText(R.id.tv_diamonds, model.getDiamonds() + "钻");
        holder.setText(R.id.tv_price, "￥" + model.getPrice());
        // Zero coins hides the bonus line; otherwise the bonus text is set each bind.
        if (model.getCoins() == 0) {
            holder.getView(R.id.tv_gold).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_gold).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_gold, "赠:" + model.getCoins() + "金币");
        }
        if (isLevel) {
            // Draws above zero show the count, e.g. 3 gives "送抽奖3次"; zero or less hides the line.
            if (model.getDraw() > 0) {
                holder.getView(R.id.tv_draw).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_draw, "送抽奖" + model.getDraw() + "次");
            } else {
                holder.getView(R.id.tv_draw).setVisibility(View.GONE);
            }
        }
        // isSelect switches between the selected image and the plain grey background.
        if (model.isSelect()) {
            holder.setBackgroundResource(R.id.lin_recharge, R.mipmap.icon_sel);
        } else {
            holder.setBackgroundResource(R.id.lin_recharge, R.drawable.bg_rach_eeeee);
        }
    }
}
