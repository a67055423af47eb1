/*
 * Draws each seat of a room's seat grid: a speaking indicator, the occupant's avatar or an
 * empty-seat icon, the name row, a seat number and a lock icon.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class BlindDateAadapter  extends BaseQuickAdapter<RoomQueryBean.ChatListDTO, MyHolder> {
    public BlindDateAadapter(List<RoomQueryBean.ChatListDTO> data){ super(R.layout.itme_blinddate, data); }

    @Override
    protected void convert(MyHolder holder, RoomQueryBean.ChatListDTO item) {
        // The seat number comes from the holder's layout position, not from the item, so position
        // 0 is labelled 1号 and the numbering follows list order.
        int sitUpId = holder.getLayoutPosition();

       //麦位状态
          holder.getView(R.id.img_seat).setVisibility(item.isSpeaking()?View.VISIBLE:View.GONE);
          //是否有用户
             if (!TextUtils.isEmpty(item.getAvatar())){
                 // An empty or null avatar string shows the placeholder icon instead. The name row
                 // below is decided separately by userId, where 0 hides it.
                 GlideLoader.setCirclePicture(getContext(),holder.getView(R.id.img_av),item.getAvatar());
             }else {
                 holder.setImageResource(R.id.img_av,R.mipmap.icon_mw);
             }
        if (item.getUserId()==0){
            holder.getView(R.id.rel_name).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.rel_name).setVisibility(View.VISIBLE);
        }

            holder.setText(R.id.tv_num,(sitUpId+1)+"号");
             //当前麦位锁定状态

               if (item.isClosedWheat()){
                   holder.setImageResource(R.id.img_wheat,R.mipmap.icon_bms);

               }else {
                   holder.setImageResource(R.id.img_wheat,R.mipmap.icon_kms);
               }

    }
}
