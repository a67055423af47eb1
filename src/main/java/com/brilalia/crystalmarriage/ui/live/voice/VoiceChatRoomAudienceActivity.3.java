package com.brilalia.crystalmarriage.ui.live.voice;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.voiceroom.model.RCVoiceRoomInfo;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomAudienceContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomAudiencePresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class VoiceChatRoomAudienceActivity extends BaseActivity<VoiceChatRoomAudiencePresenter> implements
        VoiceChatRoomAudienceContract.View, PayResultListener{
    private VoiceChatRoomMainAdapter mAdapter;
    @BindView(R.id.svgaimg_view)
    SVGAImageView svgaImg;
    @BindView(R.id.iv_is_mute)
    ImageView ivIsMute;
    @BindView(R.id.iv_room_creator_portrait)
    ImageView ivRoomCreatorPortrait;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.tv_room_creator_name)
    TextView tvRoomCreatorName;
    private Gson mGson;
    private RCVoiceSeatInfo mInfo;
    private VoiceBeginBean mVoiceBeginBean;
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;
    private boolean isClick;
    @BindView(R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;
    @BindView(R.id.iv_send_voice_message_id)
    ImageView mSendVoice;
    private int roomId = 0;
    private int mPos = 0;
    private int mOriginal = 0;
    private SPUtils sp;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    private List<RCVoiceSeatInfo> mData = new ArrayList<>();
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    private boolean IsLianMai = true;
    private String mAnchorHeadFrame = "";
    private void showEntryView(RoomNoticeBean mBean) {
        switch (mBean.getNoticeType()) {
            case 1001:
            case 1003:
            case 1004:
                if (mBean.getRoomId().equals(roomId)) {
                    return;
                }
                if (!isClick) {
                    startActivity(mBean);
                    isClick = true;
                }
                break;
            case 1002:
                Intent intent = new Intent(this, NewUserHomePageActivity.class);
                intent.putExtra("userId", mBean.getSender());
                intent.putExtra( "jump" , 1);
                startActivity(intent);
                break;
            case 1005:
                if (TextUtils.isEmpty(mBean.getTarget())) {
                    if (TextUtils.isEmpty(mBean.getClassPath()))
                        return;
                    Intent MsgTarget = new Intent();
                    MsgTarget.setClassName(this, mBean.getClassPath());
                    startActivity(MsgTarget);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动通知");
                    bundle.putString("url", mBean.getTarget());
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case 1007: //幸运九宫格
                showLuckDrawView();
                break;
        }

    }
    /**
     * 退出当前房间并跳转到通知所在的直播间
     */
    private void startActivity(RoomNoticeBean mBean) {
        mPresenter.setJumpViewerQuit(roomId, mBean);
    }


    @Override
    public void onChatRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室成功");
                RongIMClient.getInstance().joinExistChatRoom(String.valueOf(10010), -1, null);
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                mPresenter.viewerJoin(roomId);
            }
        });

    }

    @Override
    public void onChatRoomFailed(RongIMClient.ErrorCode errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入聊天室失败");
                showToast("网络不稳定，请稍后再试");
                finish();
            }
        });
    }

    @Override
    public void onJoinRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间成功");
                RCRTCAudioRouteManager.getInstance().init(VoiceChatRoomAudienceActivity.this);
                listrview.setVisibility(View.VISIBLE);
                mSendVoice.setVisibility(View.VISIBLE);
                if(mEntr.getOpen_chatroom_strict_mode() == 1){
                    if(mUser.getIs_real() == 0){  //未实名
                        linTj.setVisibility(View.GONE);
                    }else{
                        linTj.setVisibility(View.VISIBLE);
                    }
                }else {
                    linTj.setVisibility(View.VISIBLE);
                }

            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getHeight();
            }
        },50);
    }

    @Override
    public void onJoinRoomError(final int errorCode, final String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->加入房间失败");
                showToast("加入房间失败--->" + desc + "--" + errorCode);
                finish();
            }
        });

    }

    @Override
    public void onRoomInfoUpdate(RCVoiceRoomInfo rcVoiceRoomInfo) {
        /* 房间信息更改 */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    @Override
    public void showonSeatInfoUpdateSuccess(List<RCVoiceSeatInfo> rcSeatInfoList) {
        synchronized (this) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d("麦位数量--->" + mGson.toJson(rcSeatInfoList));
                    if (rcSeatInfoList.size() == 0) {
                        return;
                    }
                    mData.clear();
                    mRCVoice.clear();
                    mRCVoice.addAll(rcSeatInfoList);
                    mData.addAll(rcSeatInfoList);
                    if (mVoiceBeginBean != null) {
                        for (int i = 0; i < rcSeatInfoList.size(); i++) {
                            if (rcSeatInfoList.get(i).getUserId().equals(String.valueOf(mVoiceBeginBean.getUserId()))) {
                                mInfo = rcSeatInfoList.get(i);
                                mData.remove(i);
                                break;
                            }
                        }
                    } else {
                        mInfo = rcSeatInfoList.get(0);
                        mData.remove(0);
                    }


                    if (mAdapter.getData().size()==0 ){
                        mAdapter.setNewInstance(mData);
                    } else {
                        for (int i = 0; i < mData.size(); i++) {
                            switch (mData.get(i).getStatus()) {
                                case RCSeatStatusEmpty://闲置
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());//更新麦位状态
                                    mAdapter.notifyItemChanged(i, 5);
                                    break;
                                case RCSeatStatusUsing:
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());//更新麦位状态
                                    VoiceUserdata mVoiceUserdata = mGson.fromJson(mData.get(i).getExtra(), VoiceUserdata.class);
                                    VoiceUserdata mUserdata = mGson.fromJson(mAdapter.getData().get(i).getExtra(), VoiceUserdata.class);
                                    if (!mVoiceUserdata.getStreamIncome().equals(mUserdata.getStreamIncome())) {  //魅力值是否更新
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 1);
                                    } else {   //更新其他资料
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 3);
                                    }
                                    if (mData.get(i).isMute() != mAdapter.getData().get(i).isMute()) {
                                        //更新禁麦状态
                                        mAdapter.getData().get(i).setMute(mData.get(i).isMute());
                                        System.out.println("-----闭麦");
                                        mAdapter.notifyItemChanged(i, 4);
                                    }
                                    break;
                                case RCSeatStatusLocking:
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    mAdapter.notifyItemChanged(i, 6);
                                    break;
                            }

                        }
                    }


                    if (mInfo != null) {
                        if (!TextUtils.isEmpty(mInfo.getExtra())) {
                            VoiceUserdata mVoiceUserdata = mGson.fromJson(mInfo.getExtra(), VoiceUserdata.class);
                            GlideLoader.setCirclePicture(VoiceChatRoomAudienceActivity.this, ivRoomCreatorPortrait, mVoiceUserdata.getUserAvatar());
                            ivRoomCreatorPortrait.setBackgroundResource(R.drawable.bg_voice_room_portrait);
                            ivIsMute.setVisibility(mInfo.isMute() ? View.VISIBLE : View.GONE);
                            tvGiftCount.setText(mVoiceUserdata.getStreamIncome());
                            tvRoomCreatorName.setText(mVoiceUserdata.getUserNickname());
                            if (TextUtils.isEmpty(mVoiceUserdata.getGarlandSrc())){
                                svgaImg.setVisibility(View.INVISIBLE);
                            }else {
                                svgaImg.setVisibility(View.VISIBLE);
                                mAnchorHeadFrame = mVoiceUserdata.getGarlandSrc();
                                SvgaUtils.setHeadPortrait(VoiceChatRoomAudienceActivity.this,svgaImg,mVoiceUserdata.getGarlandSrc());
                            }

                        } else {
                            ivRoomCreatorPortrait.setImageResource(R.mipmap.ic_room_creator_not_in_seat);
                            ivRoomCreatorPortrait.setBackgroundResource(0);
                            //禁音状态
                            ivIsMute.setVisibility(mInfo.isMute() ? View.VISIBLE : View.GONE);
                            tvGiftCount.setText("0");
                            tvRoomCreatorName.setText("");
                        }

                    }

                }
            });
        }
    }




    @Override
    public void enterSeatSuccess() {
        /* 上麦成功 */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->上麦成功");
                liveEntryView.showhide(false);  //隐藏进场特效
                mSendVoice.setVisibility(View.GONE);
                Constants.ROOMTYPE = 1;
                mPresenter.setVoiceChatRoomGuestJoin(roomId);//进入语音直播房间
                IsLianMai = false;

                if (sp.getInt("lianmai") == 1) { //开启连麦计时
                    stopTimer();
                    setStartTask();
                }

            }
        });

    }

    @Override
    public void switchSeatToSuccess() {
        /* 切换座位 */
        mPresenter.updateSeatInfoExtra(mOriginal, "");//原麦位
        VoiceUserdata mVoiceUserdata = new VoiceUserdata();
        mVoiceUserdata.setUserNickname(mUser.getNickname());
        mVoiceUserdata.setIsDisplay(0);
        mSendVoice.setVisibility(View.GONE);
        mVoiceUserdata.setUserAvatar(mUser.getAvatar());
        mVoiceUserdata.setStreamIncome("0");
        mPresenter.updateSeatInfoExtra(mPos, mGson.toJson(mVoiceUserdata));//想要达到的麦位
    }

    @Override
    public void showError(int code, String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->上麦失败" + code + "---" + msg);
                showToast("上麦失败");
            }
        });

    }

    @Override
    public void leaveSeatSuccess() {
        /* 下麦成功 */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("观众--->下麦成功");
                mPresenter.setVoiceChatRoomGuestLeave(roomId);//退出语音直播房间
                liveEntryView.showhide(true);
                Constants.ROOMTYPE = 0;
                mSendVoice.setVisibility(View.VISIBLE);
                IsLianMai=true;
                stopTimer();
            }
        });

    }

}
