/*
 * Builds a gift-sending panel. It inflates the toolbox layout, shows the diamond balance, pages
 * gifts through a GiftPanelControl, and lets the user pick a recipient from a bottom popup. The
 * host wires it up by calling setRoomType, setData and setOnAnnounceClickListener, then calls
 * addData or initGiftData to fill the pager. The recipient popup reads roomType to decide whether
 * to fetch the streamer list over HTTP or to convert a member or voice-seat list handed in
 * earlier. The chosen gift, recipient (mSelect, user_id) and all-guests flag isCheck are kept in
 * fields and passed out through onConfirmGift.
 */
package com.brilalia.crystalmarriage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.rongcloud.voiceroom.model.RCVoiceSeatInfo;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.ByCategoryListBean;
import com.brilalia.crystalmarriage.core.bean.GiftModel;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.VoiceUserdata;
import com.brilalia.crystalmarriage.custom.GiftIndicatorAdapter;
import com.brilalia.crystalmarriage.custom.IndicatorAdapter;
import com.brilalia.crystalmarriage.dialog.GiftBottomMicListPopup;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.litepal.LitePal;

public class GiftPopupView extends RelativeLayout {

    private GiftPanelControl giftPanelControl;
    private ViewPager mViewpager;
    private MagicIndicator magicIndicator;
    private TextView btnGift,sendRedEnvelopes,tvZlk,toolboxTvNum,tvAddFriends;
    private LinearLayout mDotsLayout, toolboxRecharge,linTou,giftLayout,linQx;
    private GiftModel giftModel;
    private OKHttpUpdateHttpService mOk;
    private Gson mGson;
    ImageView giftAvatar;
    MarqueeTextview tvGiftName;
    /**
     * Recreated on every tap of the recipient selector, so its state lasts only for one showing.
     */
    private GiftBottomMicListPopup mGiftBottomMicListPopup;
    /**
     * Name and avatar of the single chosen recipient; the header goes back to these when the
     * all-guests choice is unticked.
     */
    String name,avatar;

    OnAnnounceClickListener listener;
    /**
     * Last gift reported by the panel; an empty mGiftName means nothing has been picked yet.
     */
    private String mGifturl = "";
    private String mGiftName = "";
    private String mGiftPrice = "";
    private String mGiftData = "";
    private int mGiftId=0;
    /**
     * Set by setVideoView; when 1, picking a gift sends it at once instead of waiting for the send
     * button.
     */
    private int type=0;
    /**
     * Recipient mode passed to onConfirmGift: 1 while all guests are chosen, 0 after that choice
     * is cleared, otherwise the index the popup reported.
     */
    int mSelect=0;
    private int roomId=0;
    /**
     * Id of the single recipient, used to pre-tick the matching entry when the popup opens.
     */
    int user_id=0;
    /**
     * True while every guest is chosen; it makes the popup open with all entries ticked.
     */
    boolean isCheck=false;

    /**
     * Chooses the popup's data source: 0 and 1 fetch from the server, 2 uses memberList, 3 uses
     * mRCVoice, and any other value shows nothing.
     */
    private int roomType = 0;
    /**
     * Shared buffer that setMicList and setVoiceMicList clear and refill before it is handed to
     * the popup.
     */
    private List<AllStreamerListBean.ResultDTO.StreamerListDTO> mList = new ArrayList<>();
    private TextView send_gift_list_notice;

    Context mContext;

    private TextView tvGiftNum;
    private RecyclerView mRecyclerView;
    private List<RCVoiceSeatInfo> mRCVoice = null;
    private List<BeginBean.MemberListDTO> memberList;
    private boolean currentStart;
    private UserProfileBean mUser;

