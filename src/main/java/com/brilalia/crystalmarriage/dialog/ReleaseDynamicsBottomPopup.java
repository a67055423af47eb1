/*
 * Bottom sheet offering three ways to publish, pictures, video or text, plus a cancel text. Each
 * of the three options calls its matching method on the listener passed to the constructor and
 * then dismisses the popup; cancel only dismisses.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;

/**
 * 类说明：发布动态
 */
public class ReleaseDynamicsBottomPopup extends BottomPopupView {

    private TextView tvCancel;
    private LinearLayout linPictures;
    private LinearLayout linVideo;
    private LinearLayout linWritten;

    /**
     * Required: the option clicks call it without a null check, so the constructor must receive a
     * listener.
     */
    public OnConfirmListener listener;

    public ReleaseDynamicsBottomPopup(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are found before iniData attaches the click handlers.
        iniView();
        iniData();
    }

    private void iniView() {
        tvCancel = findViewById(R.id.tv_cancel);
        linPictures = findViewById(R.id.lin_pictures);
        linVideo = findViewById(R.id.lin_video);
        linWritten = findViewById(R.id.lin_written);
    }

    private void iniData() {
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        linPictures.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before dismissal, so it runs while the popup is still
                // showing.
                listener.onConfirmPictures();
                dismiss();
            }
        });

        linVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmVideo();
                dismiss();
            }
        });
        linWritten.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirmWritten();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.release_dynamics_bottom_popup;
    }

    /**
     * Each method matches one option row and is followed by dismissal of the popup.
     */
    public interface OnConfirmListener {
        //图片
        void onConfirmPictures();

        //视频
        void onConfirmVideo();

        //文字
        void onConfirmWritten();
    }
}
