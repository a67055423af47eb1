/*
 * Centered dialog showing a member's background, avatar with an optional garland animation and
 * nickname, plus a close icon and two action buttons. Everything is bound from the BeginBean given
 * to the constructor. When that bean is null, no data is bound and no click handler is attached.
 * Each action button calls the listener set by setOnClickFollowListener and then dismisses the
 * dialog; the close icon only dismisses it.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.Map;

/**
 * Describe: 关注弹窗
 */
public class FollowPopup extends CenterPopupView {
    private ImageView imgsBj , imgsGb , imgsPop;
    private SVGAImageView svgaImg;
    private TextView userName , tvGz , tvLk;

    //接口
    private OnClickFollowListener listener;
    //数据源
    private BeginBean mBeginBean;

    public FollowPopup(Context context, BeginBean mBeginBean) {
        super(context);
        this.mBeginBean = mBeginBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化控件
        iniView();
        //初始化方式
        iniData();
    }

    private void iniView() {
        imgsBj = findViewById(R.id.imgs_bj);
        imgsGb = findViewById(R.id.imgs_gb);
        svgaImg = findViewById(R.id.svga_img);
        imgsPop = findViewById(R.id.imgs_pop_invitation);
        userName = findViewById(R.id.user_pop_name);
        tvGz = findViewById(R.id.tv_gz);
        tvLk = findViewById(R.id.tv_lk);
    }

    private void iniData() {
        // A null bean skips all binding, including the click handlers.
        if (mBeginBean==null) return;

        GlideLoader.setPicturesInt(getContext(), imgsBj, R.mipmap.bg_tx, 14);
        Map<String, String> map = CommonUtils.parseData(mBeginBean.getGarlandList());
        GlideLoader.loader(getContext(), mBeginBean.getUserAvatar(), imgsPop);
        // Same precedence as the gift sheet: a garland list entry for the member first, then the
        // bean's own garland, otherwise hidden while keeping its space.
        if (!TextUtils.isEmpty(map.get(String.valueOf(mBeginBean.getUserId())))) {
            svgaImg.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svgaImg, map.get(String.valueOf(mBeginBean.getUserId())));
        } else if (!TextUtils.isEmpty(mBeginBean.getUserGarland())) {
            svgaImg.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svgaImg, mBeginBean.getUserGarland());
        } else svgaImg.setVisibility(View.INVISIBLE);

        userName.setText(mBeginBean.getUserNickname());

        // Inside this View subclass, OnClickListener resolves to View.OnClickListener, not to a
        // listener of this dialog.
        imgsGb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvGz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it must be set before the user taps; this
                // holds for both action buttons.
                listener.onClickGz();
                dismiss();
            }
        });
        tvLk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickLk();
                dismiss();
            }
        });
    }

    public void setOnClickFollowListener(OnClickFollowListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_follow;
    }

    //按钮点击事件
    public interface OnClickFollowListener {

        void onClickGz();

        void onClickLk();

    }

}