    public GiftPopupView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public GiftPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public GiftPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // The profile must be loaded before initGiftLayout, which shows its diamond balance.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mOk = new OKHttpUpdateHttpService();
        // Inflating with this view as root attaches the layout, so the later findViewById calls
        // made on this view also find its children.
        View giftView = inflate(getContext(), R.layout.chat_tool_box, this);
        mGson = new Gson();
        initGiftLayout(giftView);
    }

    private void initGiftLayout(View view) {
        mViewpager = view.findViewById(R.id.toolbox_pagers_face);
        mDotsLayout = view.findViewById(R.id.face_dots_container);
        linTou = view.findViewById(R.id.lin_tou);
        linQx = view.findViewById(R.id.lin_qx);
        btnGift = view.findViewById(R.id.toolbox_iv_face); //送礼按钮
        tvAddFriends = view.findViewById(R.id.tv_add_friends);
        sendRedEnvelopes = view.findViewById(R.id.send_red_envelopes);
        toolboxRecharge = view.findViewById(R.id.toolbox_tv_recharge);
        giftLayout = view.findViewById(R.id.giftLayout);
        magicIndicator = findViewById(R.id.blind_title_indicator);
        giftAvatar = findViewById(R.id.gift_avatar);
        tvGiftName = findViewById(R.id.tv_gift_name);
        tvZlk = findViewById(R.id.tv_zlk);
        toolboxTvNum = findViewById(R.id.toolbox_tv_num);
        toolboxTvNum.setText(String.valueOf(mUser.getBal_diamond()));
        linQx.setOnClickListener(v -> {
            // The selector opens only when CommonUtils.isFastDoubleClick() returns true.
            if (CommonUtils.isFastDoubleClick()) {

                // A new popup is made each time with the current isCheck, so it opens in the same
                // all-or-one state that the header shows.
                mGiftBottomMicListPopup = new GiftBottomMicListPopup(getContext(),isCheck);
                mGiftBottomMicListPopup.setMicListClickListener(new GiftBottomMicListPopup.OnMicListClickListener() {
                    @Override
                    public void onClickData(boolean bol,int index,AllStreamerListBean.ResultDTO.StreamerListDTO dto) {
                        mSelect=index;
                         isCheck=bol;
                        // Index 1 is the all-guests entry. Ticking it hides the avatar and shows a
                        // fixed label. Unticking it resets mSelect to 0 and brings back the stored
                        // single recipient.
                        if (index==1){
                            if (bol){
                                giftAvatar.setVisibility(GONE);
                                tvGiftName.setText("全部麦位嘉宾");
                                tvGiftName.setTextColor(0xffebcb3e);

                            }else{
                                mSelect=0;
                                giftAvatar.setVisibility(VISIBLE);
                                GlideLoader.setCirclePicture(mContext,giftAvatar,avatar);
                                tvGiftName.setTextColor(0xffffffff);
                                tvGiftName.setText(name);

                            }
                        }else{
                            // Any other index picks one person: the header and the stored name,
                            // avatar and user_id switch to that entry, and the host is told
                            // through onClickUser.
                            GlideLoader.setCirclePicture(mContext,giftAvatar,dto.getAvatar());
                            giftAvatar.setVisibility(VISIBLE);
                            tvGiftName.setTextColor(0xffffffff);
                            tvGiftName.setText(dto.getNickname());
                            avatar=dto.getAvatar();
                            name=dto.getNickname();
                            user_id=dto.getUserId();
                            if (listener != null) {
                                listener.onClickUser(dto.getUserId(),dto.getNickname(),dto.getAvatar());
                            }

                        }

                    }
                });
                // For types 0 and 1 the popup appears only after the HTTP reply arrives. Types 2
                // and 3 rebuild mList from the list kept by an earlier setMicList or
                // setVoiceMicList call, so that call must already have happened.
                switch (roomType){
                    case 0:
                    case 1:
                        HttpData();

                        break;
                    case 2:
                        setMicList(memberList);
                        mGiftBottomMicListPopup.setData(mList);
                        new XPopup.Builder(getContext()).hasShadowBg(false)
                                .asCustom(mGiftBottomMicListPopup).show();
                        break;
                    case 3:
                        setVoiceMicList(mRCVoice);
                        mGiftBottomMicListPopup.setData(mList);
                        new XPopup.Builder(getContext()).hasShadowBg(false)
                                .asCustom(mGiftBottomMicListPopup).show();
                        break;
                }

            }

        });
        tvZlk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickData();
                }
            }
        });
        tvAddFriends.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickAdd();
                }
            }
        });
        toolboxRecharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickRecharge();
                }
            }
        });


    }


    /**
     * Posts roomId to fetch the streamer list, ticks entries to match the current choice, then
     * fills and shows the popup created by the click handler.
     */
    private void HttpData() {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id",  roomId);
        mOk.asyncPostPopup("http://api.example/app/ChatRoom/allStreamerList", params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String response) {
                System.out.println("返回数据："+response);
                AllStreamerListBean mGuideBean = new Gson().fromJson(response, AllStreamerListBean.class);
                // An errorCode of 200 means success; any other code shows the server's message and
                // leaves the popup unshown.
                if (mGuideBean.getErrorCode() == 200) {
                     // Without the all-guests flag, only the first entry whose id equals user_id
                     // is ticked; with it, every entry is ticked. For example, with user_id 42 and
                     // entries 7, 42, 42, only the second entry is ticked.
                     if (!isCheck) {
                        for (AllStreamerListBean.ResultDTO.StreamerListDTO dto : mGuideBean.getResult().getList()) {
                            if (dto.getUserId().equals(user_id)) {
                                dto.setCheck(true);
                                break;
                            }
                        }
                    }else{
                        for (AllStreamerListBean.ResultDTO.StreamerListDTO dto : mGuideBean.getResult().getList()) {
                            dto.setCheck(true);

                        }

                    }
                    mGiftBottomMicListPopup.setData(mGuideBean.getResult().getList());

                    new XPopup.Builder(getContext()).hasShadowBg(false)
                            .asCustom(mGiftBottomMicListPopup).show();

                } else {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), mGuideBean.getMessage());

                }

            }

            @Override
            public void onError(Throwable throwable) {

                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请求出错，已退出");
            }
        });

    }

    /**
     * Turns voice seats into popup entries by parsing each seat's extra string as JSON. A seat
     * that parses to null, as Gson gives for a null or empty string, is left out. Seat user ids
     * must be decimal strings, because Integer.parseInt throws otherwise.
     */
    public void setVoiceMicList(List<RCVoiceSeatInfo> mRCVoice) {
        this.mRCVoice = mRCVoice;
       mList.clear();
       for (int i=0;i<mRCVoice.size();i++){
           AllStreamerListBean.ResultDTO.StreamerListDTO dto=new AllStreamerListBean.ResultDTO.StreamerListDTO();
           VoiceUserdata mRCUserInfo = mGson.fromJson(mRCVoice.get(i).getExtra(), VoiceUserdata.class);
           if (mRCUserInfo!=null) {
               dto.setAvatar(mRCUserInfo.getUserAvatar());
               dto.setIncome(mRCUserInfo.getStreamIncome());
               dto.setUserId(Integer.parseInt(mRCVoice.get(i).getUserId()));
               dto.setNickname(mRCUserInfo.getUserNickname());
               dto.setCheck(false);

               mList.add(dto);
           }
       }
        // Same ticking rule as the HTTP path: only the first match of user_id, or every entry
        // while all guests are chosen.
        if (!isCheck) {
            for (AllStreamerListBean.ResultDTO.StreamerListDTO dto : mList) {
                if (dto.getUserId().equals(user_id)) {
                    dto.setCheck(true);
                    break;
                }
            }
        }else{
            for (AllStreamerListBean.ResultDTO.StreamerListDTO dto : mList) {
                dto.setCheck(true);

            }

        }
    }
    /**
     * Copies room members into popup entries, one per member with none skipped, then applies the
     * same ticking rule.
     */
    public void setMicList(List<BeginBean.MemberListDTO> memberList){
        this.memberList=memberList;
        mList.clear();
        for (int i=0;i<memberList.size();i++){
            AllStreamerListBean.ResultDTO.StreamerListDTO dto=new AllStreamerListBean.ResultDTO.StreamerListDTO();
            dto.setAvatar(memberList.get(i).getAvatar());
            dto.setIncome(memberList.get(i).getIncome());
            dto.setUserId(memberList.get(i).getUserId());
            dto.setNickname(memberList.get(i).getNickname());
            dto.setCheck(false);
            mList.add(dto);

        }
        if (!isCheck) {
            for (AllStreamerListBean.ResultDTO.StreamerListDTO dto : mList) {
                if (dto.getUserId().equals(user_id)) {
                    dto.setCheck(true);
                    break;
                }
            }
        }else{
            for (AllStreamerListBean.ResultDTO.StreamerListDTO dto : mList) {
                dto.setCheck(true);

            }

        }


    }


    /**
     * Replaces the gift panel and re-registers the send and red-envelope listeners; setMyGift,
     * addLikesData and deleteData do nothing until this has run.
     */
    public void initGiftData(List<GiftModel> data) {
        giftPanelControl = new GiftPanelControl(mContext, mViewpager, mRecyclerView,  mDotsLayout);
        giftPanelControl.init(data);
        giftPanelControl.setGiftListener(new GiftPanelControl.GiftListener() {
            @Override
            public void getGiftInfo(int giftId,String giftPic,String name, String coin,String jsonData) {
                mGifturl = giftPic;
                mGiftName = name;
                mGiftPrice = coin;
                mGiftData = jsonData;
                mGiftId = giftId;
                // In type 1 the pick itself sends the gift, gated by ClickUtils.isFastClickc().
                if (type==1) {
                    if (ClickUtils.isFastClickc()) {
                        if (listener != null) {
                            listener.onConfirmGift(mSelect,mGiftId, mGifturl, mGiftName, mGiftPrice, mGiftData);
                        }
                    }
                }
            }
        });
        btnGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClickc()) {
                    // Until a gift has been picked the name is empty, so only a prompt is shown.
                    if (TextUtils.isEmpty(mGiftName)) {
                        CommonUtils.showMessage(MyApplication.getInstance(), "你还没选择礼物呢");
                    } else {
                        if (listener != null) {
                            listener.onConfirmGift(mSelect,mGiftId, mGifturl, mGiftName, mGiftPrice, mGiftData);
                        }
                    }
                }
            }
        });
        sendRedEnvelopes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickRedEnvelopes();

                    }
                }

        });
    }

    /**
     * Converts category items to gift models. A missing number or type defaults to 1, the price is
     * written as text, and the whole item is kept as JSON in giftData. For example, an item priced
     * 520 with no type gets price "520" and sorttype 1. A null list gives null, not an empty list.
     */
    private List<GiftModel> toGiftModel(List<ByCategoryListBean> list) {
        List<GiftModel> lis = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ByCategoryListBean bean = list.get(i);
                GiftModel giftModel = new GiftModel();
                giftModel.setGiftName(bean.getName());
                if (bean.getNumber() != null) {
                    giftModel.setHas_num(bean.getNumber());

                } else {
                    giftModel.setHas_num(1);

                }
                giftModel.setGiftPic(bean.getImage());
                giftModel.setResource(bean.getResource());
                giftModel.setGiftPrice(String.valueOf(bean.getPrice()));
                giftModel.setGiftId(bean.getId());
                if (bean.getType() != null) {
                    giftModel.setSorttype(bean.getType());
                } else {
                    giftModel.setSorttype(1);
                }
                giftModel.setGiftData(new Gson().toJson(bean));
                lis.add(giftModel);

            }

            return lis;
        }
        return null;


    }

    public void setOnAnnounceClickListener(OnAnnounceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the tab titles from CHANNELS with adjust mode on, so the tabs share the indicator's
     * width.
     */
    public void initMagicIndicator(String[] CHANNELS) {
        CommonNavigator mCommonNavigator = new CommonNavigator(getContext());
        GiftIndicatorAdapter mGiftIndicatorAdapter = new GiftIndicatorAdapter(getContext(), CHANNELS);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(mGiftIndicatorAdapter);
        magicIndicator.setNavigator(mCommonNavigator);

        mGiftIndicatorAdapter.setIndicatorTabClickListener(new IndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // The indicator is moved by hand to the tapped tab, selecting it and scrolling
                // with zero offset, before the host is asked to load that category.
                magicIndicator.onPageSelected(position);
                magicIndicator.onPageScrolled(position, 0, 0);
                if (listener != null) {
                    listener.onClickByCategory(position);
                }
            }
        });

    }


    /**
     * Takes a resource id rather than a Drawable and applies it to the gift area; it also shows
     * the send and red-envelope buttons again.
     */
    public void setBackground(int drawable) {
        giftLayout.setBackgroundResource(drawable);
        btnGift.setVisibility(VISIBLE);
        sendRedEnvelopes.setVisibility(VISIBLE);
    }

    /**
     * Hides the red-envelope button; setBackground is what shows it again.
     */
    public void showsendRed() {
        sendRedEnvelopes.setVisibility(GONE);
    }

    /**
     * Sets the default single recipient, whose name and avatar the header falls back to when the
     * all-guests choice is cleared.
     */
    public void setData(String avatar, String name, int user_id) {
        GlideLoader.setCirclePicture(mContext, giftAvatar, avatar);
        tvGiftName.setText(name);
        this.avatar=avatar;
        this.name=name;
        this.user_id = user_id;
    }

    /**
     * Stores the send mode read by the gift listener and hides the lin_tou row.
     */
    public void setVideoView(int type) {
        this.type=type;
        linTou.setVisibility(GONE);
    }


    public void addData(List<ByCategoryListBean> list) {
        initGiftData(toGiftModel(list));

    }

    /**
     * Deducts from the stored profile and saves it, so the change persists. For example, a balance
     * of 500 and money 120 leave 380 saved and shown.
     */
    public void setReduceMoney(int money) {
        mUser = LitePal.findFirst(UserProfileBean.class);
        mUser.setBal_diamond(mUser.getBal_diamond() - money);
        mUser.save();
        toolboxTvNum.setText(""+mUser.getBal_diamond());
    }

    /**
     * Must be set before the recipient selector is tapped; roomId is the value posted when types 0
     * and 1 fetch the list.
     */
    public void setRoomType(int roomId, int roomType) {
        this.roomType = roomType;
        this.roomId=roomId;
    }
    /**
     * Forwarded only once initGiftData has built the panel; earlier calls are dropped.
     */
    public void setMyGift(int myGift){
        if (giftPanelControl!=null) {
            giftPanelControl.setMyGift(myGift);
        }

    }

    /**
     * Changes only the number on screen; unlike setReduceMoney, it leaves the stored profile
     * untouched.
     */
    public void setMoney(int money) {
        toolboxTvNum.setText(String.valueOf(money));
    }

    public void showAddFriends(boolean isShow){
        tvAddFriends.setVisibility(isShow?VISIBLE:GONE);
    }

    public void addLikesData(){
        if (giftPanelControl!=null) {
            giftPanelControl.addData();
        }
    }
    public void deleteData(){
        if (giftPanelControl!=null) {
            giftPanelControl.deleteData();
        }
    }


    /**
     * Host callbacks; every click handler checks for a null listener first, so when none is set
     * the clicks do nothing.
     */
    public interface OnAnnounceClickListener {
        void onClickData();//钻戒卡
        void onClickAdd(); //加为好友
        void onClickRecharge();//充值

        void onClickUser( int user_id,String name,String avatar); //选择用户

        void onClickRedEnvelopes();//选择红包

        void onClickByCategory(int position); // 礼物标题

        /**
         * mSelect carries the recipient mode, where 1 means all guests.
         */
        void onConfirmGift(int mSelect,int giftId,String gifturl, String giftName, String giftPrice, String mGiftData); //送礼物
    }

}
