/*
 * Builds the bubble menu attached to a live-room control, with beauty, camera, prop, mic,
 * marriage, PK-slot, cart and statistics entries. The constructor takes the room mode and role
 * flags and reads the first stored EntranceInitBean row. onCreate then binds the views and decides
 * each entry's visibility and label through a chain of checks in which later checks override
 * earlier ones, and it routes every click to OnClickBubbleListener. setTextMicro, showWheat and
 * showShoppingView later change the same views, so they need onCreate to have run first.
 */
package com.brilalia.crystalmarriage.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.rongcloud.rtc.api.RCRTCEngine;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.utils.SPUtils;

import org.litepal.LitePal;

@SuppressLint("ViewConstructor")
public class CustomBubbleAttachPopup extends BubbleAttachPopupView {

    /**
     * Read in onCreate from the "is_employee" preference, defaulting to 0; showShoppingView
     * branches on 0 versus any other value.
     */
    private int isEmployee;
    public boolean isPk;
    /**
     * Must be non-null once the popup is shown, because every click handler calls it without a
     * check.
     */
    public OnClickBubbleListener listener;
    public boolean isMicro;
    private ImageView imgs_4, imgs_6;
    private LinearLayout lin_cust;
    private TextView tv_pk, tv_mic;
    private LinearLayout linBut;
    private RelativeLayout real_wheat, realCart;
    /**
     * When 1, onCreate relabels the PK slot and forces it visible regardless of isPk, though the
     * type 3 and type 4 checks that follow can still hide it again.
     */
    public int specialType = 0;
    private int type = 0; //0-直播;1-私密;2-回放:  3-一对多   4,-连麦
    private RelativeLayout reStati;
    private boolean isAnchor = false;

    private RelativeLayout real_pk;
    private EntranceInitBean mEntr;

