package com.brilalia.crystalmarriage.ui.live.multi;
import android.text.TextUtils;

import butterknife.BindView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.multi.MultiPersonPKAudienceContract;
import com.brilalia.crystalmarriage.core.bean.BrowseDeductionBean;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.NetworkTimesBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VipToPayBean;
import com.brilalia.crystalmarriage.core.bean.viewerDataBena;
import com.brilalia.crystalmarriage.dialog.GiftBottomPopup;
import com.brilalia.crystalmarriage.dialog.KindReminderPopup;
import com.brilalia.crystalmarriage.dialog.LiveInputBottomPopup;
import com.brilalia.crystalmarriage.dialog.RechargeBottomPopup;
import com.brilalia.crystalmarriage.dialog.UpperHotDoorBottom;
import com.brilalia.crystalmarriage.pay.PayListenerUtils;
import com.brilalia.crystalmarriage.pay.PayResultListener;
import com.brilalia.crystalmarriage.pay.PayUtils;
import com.brilalia.crystalmarriage.presenter.live.multi.MultiPersonPKAudiencePresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.LiveRoomListener;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RawFileReader;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.GiftSVGAView;
import com.brilalia.crystalmarriage.view.live.LiveBulletChatLayoutView;
import com.brilalia.crystalmarriage.view.live.LiveChatListLayoutView;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * 直播间
 */
