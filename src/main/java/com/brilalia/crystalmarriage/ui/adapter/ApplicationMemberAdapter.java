/*
 * Shows each applicant in a member-application list as a circular avatar loaded through
 * GlideLoader next to the nickname. Only these two fields are read from each Applicationbean, so
 * rows differ in nothing else.
 */
package com.brilalia.crystalmarriage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.Applicationbean;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.MyHolder;

import java.util.List;

public class ApplicationMemberAdapter extends BaseQuickAdapter<Applicationbean, MyHolder> {
    public ApplicationMemberAdapter(List<Applicationbean> data){
        super(R.layout.itme_application_member, data);
    }

    @Override
    protected void convert(MyHolder holder, Applicationbean item) {
        GlideLoader.setCirclePicture(getContext(),holder.getView(R.id.imgs_avatar),item.getAvatar());
        holder.setText(R.id.tv_nickname,item.getNickname());

    }
}