    public CustomBubbleAttachPopup(@NonNull Context context, boolean anchor, int specialType, boolean ismicro, boolean ispk, int type, OnClickBubbleListener listener) {
        super(context);
        this.listener = listener;
        this.isMicro = ismicro;
        this.isPk = ispk;
        this.type = type;
        this.isAnchor = anchor;
        this.specialType = specialType;

        // Loaded once from the local LitePal store; onCreate dereferences it only for type 3, and
        // for type 4 when the user is not the anchor.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Semi-transparent black bubble background, with alpha 0x80 over black.
        setBubbleBgColor(Color.parseColor("#80000000"));
        isEmployee = new SPUtils(getContext()).getInt("is_employee", 0);//0 主播1员工
        RelativeLayout reBea = findViewById(R.id.real_beauty);
        RelativeLayout reCam = findViewById(R.id.real_camera);
        RelativeLayout reProp = findViewById(R.id.real_prop);
        real_wheat = findViewById(R.id.real_wheat);
        reStati = findViewById(R.id.re_stati);
        RelativeLayout reMar = findViewById(R.id.real_marriage);
        real_pk = findViewById(R.id.real_pk);

        imgs_4 = findViewById(R.id.imgs_4);
        imgs_6 = findViewById(R.id.imgs_6);

        tv_pk = findViewById(R.id.tv_pk);
        lin_cust = findViewById(R.id.lin_cust);
        tv_mic = findViewById(R.id.tv_mic);
        linBut = findViewById(R.id.lin_but);
        realCart = findViewById(R.id.real_cart);
        // Anchor employees get the bottom row and the statistics entry, with the cart slot keeping
        // its space but hidden. The type 0 check below hides the row again, so anchor=true,
        // isEmployee=1, type=0 ends with linBut GONE.
        if (isAnchor && isEmployee==1) {
            linBut.setVisibility(View.VISIBLE);
            reStati.setVisibility(View.VISIBLE);
            realCart.setVisibility(View.INVISIBLE);
        }
        // INVISIBLE still reserves the slot's space in the layout, unlike GONE.
        if (isPk) {
            real_pk.setVisibility(View.INVISIBLE);
        } else {
            real_pk.setVisibility(View.VISIBLE);
        }
        if (specialType == 1) {
            imgs_6.setImageResource(R.mipmap.icon_lmcs);
            tv_pk.setText("今日开播");
            tv_pk.setTextColor(0xFFBCF1EF);
            real_pk.setVisibility(View.VISIBLE);

        }
        // The icon and label follow the isMicro flag passed in; setTextMicro later swaps them with
        // the same mapping.
        if (isMicro) {
            imgs_4.setImageResource(R.mipmap.icon_bm);
            tv_mic.setText("开麦");
        } else {
            imgs_4.setImageResource(R.mipmap.icon_km);
            tv_mic.setText("闭麦");
        }

        // These mode checks run last and win over the blocks above; type 2 and any other value
        // change nothing here. Example: specialType=1 with type=3 and open_guest_streamer_task 0
        // first makes real_pk VISIBLE, then ends with it INVISIBLE.
        if (type == 1) {
            lin_cust.setVisibility(View.GONE);
            real_pk.setVisibility(View.GONE);
            real_wheat.setVisibility(View.GONE);
            linBut.setVisibility(View.GONE);
        } else if (type == 3) {
            if (mEntr.getOpen_guest_streamer_task() == 1) {
                linBut.setVisibility(View.GONE);
                imgs_6.setImageResource(R.mipmap.icon_lmcs);
                tv_pk.setText("连麦奖励");
                tv_pk.setTextColor(0xFFBCF1EF);
                real_pk.setVisibility(View.VISIBLE);
                real_wheat.setVisibility(View.VISIBLE);

            } else {
                real_pk.setVisibility(View.INVISIBLE);
            }
        } else if (type == 4) {
            // For type 4, an anchor changes the PK slot only when isEmployee is 1; a non-employee
            // anchor keeps whatever the isPk and specialType checks set.
            if (isAnchor) {
                if (isEmployee == 1) {
                    imgs_6.setImageResource(R.mipmap.icon_lmcs);
                    tv_pk.setText("直播统计");
                    tv_pk.setTextColor(0xFFBCF1EF);
                    real_pk.setVisibility(View.VISIBLE);

                }
            }else{
                if (mEntr.getOpen_guest_streamer_task() == 1) {
                    linBut.setVisibility(View.GONE);
                    imgs_6.setImageResource(R.mipmap.icon_lmcs);
                    tv_pk.setText("连麦奖励");
                    tv_pk.setTextColor(0xFFBCF1EF);
                    real_pk.setVisibility(View.VISIBLE);

                } else {
                    real_pk.setVisibility(View.INVISIBLE);
                }
            }
        } else if (type == 0) {//直播
            linBut.setVisibility(View.GONE);
        }

        reBea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickBeauty();
            }
        });

        reCam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickCamera();
            }
        });
        reProp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickProp();
            }
        });
        // Wheat, PK, cart and statistics close the popup after notifying the listener, while
        // beauty, camera, prop and marriage leave it open.
        real_wheat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickWheat();
                dismiss();
            }
        });
        reMar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickMarriage();
            }
        });
        real_pk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickPk();
                dismiss();
            }
        });

        realCart.setOnClickListener(v -> {
            listener.onClickCart();
            dismiss();
        });

        reStati.setOnClickListener(v -> {
            listener.onClickStatistics();
            dismiss();
        });
    }

    /**
     * Passes the flag to the RongCloud RTC default audio stream as its microphone-disable state,
     * then swaps the icon and label. If that call chain throws NullPointerException, the exception
     * is caught before the UI lines run, so the icon and text stay as they were.
     */
    public void setTextMicro(boolean isMicro) {
        try {
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(isMicro);
            if (isMicro) {
                imgs_4.setImageResource(R.mipmap.icon_bm);
                tv_mic.setText("开麦");
            } else {
                imgs_4.setImageResource(R.mipmap.icon_km);
                tv_mic.setText("闭麦");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏连麦入口
     */
    public void showWheat() {
        // Removes the wheat entry and its space; nothing in this class makes it visible again.
        real_wheat.setVisibility(View.GONE);
    }

    /**
     * Null or empty input changes nothing. "show" reveals the row and the cart, and shows the
     * statistics entry only when isEmployee is non-zero. Any other string hides the whole row for
     * isEmployee 0 and keeps it shown otherwise, leaving the cart's own visibility as it was. The
     * views are bound in onCreate, so a call before that would hit null fields.
     */
    public void showShoppingView(String type) {
        if (TextUtils.isEmpty(type)) return;
        if (type.equals("show")) {  //是否显示购物车
            linBut.setVisibility(View.VISIBLE);
            realCart.setVisibility(View.VISIBLE);
            if (isEmployee==0){ //主播
                reStati.setVisibility(View.INVISIBLE);
            }else{ //员工，小助手
                reStati.setVisibility(View.VISIBLE);
            }
        } else { //隐藏购物车
            if (isEmployee==0){ //主播
                linBut.setVisibility(View.GONE);
            }else{ //员工，小助手
                linBut.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each method is invoked from the matching entry's click handler on the UI thread.
     */
    public interface OnClickBubbleListener {
        void onClickBeauty();

        void onClickCamera();

        void onClickProp();

        void onClickPk();

        void onClickWheat();

        void onClickMarriage();

        void onClickCart();

        void onClickStatistics();
    }


}