public class MultiPersonPKAudienceActivity extends BaseActivity <MultiPersonPKAudiencePresenter>
                                          implements MultiPersonPKAudienceContract.View,LiveRoomListener,PayResultListener {

    @BindView(com.brilalia.crystalmarriage.R.id.listrview)
    LiveChatListLayoutView listrview;
    @BindView(com.brilalia.crystalmarriage.R.id.live_bulle) //弹幕布局
            LiveBulletChatLayoutView liveBulle;
    private UserProfileBean mUser; //登录后的 用户数据
    private viewerDataBena mViewerDataBena;
    private SPUtils sp;
    private GiftBottomPopup giftBottomPopup; //底部礼物弹窗 用到充值
    private RechargeIndexBean mRechargeIndexBean; //充值数据 用到充值
    private UpperHotDoorBottom mUpper; //上热门用到充值
    private List<String> lines; //脏话读取
    private RawFileReader rawFileReader; //脏话读取
    private RechargeBottomPopup mRechargeview;//充值弹窗
    private ChatRoomHotBean mChatRoomHotBean;//上热门数据
    private EntranceInitBean mEntr ;//进场配置实体
    private boolean isSadmin; //是否超管

    GiftSVGAView mountSvga; //坐骑动画
    GiftSVGAView giftSvga; //礼物动画
    private int roomId=0;
    private int PayDiamonds=0; //充值成功获取的砖石
    private int mCoins=0; //充值成功获取的金币
    private  int payType=1; //充值和上热门类型

    private String garlandSrc="";

    private int mBanExpireTime = 0 ; //禁言到期时间，0 表示未被禁


    /**
     * 输入框弹窗
     * @param name
     */
    private void showInputPopup(String name) {
        if(mEntr.getOpen_chatroom_strict_mode() == 1 && mUser.getIs_real()==0){
            CommonUtils.showMessage(MyApplication.getInstance(),"公屏互动消息暂时仅支持实名用户发送");
            return;
        }
        if(TextUtils.isEmpty(sp.getString("warm")) && mUser.getIs_real()==0){  //判断是否显示警示提醒
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(new KindReminderPopup(this))
                    .show();
            sp.putString("warm","1");
            return;
        }

        if (mBanExpireTime != 0){

            new OKHttpUpdateHttpService().asyncGet("http://api.example/app/Robot/getTimestamp", new HashMap<>(), new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String json) {

                    NetworkTimesBean timesBean  = new Gson().fromJson(json,NetworkTimesBean.class);
                    if(mBanExpireTime < Integer.parseInt(timesBean.getData().getT())){
                        mBanExpireTime = 0 ;
                        LiveInputBottomPopup input = new LiveInputBottomPopup(MultiPersonPKAudienceActivity.this,name,new LiveInputBottomPopup.OnInputfirmListener() {
                            @Override
                            public void onInputfirm(String content, int  InoutType) {
                                boolean contsinResult = rawFileReader.containsString(lines,content); //true 包含敏感词  false 不包含敏感词
                                switch (InoutType){
                                    case 0://聊天
                                        listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),contsinResult?"1":"0",content,mUser.getIs_vip(),mUser.getLevel(), "",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0, null,garlandSrc));
                                        IMManager.getInstance().sendChatRoomNews(roomId+"",2,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),content,"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
                                        break;
                                    case 1: //弹幕
                                        if (contsinResult){
                                            showToast("消息内容包含敏感词，请重新编辑！");
                                        }else{
                                            if (CommonUtils.isNetworkConnected()){
                                                if(mEntr==null){
                                                    mEntr = LitePal.findFirst(EntranceInitBean.class);
                                                    return;
                                                }
                                                if(mEntr.getFee_bullet_msg()==null){
                                                    return;
                                                }
                                                if(mUser.getBal_coin()<mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()){
                                                    showToast("余额不足，请充值");
                                                    showRechargeView();
                                                    return;
                                                }else{
                                                    mPresenter.setBullet(content);
                                                }

                                            }else{
                                                showNoNetworkToast();
                                            }
                                        }
                                        break;
                                }
                            }
                        });
                        new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                                .hasShadowBg(false) // 去掉半透明背景
                                .autoFocusEditText(true)   //是否让弹窗内的EditText自动获取焦点
                                .autoOpenSoftInput(true)       //是否弹窗显示的时候就弹出输入法
                                .setPopupCallback(new SimpleCallback(){
                                    @Override
                                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                                        super.onKeyBoardStateChanged(popupView, height);
                                    }

                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }

                                })
                                .asCustom(input)
                                .show();
                    }else{
                        showToast("此房间内您已被禁止上麦");
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        }else{
            LiveInputBottomPopup input = new LiveInputBottomPopup(MultiPersonPKAudienceActivity.this,name,new LiveInputBottomPopup.OnInputfirmListener() {
                @Override
                public void onInputfirm(String content, int  InoutType) {
                    boolean contsinResult = rawFileReader.containsString(lines,content); //true 包含敏感词  false 不包含敏感词
                    switch (InoutType){
                        case 0://聊天
                            listrview.setChatListData(new ChatListLayoutBean(String.valueOf(mUser.getUser_id()), 2, mUser.getAvatar(), mUser.getNickname(),contsinResult?"1":"0",content,mUser.getIs_vip(),mUser.getLevel(), "",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0, null,garlandSrc));
                            IMManager.getInstance().sendChatRoomNews(roomId+"",2,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),content,"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
                            break;
                        case 1: //弹幕
                            if (contsinResult){
                                showToast("消息内容包含敏感词，请重新编辑！");
                            }else{
                                if (CommonUtils.isNetworkConnected()){
                                    if(mEntr==null){
                                        mEntr = LitePal.findFirst(EntranceInitBean.class);
                                        return;
                                    }
                                    if(mEntr.getFee_bullet_msg()==null){
                                        return;
                                    }
                                    if(mUser.getBal_coin()<mEntr.getFee_bullet_msg() && mUser.getBal_diamond() < mEntr.getFee_bullet_msg()){
                                        showToast("余额不足，请充值");
                                        showRechargeView();
                                        return;
                                    }else{
                                        mPresenter.setBullet(content);
                                    }

                                }else{
                                    showNoNetworkToast();
                                }
                            }
                            break;
                    }
                }
            });
            new XPopup.Builder(MultiPersonPKAudienceActivity.this)
                    .hasShadowBg(false) // 去掉半透明背景
                    .autoFocusEditText(true)   //是否让弹窗内的EditText自动获取焦点
                    .autoOpenSoftInput(true)       //是否弹窗显示的时候就弹出输入法
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                            super.onKeyBoardStateChanged(popupView, height);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }

                    })
                    .asCustom(input)
                    .show();
        }


    }
    /*
    充值弹窗
     */

    private void showRechargeView() {
        if(mRechargeIndexBean==null){
            return;
        }
        mRechargeview=new RechargeBottomPopup(this,mRechargeIndexBean);
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .asCustom(mRechargeview)
                .show();
        mRechargeview.setPayClickListener(new RechargeBottomPopup.OnPayClickListener() {
            @Override
            public void onClickPay(int curMoney, int curIndex, int diamonds, int coins) {
                if(CommonUtils.isNetworkConnected()){
                    PayDiamonds=diamonds;
                    mCoins=coins;
                    mPresenter.setRechargeToPay(curMoney,curIndex);
                }else{
                    showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 充值配置返回
     * @param data
     */
    @Override
    public void showRechargeIndexSuccess(RechargeIndexBean data) {
        this.mRechargeIndexBean=data;

    }


    /**
     * 充值下单成功，发起支付
     * @param bean
     */
    @Override
    public void showToPaySuccess(VipToPayBean bean) {
        payType=1;
        if("alipay".equals(bean.getPaymentType())){
            PayUtils.getInstance(this);
            PayUtils.pay(2,bean.getPayParams(),null);
        }else{
            PayUtils.getInstance(this);
            PayUtils.pay(1,"传入服务器获取的签名字段",bean.getWxPayParams());
        }


    }

    /**
     *上热门配置返回
     * @param bean
     */
    @Override
    public void showChatRoomHotSuccess(ChatRoomHotBean bean) {
        this.mChatRoomHotBean=bean;

    }

    /**
     *上热门下单成功，发起支付
     * @param data
     */
    @Override
    public void showChatRoomToHeatPaySuccess(VipToPayBean data) {
        payType=2;
        if("alipay".equals(data.getPaymentType())){
            PayUtils.getInstance(this);
            PayUtils.pay(2,data.getPayParams(),null);
        }else{
            PayUtils.getInstance(this);
            PayUtils.pay(1,"传入服务器获取的签名字段",data.getWxPayParams());
        }

    }

    @Override
    public void onPaySuccess() { //支付成功
        showToast("支付成功");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (payType){
                    case 1: //充值成功
                        if(mRechargeview!=null){
                            mRechargeview.dismiss();
                        }
                        mUser=LitePal.findFirst(UserProfileBean.class);

                        mUser.setBal_diamond(mUser.getBal_diamond()+PayDiamonds);
                        mUser.setBal_coin(mUser.getBal_coin()+mCoins);
                        mUser.save();
                        // 只更新钱包值
                        if(giftBottomPopup!=null){
                            giftBottomPopup.setMoney(mUser.getBal_diamond());
                        }
                        break;
                    case 2://上热门成功
                        if(mUpper!=null){
                            mUpper.dismiss();
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void onPayError() {//支付失败
        showToast("支付失败");
        PayDiamonds=0;
        mCoins=0;
    }

    @Override
    public void onPayCancel() {//支付取消
        showToast("支付失败");
        PayDiamonds=0;
        mCoins=0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mountSvga.setRelease();
        mountSvga.stopSVGAView();
        giftSvga.stopSVGAView();
        giftSvga.setRelease();

        stopTimer();
        PayListenerUtils.getInstance(this).removeListener(this);
    }


    /**
     * 发送弹幕成功
     * @param str
     */
    @Override
    public void showBulletSuccess(String str,BrowseDeductionBean Result) {
        mUser.setBal_coin(Result.getUserCoins());
        mUser.setBal_diamond(Result.getUserDiamonds());
        mUser.save();
          IMManager.getInstance().sendChatRoomNews(roomId+"",4,mUser.getAvatar(),mUser.getUser_id()+"",mUser.getIs_vip(),mUser.getLevel(),mUser.getNickname(),str,"",mViewerDataBena.getIsHoney(),mViewerDataBena.getIsAdmin(),isSadmin?1:0,mUser.getGender(),"",0,0,garlandSrc);
        liveBulle.addDM(mUser.getNickname(),str,mUser.getAvatar());
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.d("界面---> Pause");

        liveBulle.setPause();
    }

}
