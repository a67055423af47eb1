/*
 * Shows a positioned popup for a subscription message. The message's content string is parsed from
 * JSON, its title and text are displayed, and its type picks an icon and decides whether the check
 * button is visible. Pressing check acts by type and by whether an RTC room is currently joined:
 * it opens a live audience screen chosen by room type, opens a dynamics detail screen, or shows a
 * message that viewing is not supported while live. onCreate reads the message given to the
 * two-argument constructor.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rongcloud.rtc.api.RCRTCEngine;

import com.google.gson.Gson;
import com.lxj.xpopup.core.PositionPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.SubscriptionMessageBean;
import com.brilalia.crystalmarriage.im.SubscriptionMessage;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAudienceLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AudienceFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.plaza.DynamicDetailActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;

public class SubscriptionMessagePopup extends PositionPopupView {
    private SubscriptionMessage mSubscriptionMessage;
    private SubscriptionMessageBean mData;


    public SubscriptionMessagePopup(Context context) {
        super(context);
    }

    public SubscriptionMessagePopup(Context context,SubscriptionMessage mSubscriptionMessage) {
        super(context);
        this.mSubscriptionMessage=mSubscriptionMessage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // If Gson returns null for the content, the popup closes before any view is filled in, so
        // iniView never runs with a null mData.
        mData = new Gson().fromJson(mSubscriptionMessage.getSubsContent(), SubscriptionMessageBean.class);
        if (mData==null){
            dismiss();
            return;
        }
        iniView();
    }

    private void iniView() {
        ImageView ivImage = findViewById(R.id.iv_image);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCheck = findViewById(R.id.tv_check);

        tvTitle.setText(mData.getMsgTitle());
        tvContent.setText(mData.getMsgContent());

        // Types 1 and 4 hide the check button, so only types 2 and 3 and unknown types can be
        // tapped; unknown types keep the layout's default image.
        switch (mSubscriptionMessage.getType()){
            case 1:
                ivImage.setImageResource(R.mipmap.ic_launcher);
                tvCheck.setVisibility(View.GONE);
                break;
            case 2:
                ivImage.setImageResource(R.mipmap.iv_begin);
                break;
            case 3:
                ivImage.setImageResource(R.mipmap.iv_dynamics);
                break;
            case 4:
                ivImage.setImageResource(R.mipmap.iv_go_online);
                tvCheck.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        tvCheck.setOnClickListener(view -> {
                // When RCRTCEngine reports a room, the action depends on Constants.ROOMTYPE: 0
                // opens the target for types 2 and 3, 1 shows a not-supported message and closes,
                // and other values do nothing. Without a room, only type 3 does anything.
                if (RCRTCEngine.getInstance().getRoom()!=null){
                    switch (Constants.ROOMTYPE){
                        //未开播
                        case 0:
                            switch (mSubscriptionMessage.getType()){
                                case 2:
                                    setStartActivity();
                                    break;
                                case 3:
                                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                                    // The detail screen receives the message's weiboId as id and a
                                    // fixed type of 1.
                                    intent.putExtra("id",mData.getWeiboId());
                                    intent.putExtra("type",1);
                                    getContext().startActivity(intent);
                                    dismiss();
                                    break;
                                default:
                                    break;
                            }
                            break;
                        //正在开播
                        case 1:
                            CommonUtils.showMessage(MyApplication.getInstance(),"直播状态不支持查看");
                            dismiss();
                            break;
                            default:
                                break;
                    }
                }else {
                    if (mSubscriptionMessage.getType()==3){
                        Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                        intent.putExtra("id",mData.getWeiboId());
                        intent.putExtra("type",1);
                        getContext().startActivity(intent);
                        dismiss();
                    }
                }
        });
    }

    private void setStartActivity() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("room_id", mData.getRoomId());
        mBundle.putString("url",mData.getRoomCover());
        // Maps room type to an audience screen and passes room_id and the cover url in the bundle:
        // 1 dear live, 2 play live, 3 voice chat room, 4 and 5 the floating audience screen, 6
        // blind date, 7 multi-person PK. roomType 5 falls through to the case 4 branch, and other
        // types start nothing.
        switch (mData.getRoomType()){
            case 1:
                startActivity(DearLiveAudienceActivity.class,mBundle);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class,mBundle);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class,mBundle);
                break;
            case 5:
            case 4:
                startActivity(AudienceFloatingActivity.class,mBundle);
                break;
            case 7:
                startActivity(MultiPersonPKAudienceActivity.class,mBundle);
                break;
            case 6:
                startActivity(BlindDateAudienceLiveActivity.class,mBundle);
                break;
                default:
                    break;
        }
        // The popup is dismissed after the switch even when no screen was started.
        dismiss();
    }
    /**
     * Starts cls from the popup's context and attaches the bundle as extras only when bundle is
     * non-null.
     */
    public void startActivity(Class<?> cls,Bundle bundle){
        Intent intent = new Intent();
        intent.setClass(getContext(),cls);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_subscription_message;
    }
}
