/*
 * Shows a bubble attached to an anchor with two options, joining the mic link and leaving it. Only
 * one is active at a time, chosen by isLianMai. The active option is drawn in solid white and the
 * other in faint white, and taps on the faint one are ignored. The listener from the constructor
 * receives the taps, and setIsLianMai switches the mode and recolours the options once the views
 * exist.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.brilalia.crystalmarriage.R;

/**
 * 连麦气泡弹框
 */
public class LianMaiBubbleAttachPopup extends BubbleAttachPopupView {

    private TextView TvLianMai, TvOutLianMai;
    private OnClickLianMaiBubbleListener listener;
    /**
     * true makes the join option active; false makes the leave option active.
     */
    private boolean isLianMai=true;

    public LianMaiBubbleAttachPopup(Context context,boolean isLianMai, OnClickLianMaiBubbleListener listener) {
        super(context);
        this.listener = listener;
        this.isLianMai = isLianMai;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TvLianMai = findViewById(R.id.tv_lianmai);
        TvOutLianMai = findViewById(R.id.tv_outlianmai);
        TvLianMai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLianMai){
                    listener.onClickLianMai();
                }
            }
        });
        TvOutLianMai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isLianMai){
                    listener.onClickOutLianMai();
                }
            }
        });
        if (isLianMai){
            TvLianMai.setTextColor(0xFFFFFFFF);
            // 0x33FFFFFF is white at alpha 0x33, about 20% opacity.
            TvOutLianMai.setTextColor(0x33FFFFFF);
        }else{
            TvLianMai.setTextColor(0x33FFFFFF);
            TvOutLianMai.setTextColor(0xFFFFFFFF);
        }
    }
    public void setIsLianMai(boolean isLianMai){
        this.isLianMai=isLianMai;
        // Before onCreate the views don't exist yet; onCreate then colours them from the stored
        // flag.
        if(TvLianMai==null)return;
        if (isLianMai){
            TvLianMai.setTextColor(0xFFFFFFFF);
            TvOutLianMai.setTextColor(0x33FFFFFF);
        }else{
            TvLianMai.setTextColor(0x33FFFFFF);
            TvOutLianMai.setTextColor(0xFFFFFFFF);
        }

    }

    public interface OnClickLianMaiBubbleListener {
        void onClickLianMai();
        void onClickOutLianMai();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lian_mai_bubble_attach_popup;
    }
}
