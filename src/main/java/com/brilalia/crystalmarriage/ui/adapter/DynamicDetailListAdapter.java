/*
 * Binds comment rows under a post with a circular avatar, the nickname, the content and a creation
 * time formatted by TimeUtil.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.Date;
import java.util.List;

public class DynamicDetailListAdapter extends BaseQuickAdapter<WeiboDetailBean.CommentListDTO, MyHolder> {



    public DynamicDetailListAdapter(List<WeiboDetailBean.CommentListDTO> data) {
        super(R.layout.item_mood_comment, data);
    }

    @Override
    protected void convert(MyHolder helper, WeiboDetailBean.CommentListDTO item) {

        ImageView avatar = helper.getView(R.id.user_avatar);
        GlideLoader.setCirclePicture(getContext(), avatar, item.getAvatar());
        helper.setText(R.id.user_name, item.getNickname());
        helper.setText(R.id.user_content, item.getContent());
        // createTime is in seconds; appending "000" as text before parseLong turns it into
        // milliseconds, e.g. 1500 becomes 1500000, and a value that is not numeric would throw
        // NumberFormatException.
        helper.setText(R.id.tv_create_time, TimeUtil.getTimeFormatText(new Date(Long.parseLong(item.getCreateTime()+"000"))));
    }
}
