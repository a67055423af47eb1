/*
 * Fills item_live_top rows from a list of viewer entries, drawing each avatar as a circle and
 * choosing a VIP badge from isVip. BaseQuickAdapter takes the constructor's list as its data and
 * invokes convert once per bound row, including recycled ones.
 */
package com.brilalia.crystalmarriage.ui.adapter.live;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class LiveTopAdapter extends BaseQuickAdapter<BeginBean.ViewerListDTO, MyHolder> {



    private List<BeginBean.ViewerListDTO> mData=null;


    public LiveTopAdapter(List<BeginBean.ViewerListDTO> bannerList) {
        super(R.layout.item_live_top, bannerList);
    }

    /**
     * Recycled rows reach this method with the previous viewer's badge still set, so every handled
     * case writes the badge visibility explicitly.
     */
    @Override
    protected void convert(MyHolder helper, BeginBean.ViewerListDTO dataBean) {



       ImageView portrait = helper.getView(R.id.item_head);

        GlideLoader.setCirclePicture(getContext(), portrait, dataBean.getAvatar());
        // 0 means no badge, 1 selects icon_pvip and 2 selects icon_cjv; for any other number the
        // badge view is left exactly as the row last had it.
        int getisVip = dataBean.getIsVip();
        switch (getisVip){
            case 0:
                helper.getView(R.id.top_vip).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.top_vip).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.top_vip, R.mipmap.icon_pvip);
                break;
            case 2:
                helper.getView(R.id.top_vip).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.top_vip, R.mipmap.icon_cjv);
                break;
        }
    }
}
