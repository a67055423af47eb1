/*
 * Binds viewer entries into item_live_pk_top rows, giving each a white-bordered circular avatar
 * and a VIP badge chosen from isVip. It then replaces the row container's layout params so that
 * every row except the last gets a negative end margin, which makes neighbouring avatars overlap.
 * The margin depends on the row's position against the current data size, so it is only correct
 * for rows bound after the data last changed.
 */
package com.brilalia.crystalmarriage.ui.adapter.live;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.view.CircleImageView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class PkLiveTopAdapter extends BaseQuickAdapter<BeginBean.ViewerListDTO, MyHolder> {



    private List<BeginBean.ViewerListDTO> mData=null;


    public PkLiveTopAdapter(List<BeginBean.ViewerListDTO> bannerList) {
        super(R.layout.item_live_pk_top, bannerList);
    }

    @Override
    protected void convert(MyHolder helper, BeginBean.ViewerListDTO dataBean) {
       // Read once here and compared with getData().size() below to tell whether this row is the
       // last one.
       int layoutPosition = helper.getLayoutPosition();

       CircleImageView portrait = helper.getView(R.id.item_head);
       RelativeLayout relayout = helper.getView(R.id.relayout);

        GlideLoader.setCirclePicture(getContext(), portrait, dataBean.getAvatar());
        portrait.setBorderColor(Color.parseColor("#ffffff"));
        portrait.setBorderWidth(2);
        // Same badge mapping as the other viewer lists: 0 hides it, 1 and 2 pick an icon, other
        // values leave it untouched.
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

        //设置层级关系
        try {
            RelativeLayout.LayoutParams mLayoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            // With three viewers, positions 0 and 1 get an end margin of -30 pixels and overlap
            // the next avatar, while position 2 gets 0; fresh params are built on each bind, so a
            // row that stops being last picks up -30 when rebound.
            if(layoutPosition==getData().size()-1){
                mLayoutParams.setMarginEnd(0);
            }else {
                mLayoutParams.setMarginEnd(-30);
            }
            relayout.setLayoutParams(mLayoutParams);
        }catch (Exception e){

        }



    }
}
