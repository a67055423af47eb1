/*
 * A bottom popup that wraps a GiftPopupView for sending gifts and forwards its events to
 * OnAnnounceClickListener, along with the currently chosen recipient. On create, it loads the
 * first stored EntranceInitBean, binds the gift view, builds category tabs, and wires the
 * callbacks. The recipient starts from the constructor arguments and is replaced whenever the
 * inner view reports a user click. The delegating setters use giftView, which is bound only in
 * onCreate, so they need the popup to be created first. addLikesData and deleteData are the
 * exception, because they check for null.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.view.GiftPopupView;

import java.util.List;

import org.litepal.LitePal;

public class GiftBottomPopup extends BottomPopupView {
    private GiftPopupView giftView;

    private BeginBean mBeginBean;
    private VoiceBeginBean mVoiceBeginBean;
    private String avatar;
    private String name;
    private int user_id;
    /**
     * Supplies the add-friend fee shown in the confirm dialog. While it is null, the add-friend
     * tap does nothing.
     */
    private EntranceInitBean mEntr;
    private int roomType = 0;//房间类型
    private int roomId = 0;//房间id

    /**
     * 直播礼物弹框
     */
    public GiftBottomPopup(@NonNull Context context, BeginBean mBeginBean, String avatar, String name, int user_id, VoiceBeginBean mVoiceBeginBean) {
        super(context);
        this.mBeginBean = mBeginBean;
        this.mVoiceBeginBean = mVoiceBeginBean;
        this.avatar = avatar;
        this.name = name;
        this.user_id = user_id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // findFirst returns null when no EntranceInitBean row is stored. That null is what makes
        // onClickAdd return early.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        iniView();
        iniData();
    }

    private void iniView() {
        giftView = (GiftPopupView) findViewById(R.id.gift_view);
    }

    private void iniData() {
        giftView.setBackground(R.drawable.bg_shape_black_pop);
        if (mBeginBean != null) {
            // When mBeginBean has no categories the indicator is skipped, but setData and every
            // click callback below are still attached.
            if (mBeginBean.getPropCategories().size() != 0) {
                String[] array = new String[mBeginBean.getPropCategories().size()];
                for (int i = 0; i < array.length; i++) {
                    array[i] = mBeginBean.getPropCategories().get(i).getName();
                }
                giftView.initMagicIndicator(array);
            }
        } else {
            // This branch runs when mBeginBean is null, so mVoiceBeginBean must be non-null here.
            // Unlike the branch above, initMagicIndicator is called even when there are no
            // categories, receiving an empty array.
            String[] array = new String[mVoiceBeginBean.getPropCategories().size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = mVoiceBeginBean.getPropCategories().get(i).getName();
            }
            giftView.initMagicIndicator(array);
        }
        // The inner view is seeded with the recipient given to the constructor.
        giftView.setData(avatar, name, user_id);
        giftView.setOnAnnounceClickListener(new GiftPopupView.OnAnnounceClickListener() {
            @Override
            public void onClickData() {
                if (listener != null) {
                    listener.onClickData(user_id);
                }
            }

            @Override
            public void onClickAdd() {
                if (listener != null) {
                    // This return skips the confirm dialog entirely, because the fee cannot be
                    // shown without the config.
                    if (mEntr == null) {
                        return;
                    }
                    // listener.onClickAdd runs and this popup is dismissed only when the user
                    // confirms. Cancelling closes just the confirm dialog.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "添加对方为好友，将直接送出礼物【蓝色妖姬】1个，价值" + mEntr.getFee_add_friends() + "钻，是否继续？",
                                    "取消", "确认", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            listener.onClickAdd(user_id);
                                            dismiss();
                                        }
                                    }, null, false)
                            .show();
                }
            }

            @Override
            public void onClickRecharge() {
                if (listener != null) {
                    listener.onClickRecharge();
                }
            }

            @Override
            public void onClickByCategory(int id) {
                if (listener != null) {
                    listener.onClickByCategory(id);
                }
            }

            @Override
            public void onConfirmGift(int gift_id, int number, String coin_cost, String avatar, String animation, String static_animation) {
                // user_id is the current recipient, so it reflects any earlier onClickUser.
                // Different recipients can therefore receive successive gifts from the same open
                // popup.
                if (listener != null) {
                    //礼物id   赠送礼物用户id   礼物数量 礼物花费的虚拟币数量
                    listener.onConfirmGift(gift_id, user_id, number, coin_cost, avatar, animation, static_animation);
                }
            }

            @Override
            public void onClickRedEnvelopes() {
                if (listener != null) {
                    listener.onClickRedEnvelopes();
                }
            }

            @Override
            public void onClickUser(int userId, String name, String icon) {
                // This callback only updates the stored recipient and is not forwarded to the
                // listener. The parameter name shadows the field, which is why name is assigned
                // through GiftBottomPopup.this. avatar and user_id are not shadowed.
                avatar = icon;
                GiftBottomPopup.this.name = name;
                user_id = userId;
            }
        });
    }

    /**
     * Every forwarded callback checks this listener for null, so events before it is set are
     * dropped.
     */
    public void setOnAnnounceClickListener(OnAnnounceClickListener listener) {
        this.listener = listener;
    }

    private OnAnnounceClickListener listener;

    public interface OnAnnounceClickListener {
        void onClickData(int user_id);

        void onClickAdd(int user_id);

        void onClickRecharge();

        void onClickByCategory(int id);

        void onConfirmGift(int gift_id, int send_user_id, int number, String coin_cost, String avatar, String animation, String static_animation);

        void onClickRedEnvelopes();
    }

    /**
     * This and the delegating setters below call giftView directly and throw a
     * NullPointerException if used before onCreate has bound it.
     */
    public void addData(List<ByCategoryListBean> mData) {
        giftView.addData(mData);
    }

    public void setReduceMoney(int money) {
        giftView.setReduceMoney(money);
    }

    public void setRoomType(int roomType, int roomId) {
        giftView.setRoomType(roomType, roomId);
    }

    public void setVoiceMicList(List<RCVoiceSeatInfo> voice_mic){
        giftView.setVoiceMicList(voice_mic);
    }
    public void setMyGift(int num) {
        giftView.setMyGift(num);
    }

    public void setMoney(int num) {
        giftView.setMoney(num);
    }

    public void showAddFriends(boolean isMan) {
        giftView.showAddFriends(isMan);
    }

    public void setMicList(List<BeginBean.MemberListDTO> mMicList) {
        giftView.setMicList(mMicList);
    }

    /**
     * 礼物更新点赞数量
     */
    public void addLikesData() {
        // The null check lets this run safely before the popup is created; the call is then
        // skipped.
        if( giftView!=null){
            giftView.addLikesData();
        }
    }

    public void deleteData(){
        if( giftView!=null){
            giftView.deleteData();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_gift_view_pager;
    }
}
