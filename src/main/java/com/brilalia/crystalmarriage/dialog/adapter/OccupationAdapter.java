package com.brilalia.crystalmarriage.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * Shows each occupation string as the only text in its row.
 */
public class OccupationAdapter extends BaseQuickAdapter<String, MyHolder> {
    public OccupationAdapter(List<String> data) {
        super(R.layout.item_occupation, data);
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        helper.setText(R.id.itme_tv, item);
    }
}
