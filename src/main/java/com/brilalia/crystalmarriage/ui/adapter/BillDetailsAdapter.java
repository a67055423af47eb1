/*
 * Renders wallet income records as rows showing the description, the creation time and a signed
 * amount in yuan.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserWalletIncomeDetail;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class BillDetailsAdapter extends BaseQuickAdapter<UserWalletIncomeDetail, MyHolder> {
    public BillDetailsAdapter(List<UserWalletIncomeDetail> data){ super(R.layout.item_bill_details, data); }
    @Override
    protected void convert(MyHolder holder, UserWalletIncomeDetail item) {
        holder.setText(R.id.tv_type_name,item.getDesc());
        holder.setText(R.id.tv_create_time,item.getCreateTime());
        // Only amounts above zero get a leading plus; zero prints bare and a negative value keeps
        // its own minus sign, and every row ends in 元 after the number.
        if (item.getAmount()>0){
            holder.setText(R.id.tv_amount,"+"+item.getAmount()+"元");
        }else {
            holder.setText(R.id.tv_amount,item.getAmount()+"元");
        }

    }
}
