/*
 * Shows a centered popup for grabbing one red envelope, with options to delete it or view its
 * details. The caller sets a listener with setOnClickGrabListener and fills the popup with
 * setData, which stores the envelope id that the grab and delete callbacks pass back. A grab tap
 * starts an endless spin and reports the id; the caller then calls setData again with the received
 * state or calls showfailView, and both hide the grab button and stop the spin. The views are
 * looked up only in onCreate, so setData, showfailView and showTvDeleteView need the popup to be
 * created first.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RedPackageInfoBean;
import com.brilalia.crystalmarriage.utils.AwardRotateAnimation;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

/**
 * 抢红包弹框
 */
public class GrabRedEnvelopePopup extends CenterPopupView {
    private TextView tv1,tv2,tv3,tvData,tvName,tvDelete;
    private ImageView imgAvatar,imgGrab,imgsGb;
    /**
     * Envelope id from the latest setData call; it stays 0 until then and is the value that grab
     * and delete report.
     */
    private int rp_id=0;

    public GrabRedEnvelopePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
    }
    private void iniView(){
        imgAvatar=findViewById(R.id.img_avatar);
        tvName=findViewById(R.id.tv_name);
        tvDelete=findViewById(R.id.tv_delete);
        imgGrab=findViewById(R.id.img_grab);
        imgsGb=findViewById(R.id.imgs_gb);
        tv1=findViewById(R.id.tv_1);
        tv2=findViewById(R.id.tv_2);
        tv3=findViewById(R.id.tv_3);
        tvData=findViewById(R.id.tv_data);
        imgGrab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin never ends on its own and keeps running
                // while the grab is pending; only onDismiss, the received branch of setData or
                // showfailView stop it.
                AwardRotateAnimation am = new AwardRotateAnimation();
                // 设置动画重复次数
                am.setRepeatCount(Animation.INFINITE);
                imgGrab.startAnimation(am);
                if(listener!=null){
                    listener.onClickGrab(rp_id);
                }
            }
        });
        // Delete and data taps close the popup only when a listener is set; without one they do
        // nothing.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClickDelete(rp_id);
                    dismiss();
                }
            }
        });
        // The close icon dismisses without telling the listener.
        imgsGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClickData();
                    dismiss();
                }
            }
        });


    }
    @Override
    protected int getImplLayoutId() {
      return R.layout.popup_grab_red_envelope;
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomFullScreenPopup onDismiss");
        // Stops the endless spin started by a grab tap so that it doesn't keep running after the
        // popup closes.
        imgGrab.clearAnimation();
    }
    public void setData(RedPackageInfoBean bean,int redId){
        rp_id=redId;
        GlideLoader.setCirclePicture(getContext(),imgAvatar,bean.getUserAvatar());
        tvName.setText(bean.getUserNickname());
        // Received means the result is known: isSuccessful picks the message, and the grab button
        // is swapped for the details link. Otherwise tv1, tv2 and the grab button are shown and
        // the result views are hidden.
        if (bean.getIsReceived()){

            if(bean.getIsSuccessful()){
                tv3.setText("红包已领取~");
            }else{
                tv3.setText("很遗憾，红包抢完啦~");
            }
            tv1.setVisibility(GONE);
            tv2.setVisibility(GONE);
            tv3.setVisibility(VISIBLE);
            imgGrab.setVisibility(GONE);
            imgGrab.clearAnimation();
            tvData.setVisibility(VISIBLE);
        }else{
            tv3.setVisibility(GONE);
            tvData.setVisibility(GONE);
            tv1.setVisibility(VISIBLE);
            tv2.setVisibility(VISIBLE);
            imgGrab.setVisibility(VISIBLE);
        }
    }
//红包领取失败
public void showfailView(){
    // Produces the same end state as the unsuccessful received branch of setData, for a grab that
    // fails while the spin is running.
    tv3.setText("很遗憾，红包抢完啦~");
    tv1.setVisibility(GONE);
    tv2.setVisibility(GONE);
    tv3.setVisibility(VISIBLE);
    imgGrab.setVisibility(GONE);
    tvData.setVisibility(VISIBLE);
    imgGrab.clearAnimation();
}
    public interface OnClickGrabListener {
        void onClickGrab(int rp_id);
        void onClickDelete(int rp_id);
        void onClickData();
    }
    private OnClickGrabListener listener;
    public void setOnClickGrabListener(OnClickGrabListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the caller hide the delete option; it needs the views from onCreate.
     */
    public void showTvDeleteView(boolean isShow) {
      tvDelete.setVisibility(isShow?VISIBLE:GONE);
    }
}
