/*
 * Renders account history rows with a description, a time and a signed amount whose unit depends
 * on the record type.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.AccountDetailsBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ConsumptionRecordsAdapter extends BaseQuickAdapter<AccountDetailsBean, MyHolder> {

    public ConsumptionRecordsAdapter(List<AccountDetailsBean> data) {
        super(R.layout.item_bill_details, data);
    }

    @Override
    protected void convert(MyHolder helper, AccountDetailsBean item) {

        helper.setText(R.id.tv_type_name, item.getDesc());
        helper.setText(R.id.tv_create_time, item.getCreateTime());

        // Type 10 records are counted in diamonds (钻石); every other type is shown in gold coins
        // (金币).
        if (item.getType() == 10) {
            // Negative amounts already carry their own minus sign; zero and positive ones get a
            // leading plus, so 0 shows as +0钻石.
            if (item.getAmount() < 0) {
                helper.setText(R.id.tv_amount, item.getAmount() + "钻石");
            }else {
                helper.setText(R.id.tv_amount, "+"+item.getAmount() + "钻石");
            }
        } else {
            if (item.getAmount() < 0) {
                helper.setText(R.id.tv_amount,item.getAmount() + "金币");
            } else {
                helper.setText(R.id.tv_amount,"+"+item.getAmount() + "金币");
            }
        }

    }
}
