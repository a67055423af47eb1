package com.brilalia.crystalmarriage.ui.live.multi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.rongcloud.liveroom.api.RCHolder;
import cn.rongcloud.liveroom.api.RCLiveMixType;
import cn.rongcloud.liveroom.api.RCParamter;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.api.model.RCLivevideoFinishReason;
import cn.rongcloud.liveroom.manager.SeatManager;
import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.CurrentStatusType;
import com.brilalia.crystalmarriage.utils.ClickCallback;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.ScreenUtil;
import com.brilalia.crystalmarriage.view.WaveView;
import com.brilalia.crystalmarriage.view.live.LiveAudienceBottomMenuLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveNewEntryEffectsLayoutView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MultiPersonPKAudienceActivity extends BaseActivity<MultiPersonPKAudiencePresenter> implements MultiPersonPKAudienceContract.View, LiveRoomListener, PayResultListener {
    @BindView(R.id.live_but_menu)
    LiveAudienceBottomMenuLayoutView liveButMenu;//底部功能区


    //房间相关
    private int roomId =0;//房间ID

    //设备
    private int index = -1;
    private boolean isMute = false; // 禁麦
    @BindView(R.id.live_entry_view)
    LiveNewEntryEffectsLayoutView liveEntryView;



    //用户信息
    private UserProfileBean mUser;
    private boolean isSadmin;




    //考研pk模式类型
    private PkChatRoomBean mPkChatRoomBean;
    private SPUtils sp;

    private Gson mGson = null;
    /**
     * Room ID mapped to 1 for rooms this user was kicked from.
     */
    private Map<Integer,Integer> mKickOut = new HashMap<>();

    private int mIsAudience = 0;//是否是游客

    @Override
    public void onBindView(RCHolder hold, RCLiveSeatInfo info, RCParamter paramter) {
        if(hold != null) {
            View onLineRoot = hold.rootView();
            // An empty user ID means the seat is free, so it shows the "N号麦位" label. A locked free
            // seat hides the label and shows the lock icon.
            if (TextUtils.isEmpty(info.getUserId()) && onLineRoot != null) {
                TextView member_name = onLineRoot.findViewById(R.id.tv_member_name);
                member_name.setText(info.getIndex() + "号麦位");

                ImageView mSeatMute = onLineRoot.findViewById(R.id.iv_is_mute);
                if (info.isMute()) {
                    mSeatMute.setVisibility(View.VISIBLE);
                } else {
                    mSeatMute.setVisibility(View.GONE);
                }
                ImageView seat_status = onLineRoot.findViewById(R.id.iv_seat_status);
                //设置麦位是锁还是进入
                if (info.isLock()) {
                    member_name.setVisibility(View.GONE);
                    seat_status.setImageResource(R.mipmap.ic_seat_status_locked);
                } else {
                    member_name.setVisibility(View.VISIBLE);
                    seat_status.setImageResource(R.mipmap.ic_seat_status_enter);
                }
            } else {
                // 可以在此处根据 mix 来设置 View 的大小
                if (!TextUtils.isEmpty(info.getUserId()) && onLineRoot != null) {
                    TextView member_name = onLineRoot.findViewById(R.id.tv_member_name);


                    // One-to-one mix seats get no background. Other mixes get the online
                    // background, which the anchor seat replaces with the white one below.
                    onLineRoot.setBackground(paramter.getMixType() == RCLiveMixType.RCMixTypeOneToOne.getValue() ? null : getDrawable(R.drawable.shape_live_seat_online_bg));

                    RelativeLayout mRlAudio = onLineRoot.findViewById(R.id.rl_mic_audio_value);
                    // 主播背景头像
                    ImageView creator_portrait = onLineRoot.findViewById(R.id.iv_room_creator_portrait);
                    //外圈大背景
                    ImageView mIvBackground = onLineRoot.findViewById(R.id.iv_background);
                    //礼物
                    TextView mTvGiftCount = onLineRoot.findViewById(R.id.tv_gift_count);

                    TextView mAnchorTicket = onLineRoot.findViewById(R.id.anchor_ticket);
                    TextView mAnchorName = onLineRoot.findViewById(R.id.tv_anchor_name);
                    RelativeLayout mRelAnchor = onLineRoot.findViewById(R.id.rel_anchor);
                    RelativeLayout mRelPos = onLineRoot.findViewById(R.id.rel_pos);
                    ImageView portrait = onLineRoot.findViewById(R.id.imgs_pk_head);
                    TextView mTvPos = onLineRoot.findViewById(R.id.tv_pos);
                    TextView mTvPkMoney = onLineRoot.findViewById(R.id.tv_pk_money);
                    TextView mTvPkName = onLineRoot.findViewById(R.id.tv_pk_name);

                    LinearLayout mTvLinAudience = onLineRoot.findViewById(R.id.lin_audience);
                    mTvGiftCount.setVisibility(View.GONE);
                    member_name.setVisibility(View.GONE);
                    //判断是否开麦
                    //麦位静音显示
                    ImageView mSeatMute = onLineRoot.findViewById(R.id.iv_is_mute);
                    // A seat counts as the anchor's when its user ID matches the room owner's ID,
                    // so mPkChatRoomBean must be set before any occupied seat is bound.
                    if (TextUtils.equals(info.getUserId(), String.valueOf(mPkChatRoomBean.getUserId()))) {

                        onLineRoot.setBackground(getDrawable(R.drawable.shape_live_seat_online_white_bg));
                        mRelAnchor.setVisibility(View.VISIBLE);
                        mAnchorTicket.setText("0");

                    } else {
                        mTvLinAudience.setVisibility(View.VISIBLE);
                        mTvPkMoney.setVisibility(View.VISIBLE);
                        mRelPos.setVisibility(View.VISIBLE);//位置
                        mRelAnchor.setVisibility(View.GONE);
                        mTvPkMoney.setText("0");
                        mTvPos.setText(String.valueOf(info.getIndex()));

                    }

                    if (info.isMute()) {
                        mSeatMute.setVisibility(View.VISIBLE);
                    } else {
                        mSeatMute.setVisibility(View.GONE);
                    }


                    mTvLinAudience.setOnClickListener(v -> {
                        // The user ID is parsed as an int when tapped, so a non-numeric ID throws
                        // here.
                        showRankingByRoom(Integer.parseInt(info.getUserId()));
                    });
                    mRelAnchor.setOnClickListener(v -> {
                        showRankingByRoom(Integer.parseInt(info.getUserId()));
                    });

                    // The name goes into the anchor name view for the anchor seat and into the PK
                    // name view for every other seat.
                    mPresenter.getNewUserProfile(info, TextUtils.equals(info.getUserId(), String.valueOf(mPkChatRoomBean.getUserId())) ? mAnchorName : mTvPkName, creator_portrait, mRlAudio, mIvBackground, portrait);

                }
            }
            //设置监听事件
            if (onLineRoot != null) {
                // The click listener is attached to both free and occupied seats.
                setClickSeatListener(onLineRoot, info);
            }
        }
    }

    @Override
    public void onUserKickOut(String userId, String reason) {
        LogHelper.e("踢出房间---"+userId);
        // Kicks are ignored until the user profile is loaded, and always while isSadmin is true.
        if (mUser == null) return;
        if(!isSadmin) {
            // Only a kick naming this user's own ID is handled.
            if (userId.equals(Integer.toString(mUser.getUser_id()))) {
                // The kick is recorded per room ID with the value 1 and the whole map is saved as
                // JSON under "KickOut". A second kick from the same room overwrites the entry.
                mKickOut.put(roomId,1);
                sp.putString("KickOut",mGson.toJson(mKickOut));
                showToast("您被踢出房间");
                // A viewer on a seat leaves through setStreamerDown, while a plain viewer leaves
                // through setViewerQuit.
                if(mPresenter.getCurrentStatus() == CurrentStatusType.STATUS_ON_SEAT){
                    mPresenter.setStreamerDown(roomId,1,mIsAudience);
                }else{
                    mPresenter.setViewerQuit(roomId,mIsAudience);
                }
            }
        }
    }

    @Override
    public void onLiveVideoStarted() {//开始直播
        // Streaming hides the entry effects and switches the bottom menu to type 1. Stopping
        // reverses both with type 0.
        liveEntryView.showhide(false);
        liveButMenu.setType(1);
        mPresenter.setVideoFrameListener();
    }

    @Override
    public void onLiveVideoStopped(RCLivevideoFinishReason reason) {
        // The callback touches views, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopTimer();
                // Resets the room type and marks this user as off the seat before reporting the
                // stream as down.
                Constants.ROOMTYPE = 0;
                mPresenter.setCurrentStatus(CurrentStatusType.STATUS_NOT_ON_SEAT);
                mPresenter.setStreamerDown(roomId,0,mIsAudience);

                isMute = false;
                liveEntryView.showhide(true);
                liveButMenu.setType(0);
                Observable.timer(2000, TimeUnit.MILLISECONDS)//延时2秒
                        .subscribeOn(Schedulers.newThread())//线程调度
                        .observeOn(AndroidSchedulers.mainThread())//切回主线程
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Runs two seconds after the stream stops. If the seat at index is
                                // still muted, it is unmuted so the seat is not left silenced.
                                if (SeatManager.get().getSeatByIndex(index).isMute()) {
                                    mPresenter.muteSeat(index, false,null);//true禁麦
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onLiveVideoInvitationReceived(String invitedUid, int seatIndex) {//接受直播邀请
        showInviteMai(invitedUid,seatIndex);
    }



    @Override
    public void onSeatMute(RCLiveSeatInfo rc, boolean b) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the seat this viewer holds is acted on. The local mute is then synced to
                // the new state, and the result is ignored.
                if (index == rc.getIndex()) {
                    isMute = b;

                    mPresenter.clickMuteSelf(index, b, new ClickCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean aBoolean, String message) {
                        }
                    });

                }
            }
        });

    }


    @Override
    public void onSeatSpeak(RCLiveSeatInfo seatInfo, int volume) {
        //说话波动对应的控件
        RCHolder hold = mPresenter.getHold(seatInfo.getIndex());

        if (hold != null) {
            // 用于显示主播音频波动圈圈
            WaveView wv = hold.getView(R.id.wv_creator_background);
            if (wv != null) {
                // The wave runs only while there is volume and the seat is unmuted. Silence or
                // mute stops it.
                if (volume > 0 && !seatInfo.isMute()) {
                    wv.start();
                } else {
                    wv.stop();
                }
            }
        }
    }


    /**
     * 设置麦位点击监听
     *
     * @param view
     * @param seatInfo
     */
    private void setClickSeatListener(View view, RCLiveSeatInfo seatInfo) {
        // Only the first tap in each one-second window passes, so a double tap does not trigger
        // two seat actions.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        onClickLiveRoomSeatsByViewer(seatInfo);
                    }
                });
    }

    /**
     * 麦位代码动态创建
     */
    private View createMicLayout(RCParamter rcParamter) {
        int height = rcParamter.getHeight();
        int width = rcParamter.getWidth();
        // The layout is inflated without a parent, so its size is set explicitly from the seat
        // parameters.
        View layout = LayoutInflater.from(this).inflate(R.layout.item_live_seat_online_layout, null);
        layout.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        ImageView creatorMic = layout.findViewById(R.id.iv_room_creator_portrait);
        WaveView creatorBackground = layout.findViewById(R.id.wv_creator_background);
        // Avatar side is two fifths of the seat width, capped at one sixth of the screen width.
        // For example, a 300 px seat gives 120 px, under a 1080 px screen's 180 px cap; a 600 px
        // seat gives 240 px, which is cut to 180 px.
        int images = ((width * 2) / 5);

        if (images > (ScreenUtil.getScreemWidth() / 6)) {
            images = (ScreenUtil.getScreemWidth() / 6);
        }

        setViewLayoutParams(creatorMic, images, images);//自适应
        // The wave background covers the whole seat.
        setViewLayoutParams(creatorBackground, width, height);
        return layout;
    }

    public static void setViewLayoutParams(View mViews, int widths, int heights) {

        ViewGroup.LayoutParams lp = mViews.getLayoutParams();
        // Layout params are set again only when the size differs, which avoids an extra layout
        // pass. The view must already carry layout params, or reading lp fails.
        if (lp.height != heights || lp.width != widths) {
            lp.width = widths;
            lp.height = heights;
            mViews.setLayoutParams(lp);
        }
    }

    private View createEmptyMicLayout(RCParamter rcParamter) {
        int height = rcParamter.getHeight();
        int width = rcParamter.getWidth();
        View layout = LayoutInflater.from(this).inflate(R.layout.item_live_seat_offline_layout, null);
        layout.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        return layout;
    }

}
