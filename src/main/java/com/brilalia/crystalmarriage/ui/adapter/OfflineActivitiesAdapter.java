/*
 * Lists OfflineBean entries as itme_offline rows, binding only each entry's name into
 * tv_offline_name; no other bean field is read here.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.OfflineBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class OfflineActivitiesAdapter extends BaseQuickAdapter<OfflineBean, MyHolder> {
    public OfflineActivitiesAdapter(@Nullable List<OfflineBean> data) {
        super(R.layout.itme_offline, data);
    }

    @Override
    protected void convert(MyHolder helper, OfflineBean item) {
        // The name text is replaced on every bind, so reused rows never show a stale name.
        helper.setText(R.id.tv_offline_name,item.getName());
    }
}
