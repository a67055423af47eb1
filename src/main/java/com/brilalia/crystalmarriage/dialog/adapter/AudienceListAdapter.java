/*
 * Binds each viewer to a row with a circular avatar, a nickname and a VIP badge. Unlike the
 * application adapters, it shows no gender icon.
 */
package com.brilalia.crystalmarriage.dialog.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ViewerListBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class AudienceListAdapter extends BaseQuickAdapter<ViewerListBean, MyHolder> {
    public AudienceListAdapter(List<ViewerListBean> data) {
        super(R.layout.itme_audience_list, data);
    }

    @Override
    protected void convert(MyHolder helper, ViewerListBean item) {
        GlideLoader.setCirclePicture(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());
        ImageView mVip = helper.getView(R.id.app_vip);
        helper.setText(R.id.app_nickname, item.getNickname());
        // isVip 0 hides the badge and 1 or 2 picks and shows its badge. Any other value leaves the
        // recycled view's last state.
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
