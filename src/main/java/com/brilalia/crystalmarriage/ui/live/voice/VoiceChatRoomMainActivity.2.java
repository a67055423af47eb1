package com.brilalia.crystalmarriage.ui.live.voice;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.voice.VoiceChatRoomMainContract;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.dialog.VoiceEmptySeatBottomPopup;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.presenter.live.voice.VoiceChatRoomMainPresenter;
import com.brilalia.crystalmarriage.ui.adapter.live.VoiceChatRoomMainAdapter;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.view.WaveViews;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Host-side screen of a voice chat room. Seat 0 is the host, shown in the centre views; seats 1..n
 * are listed by mAdapter at index seat - 1. Presenter callbacks may come off the UI thread, so
 * each one posts its work with runOnUiThread.
 */
public class VoiceChatRoomMainActivity extends BaseActivity<VoiceChatRoomMainPresenter> implements VoiceChatRoomMainContract.View,
        PayResultListener {

    @BindView(R.id.iv_room_creator_portrait)
    ImageView ivRoomCreatorPortrait;
    @BindView(R.id.iv_is_mute)
    ImageView ivIsMute;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.tv_room_creator_name)
    TextView tvRoomCreatorName;
    @BindView(R.id.wv_creator_background)
    WaveViews wvCreatorBackground;
    private Gson mGson;
    /**
     * Seat 0 (the host) from the latest seat list.
     */
    private RCVoiceSeatInfo mInfo;
    private VoiceEmptySeatBottomPopup emptyPop;//未上麦弹框
    private int roomId=0;
    private VoiceChatRoomMainAdapter mAdapter; // 麦位数据的适配器
    /**
     * Seat list without the host, so index i here is seat i + 1.
     */
    private List<RCVoiceSeatInfo> mData = new ArrayList<>();
    /**
     * Full seat list including the host at index 0.
     */
    private List<RCVoiceSeatInfo> mRCVoice = new ArrayList<>();
    private SVGAImageView svgaImg;
    /**
     * Index into mData (not a seat number) of the seat whose popup is open.
     */
    private int mPos = 0; // 点击未上麦的头像的索引

    @Override
    public void showonSeatInfoUpdateSuccess(List<RCVoiceSeatInfo> infoList) {
        // The list updates themselves run later on the UI thread, not inside this block.
        synchronized (this) {//加锁
            //在主线程更新UI
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d("麦位数量--->" + mGson.toJson(infoList));
                    mData.clear();//获取最新上麦信息
                    mRCVoice.clear();
                    mData.addAll(infoList);
                    mRCVoice.addAll(infoList);

                    // Requires infoList to hold at least the host seat; an empty list throws here.
                    mInfo = infoList.get(0);//主播，中间位置
                    mData.remove(0);//移除主播

                    LogHelper.d("麦位数量--->" + mData.size() + "主播数据--->" + mInfo.getUserId());
                    // The first update fills the adapter. Later updates patch rows by index, which
                    // assumes the seat count has not changed since then.
                    if (mAdapter.getData().size() == 0) {
                        mAdapter.setNewInstance(mData);
                    } else {
                        for (int i = 0; i < mData.size(); i++) {
                            switch (mData.get(i).getStatus()) {
                                case RCSeatStatusEmpty: //未上麦
                                    // Payload 5 marks a row that became empty, so the adapter can
                                    // redraw that row alone.
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    mAdapter.notifyItemChanged(i, 5);
                                    break;
                                case RCSeatStatusUsing: {//正在使用
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    // Both extras must be non-null JSON with a stream income, or
                                    // the equals call below throws.
                                    VoiceUserdata entity = mGson.fromJson(mData.get(i).getExtra(), VoiceUserdata.class);
                                    VoiceUserdata voiceUserdata = mGson.fromJson(mAdapter.getData().get(i).getExtra(), VoiceUserdata.class);
                                    // The extra is copied either way. The payload says whether the
                                    // income changed (1) or only other user data (3).
                                    if (!entity.getStreamIncome().equals(voiceUserdata.getStreamIncome())) {
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 1);
                                    } else {
                                        mAdapter.getData().get(i).setExtra(mData.get(i).getExtra());
                                        mAdapter.notifyItemChanged(i, 3);
                                    }
                                    // Mute is only compared while the seat is in use. Payload 4
                                    // refreshes the mute state alone.
                                    if (mData.get(i).isMute() != mAdapter.getData().get(i).isMute()) {
                                        mAdapter.getData().get(i).setMute(mData.get(i).isMute());
                                        mAdapter.notifyItemChanged(i, 4);
                                    }
                                }
                                break;
                                case RCSeatStatusLocking: //已锁定
                                    mAdapter.getData().get(i).setStatus(mData.get(i).getStatus());
                                    // Payload 6 marks a row that became locked.
                                    mAdapter.notifyItemChanged(i, 6);
                                    break;
                            }
                        }
                    }

                    if (mInfo != null) {
                        // An empty extra on seat 0 means no host is seated, so the placeholder is
                        // shown instead.
                        if (!TextUtils.isEmpty(mInfo.getExtra())) {//主播上麦信息
                            VoiceUserdata entity = mGson.fromJson(mInfo.getExtra(), VoiceUserdata.class);
                            GlideLoader.setCirclePicture(VoiceChatRoomMainActivity.this, ivRoomCreatorPortrait, entity.getUserAvatar());
                            ivRoomCreatorPortrait.setBackgroundResource(R.drawable.bg_voice_room_portrait);
                            ivIsMute.setVisibility(mInfo.isMute() ? View.VISIBLE : View.GONE);
                            tvGiftCount.setText(entity.getStreamIncome());
                            tvRoomCreatorName.setText(entity.getUserNickname());
                            // INVISIBLE rather than GONE keeps the garland space in the layout.
                            if(TextUtils.isEmpty(entity.getGarlandSrc())){
                                svgaImg.setVisibility(View.INVISIBLE);
                            }else {
                                svgaImg.setVisibility(View.VISIBLE);
                                SvgaUtils.setHeadPortrait(VoiceChatRoomMainActivity.this, svgaImg, entity.getGarlandSrc());
                            }
                        } else { //主播未上麦信息。未上麦数据
                            ivRoomCreatorPortrait.setImageResource(R.mipmap.ic_room_creator_not_in_seat);
                            // Background 0 removes the portrait ring used while the host is
                            // seated.
                            ivRoomCreatorPortrait.setBackgroundResource(0);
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
    public void showError(final int errorcode, final String errmsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->上麦失败" + errorcode);
            }
        });
    }

    @Override
    public void enterSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->上麦成功");
            }
        });
    }

    @Override
    public void leaveSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->下麦成功");
                wvCreatorBackground.stop();
                RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                info.setSpeaking(false);//下麦不说话
                info.setUserId("");//下麦用户id置空
                info.setStatus(RCVoiceSeatInfo.RCSeatStatus.RCSeatStatusEmpty);//下麦麦位状态
                info.setMute(false);//下麦麦位静音设为未静音
                info.setExtra("");//主播用户信息，默认空
                // Clears the host seat's user data through the presenter so every member sees seat
                // 0 as empty.
                mPresenter.updateSeatInfoExtra(0, "");//主播
            }
        });
    }

    @Override
    public void leaveSeatError(int code, String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->下麦失败" + s + "--" + code);
                showToast("下麦失败--->" + s + "--" + code);
            }
        });
    }

    @Override
    public void muteSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位静音成功");
                if (emptyPop != null) {
                    // Reloads the popup from the seat it was opened on, so it shows the new mute
                    // or lock state.
                    emptyPop.iniData(mData.get(mPos));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void muteSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位静音失败:" + msg);
                showToast("麦位静音失败--->" + msg + "--" + code);
            }
        });
    }

    @Override
    public void lockSeatSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位锁定成功");
                if (emptyPop != null) {
                    emptyPop.iniData(mData.get(mPos));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void lockSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->麦位锁定失败:" + msg);
                showToast("麦位锁定失败--->" + msg + "--" + code);
            }
        });
    }

    @Override
    public void kickSeatFromSeatSuccess(final String userId, final int pos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦成功");
                // Seat 0 is the host, so its data is not cleared here.
                if (pos != 0) {
                    RCVoiceSeatInfo info = new RCVoiceSeatInfo();
                    info.setExtra("");//踢用户下麦的用户信息，默认为空
                    mPresenter.updateSeatInfoExtra(pos, "");
                }
                // userId must be a numeric string, or parseInt throws NumberFormatException.
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(userId));//通知后台踢用户下麦
            }
        });
    }

    @Override
    public void kickSeatFromSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->踢用户下麦失败:" + msg);
                showToast("踢用户下麦失败--->" + msg + "--" + code);
            }
        });
    }

    @Override
    public void kickUserFromRoomSuccess(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间成功");
                mPresenter.setVoiceChatRoomRemoveMember(roomId, Integer.parseInt(userId));//通知后台踢用户出房间
            }
        });
    }

    @Override
    public void kickUserFromRoomSeatError(final int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->将用户踢出房间失败:" + msg);
                showToast("将用户踢出房间失败--->" + msg + "--" + code);
            }
        });
    }

    @Override
    public void leaveRoomSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("主播--->退出房间成功");
            }
        });
    }

    @Override
    public void showSpeakingStateChanged(final int seatIndex, final int time) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.d("声音变化---" + time);
                // Seat 0 drives the wave behind the host portrait. Other seats map to adapter row
                // seatIndex - 1.
                if (seatIndex == 0) {
                    // A positive time counts as speaking. A muted host never shows the wave.
                    if (time > 0 && !mInfo.isMute()) {//说话且没静音
                        wvCreatorBackground.start();
                    } else {
                        wvCreatorBackground.stop();
                    }
                } else {
                    if (mAdapter.getData() != null) {
                        if (time > 0) {
                            mAdapter.getData().get(seatIndex - 1).setSpeaking(true);
                        } else {
                            mAdapter.getData().get(seatIndex - 1).setSpeaking(false);
                        }
                        // Payload 2 redraws only the speaking indicator of that row.
                        mAdapter.notifyItemChanged(seatIndex - 1, 2);
                    }
                }
            }
        });
    }

}
