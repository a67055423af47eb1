/*
 * Shows a single room-wide notice banner. addData parses a JSON string into a RoomNoticeBean and,
 * based on its notice type, sets the background, icon, button label and message text, then makes
 * the text scroll as a marquee. Tapping the button passes the last parsed bean to the listener.
 * showBut is shared with showhide and decides whether the button shows for most types. A notice
 * type missing from the switch keeps the previous banner's looks and text, but mData and so the
 * jump target still become the new bean.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;

/**
 * 介绍:进场特效
 */

public class LiveEntryEffectsLayoutView extends LinearLayout {

    private LinearLayout linBack;
    private ImageView imgsPlotting;
    private TextView tvBut,dmTextview;
    /**
     * The latest parsed notice. Each addData replaces it, so the button always acts on the most
     * recent one.
     */
    private  RoomNoticeBean mData;
    // showhide() 设定的跳转按钮显示状态，有按钮的通知照此显示
    private  boolean showBut = true;

    /**
     * Set through onClickListener. It may stay null, and the click handler checks for that.
     */
    public  OnConListener listener;

    public LiveEntryEffectsLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_entry_effects_layout_view,this);
        iniView();
    }

    public LiveEntryEffectsLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_entry_effects_layout_view,this);
        iniView();
    }

    private void iniView(){
        linBack =  findViewById(R.id.lin_back);
        imgsPlotting =  findViewById(R.id.imgs_plotting);
        tvBut = findViewById(R.id.tv_but);
        dmTextview = findViewById(R.id.dmtextview);

        tvBut.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if ( listener != null ){
                    listener.onClickJump(mData);
                }
            }
        });

    }


    public  void  addData(String json){
        mData = new Gson().fromJson(json, RoomNoticeBean.class);
        // Types 1001 to 1005 and 1007 have a button. Type 2001 hides it, and any other value
        // changes nothing on screen.
        switch (mData.getNoticeType()){
            case 1001: // 礼物
                linBack.setBackgroundResource(R.mipmap.bg_lw);
                imgsPlotting.setImageResource(R.mipmap.icon_lwsx);
                tvBut.setText("去围观");
                tvBut.setVisibility(showBut ? VISIBLE : GONE);
                tvBut.setBackgroundResource(R.mipmap.bg_qxq);
                // For sender "A", receiver "B" and prop "Rose" this gives "A 送给 B 礼物 Rosex1".
                dmTextview.setText(mData.getSenderName() + " 送给 "+ mData.getReceiverName()+" 礼物 " +mData.getPropName()+"x1");

                break;
            case 1002: // 相亲
                linBack.setBackgroundResource(R.mipmap.bg_xq);
                imgsPlotting.setImageResource(R.mipmap.icon_xq);
                tvBut.setText("去相亲");
                tvBut.setVisibility(showBut ? VISIBLE : GONE);
                tvBut.setBackgroundResource(R.mipmap.bg_qxq);
                dmTextview.setText(mData.getMessage());
                break;
            case 1003: // 红包
                linBack.setBackgroundResource(R.mipmap.bg_hb);
                imgsPlotting.setImageResource(R.mipmap.icon_hbbbb);
                tvBut.setText("抢红包");
                tvBut.setVisibility(showBut ? VISIBLE : GONE);
                tvBut.setBackgroundResource(R.mipmap.bg_qxq);
                // Only the sender name changes in this line of text.
                dmTextview.setText(mData.getSenderName() + "发福利啦，漫天红包雨等你来抢，快去围观吧~");
                break;
            case 1004: // 上热门
                linBack.setBackgroundResource(R.mipmap.bg_srm);
                imgsPlotting.setImageResource(R.mipmap.icon_rm);
                tvBut.setText("凑热闹");
                tvBut.setVisibility(showBut ? VISIBLE : GONE);
                tvBut.setBackgroundResource(R.mipmap.bg_qxq);
                // Only the receiver name is used in this line of text.
                dmTextview.setText("主播" + mData.getReceiverName() +"冲上热门啦，人气满满，快去围观吧~");
                break;
            case 1005: // 活动
                linBack.setBackgroundResource(R.mipmap.bg_hdyg);
                imgsPlotting.setImageResource(R.mipmap.icon_hds);
                tvBut.setText("了解详情");
                tvBut.setBackgroundResource(R.mipmap.bg_ljxq);
                if ( TextUtils.isEmpty(mData.getClassPath()) ){
                    // Without a class path there is nowhere to jump, so the button is hidden.
                    tvBut.setVisibility(GONE);
                } else {
                    tvBut.setVisibility(showBut ? VISIBLE : GONE);
                }
                dmTextview.setText(mData.getMessage());
                break;
            case  2001: // 开通守护
                linBack.setBackgroundResource(R.mipmap.bg_hdyg);
                imgsPlotting.setImageResource(R.mipmap.icon_hds);
                // Guard notices have no button. Later notices with a button show it again as
                // showhide() last set it.
                tvBut.setVisibility(GONE);
                dmTextview.setText(mData.getSenderName() + "开通了守护~");
                break;
            case  1007: // 抽奖
                linBack.setBackgroundResource(R.mipmap.bg_hdyg);
                imgsPlotting.setImageResource(R.mipmap.icon_hds);
                tvBut.setText("去抽奖");
                tvBut.setBackgroundResource(R.mipmap.bg_ljxq);
                // Lottery notices always show the button, even where showhide(false) hid it.
                tvBut.setVisibility(VISIBLE);
                dmTextview.setText(mData.getMessage());
                break;
        }
        // Runs after every case, including types the switch does not list.
        setMarqueeText();

    }
    /**
     * 设置滚动文字
     */
    private void setMarqueeText(){
        // A marquee only scrolls when the TextView is single-line and selected. setSelected(true)
        // starts it without needing focus.
        dmTextview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        dmTextview.setSingleLine(true);
        dmTextview.setSelected(true);
        dmTextview.setFocusable(true);
        dmTextview.setFocusableInTouchMode(true);
    }

    public  void  onClickListener(OnConListener listener){
        this.listener = listener;
    }

    /**
     * Gets the whole bean, so the handler can read the notice type and class path for itself.
     */
    public interface OnConListener{
        void  onClickJump(RoomNoticeBean bean);
    }

    /**
     * This overrides whatever visibility addData() last set on the button, and later notices with
     * a button (but 1007, which always shows it) keep to it.
     */
    public  void showhide(boolean show ){
        showBut = show;
        tvBut.setVisibility(show ?VISIBLE:GONE);
    }
}
