/*
 * Binds each application entry to a row: a circular avatar, a nickname, a gender icon and a VIP
 * badge, inside the itme_applylianmai layout.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ApplicationListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ApplyLianmaiAdapter extends BaseQuickAdapter<ApplicationListBean, MyHolder> {
    public ApplyLianmaiAdapter(List<ApplicationListBean> data) {
        super(R.layout.itme_applylianmai, data);
    }

    @Override
    protected void convert(MyHolder helper, ApplicationListBean item) {
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());
        ImageView mVip = helper.getView(R.id.app_vip);
        helper.setText(R.id.app_nickname, item.getNickname());
        // Gender 2 shows the woman icon, and every other value shows the man icon.
        helper.setBackgroundResource(R.id.app_gender, item.getGender() == 2 ? R.mipmap.icon_woman : R.mipmap.icon_man);
        // isVip 0 hides the badge and 1 or 2 sets the matching image and shows it. Any other value
        // leaves the recycled view unchanged.
        switch (item.getIsVip()) {
            case 0:
                mVip.setVisibility(View.GONE);
                break;
            case 1:
                mVip.setBackgroundResource(R.mipmap.icon_pvip);
                mVip.setVisibility(View.VISIBLE);
                break;
            case 2:
                mVip.setBackgroundResource(R.mipmap.icon_cjv);
                mVip.setVisibility(View.VISIBLE);
                break;
        }
    }
}
