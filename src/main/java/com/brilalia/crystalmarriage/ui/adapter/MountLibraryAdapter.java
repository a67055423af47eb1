/*
 * Lists a user's owned mounts in itme_mount_library rows with the image, name and expiry date, and
 * styles each row by its enable and delete flags. The switch on isEnable sets the idle or in-use
 * look first, and a deleted item then overrides that look. The order of these two steps therefore
 * matters.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.UserPropsListbean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.Date;
import java.util.List;

public class MountLibraryAdapter extends BaseQuickAdapter<UserPropsListbean, MyHolder> {
    public MountLibraryAdapter(List<UserPropsListbean> list) {
        super(R.layout.itme_mount_library, list);
    }


    @Override
    protected void convert(MyHolder helper, UserPropsListbean item) {
        ImageView image = helper.getView(R.id.img_gift);
        GlideLoader.loader(getContext(), item.getImage(), image);
        helper.setText(R.id.tv_name,item.getPropName());
        // Expiry time is in seconds and is widened to milliseconds through the long literal, so
        // 86400 becomes 86400000 without int overflow before the Date is built.
        helper.setText(R.id.tv_expire_time, "有效期:" + CommonUtils.getYMDTimes(new Date(item.getExpireTime().intValue() * 1000L)));
        // 0 shows the idle look with an enable button, and 1 shows the in-use badge with a stop
        // button. Other values skip both cases and leave the recycled holder's styling.
        switch (item.getIsEnable()) {
            case 0:
                helper.getView(R.id.img_use).setVisibility(View.GONE);
                helper.getView(R.id.img_invalid).setVisibility(View.GONE);
                // Case 0 also hides img_invalid and makes both buttons visible, which undoes a
                // deleted look left on a recycled holder.
                helper.setBackgroundResource(R.id.lin_mount, R.mipmap.bg_zq);
                helper.setBackgroundResource(R.id.real_mount, R.mipmap.bg_lwh);
                helper.setBackgroundResource(R.id.butt_deactivate, R.drawable.bg_gift_enable);
                helper.setText(R.id.butt_deactivate, "启用");
                helper.getView(R.id.butt_deactivate).setVisibility(View.VISIBLE);
                helper.getView(R.id.butt_effect).setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.butt_effect, R.drawable.bg_gift_lwls);
                break;
            case 1:
                helper.setBackgroundResource(R.id.lin_mount, R.mipmap.bg_zq_sel);
                helper.setBackgroundResource(R.id.real_mount, R.mipmap.bg_ssel);
                helper.setBackgroundResource(R.id.butt_deactivate, R.drawable.bg_gift_deactivate);
                helper.setText(R.id.butt_deactivate, "停用");
                helper.getView(R.id.img_use).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_invalid).setVisibility(View.GONE);
                helper.getView(R.id.butt_deactivate).setVisibility(View.VISIBLE);
                helper.getView(R.id.butt_effect).setVisibility(View.VISIBLE);
                helper.setBackgroundResource(R.id.butt_effect, R.drawable.bg_gift_lwls);
                break;
        }
        // This runs after the switch, so it overrides it. With isEnable 1 and isDelete 1, the
        // in-use badge is hidden, the invalid badge is shown and both buttons are removed.
        if (item.getIsDelete() == 1) {
            helper.getView(R.id.img_use).setVisibility(View.GONE);
            helper.getView(R.id.img_invalid).setVisibility(View.VISIBLE);
            helper.setBackgroundResource(R.id.lin_mount, R.mipmap.bg_zq);
            helper.setBackgroundResource(R.id.real_mount, R.mipmap.bg_sx1);
            helper.setBackgroundResource(R.id.butt_deactivate, R.drawable.bg_gift_invalid);
            helper.setBackgroundResource(R.id.butt_effect, R.drawable.bg_gift_invalid);
            helper.setText(R.id.butt_deactivate, "启用");
            helper.getView(R.id.butt_deactivate).setVisibility(View.GONE);
            helper.getView(R.id.butt_effect).setVisibility(View.GONE);
        }
    }
}
