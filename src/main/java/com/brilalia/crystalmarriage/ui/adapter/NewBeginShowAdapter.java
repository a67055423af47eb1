/*
 * Renders each BeginDataBean as a name chip in itme_begin_show, picking its background from the
 * check flag and showing the tv_mf view only when the type is 1.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginDataBean;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class NewBeginShowAdapter extends BaseQuickAdapter<BeginDataBean, MyHolder> {
    public NewBeginShowAdapter(@Nullable List<BeginDataBean> data) {
        super(R.layout.itme_begin_show, data);
    }

    @Override
    protected void convert(MyHolder helper, BeginDataBean item) {
        helper.setText(R.id.tv_begin_name,item.getName());
        // The selected background bg_begin_a and the default bg_begin_b are both set explicitly,
        // so a reused row never keeps the previous item's look.
        if (item.isCheck()){
            helper.setBackgroundResource(R.id.tv_begin_name,R.drawable.bg_begin_a);
        }else {
            helper.setBackgroundResource(R.id.tv_begin_name,R.drawable.bg_begin_b);
        }
        // INVISIBLE, unlike GONE, keeps the tv_mf space reserved in the layout; any type other
        // than 1, such as 0 or 2, hides it.
        if (item.getType()==1){
            helper.getView(R.id.tv_mf).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_mf).setVisibility(View.INVISIBLE);
        }
    }
}
