/*
 * Binds each InviteRegisterBean to an item_income_details row. The row shows the avatar loaded
 * through GlideLoader, the creation time, and the nickname in tv_name. The tv_real view is shown
 * only when getIsReal returns 1.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.InviteRegisterBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

/**
 * 邀请收入弹窗
 */
public class NewIncomeDetailsAdapter extends BaseQuickAdapter<InviteRegisterBean, MyHolder> {
    public NewIncomeDetailsAdapter(@Nullable List<InviteRegisterBean> data) {
        super(R.layout.item_income_details, data);
    }

    @Override
    protected void convert(MyHolder helper, InviteRegisterBean item) {
        GlideLoader.loader(getContext(),item.getAvatar(),helper.getView(R.id.imgs_beinvited));
        // The creation time string goes unformatted into the view named tv_amount.
        helper.setText(R.id.tv_amount, item.getCreateTime());


        TextView tv_real = helper.getView(R.id.tv_real);
        TextView tv_names = helper.getView(R.id.tv_names);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Both name views are set on every bind, so a reused row always shows tv_name and hides
        // tv_names; tv_names never gets text here.
        tv_name.setVisibility(View.VISIBLE);
        tv_names.setVisibility(View.GONE);
        tv_name.setText(item.getNickname());

        // Only the value 1 shows tv_real; 0 or any other value hides it.
        if (item.getIsReal()==1){
            tv_real.setVisibility(View.VISIBLE);
        }else {
            tv_real.setVisibility(View.GONE);
        }
    }
}
