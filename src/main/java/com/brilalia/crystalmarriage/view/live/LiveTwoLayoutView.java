/*
 * Renders a two-seat live PK panel with the room owner on one side and, when present, a second
 * member on the other. Each side has income text, up to three ranking avatars, a mic indicator and
 * a gift button. setData takes a BeginBean and a map of user ids to mic state, caches the bean,
 * and sets every seat view from its member and rank lists. The click handlers read that cached
 * bean later and forward user ids to the registered OnConListener. setNewMic does nothing until
 * setData has cached a bean, while setMute, showNewMic and showVideoConnection adjust single parts
 * at any time.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.Map;

public class LiveTwoLayoutView extends LinearLayout {

    private FrameLayout frame1;
    private RelativeLayout liveRelatTwo;
    private ImageView liveTwo1;
    private ImageView liveTwo2;
    private ImageView liveTwo3;
    private ImageView imgaeHgTwo;
    private FrameLayout frame2;
    /**
     * Invite row for the empty second seat, shown by setData when only one member exists and
     * toggled by showConnect.
     */
    private LinearLayout linConnect;
    private TextView tvTwoConnect;
    /**
     * Second member's info row, whose click sends user_id.
     */
    private LinearLayout linCopy;
    private ImageView imgsTwoavatar;
    private ImageView imgsTwovip;
    private SVGAImageView svga_img;
    private TextView tvTwoname;
    private RelativeLayout liveRelatRanking;
    private ImageView liveOptimum1, liveOptimum2, liveOptimum3, imgaeHg;
    private RelativeLayout relBj;

    private RelativeLayout relLx;//麦上连线

    private ImageView userCloseds, userClosed, imgsClosedWheat;//连麦禁麦
    private TextView tvGbpk;//关闭pk


    /**
     * Receives every click. It is assigned only through onClickListener and read without a null
     * check, so it must be set before the view can be tapped.
     */
    public OnConListener listener;
    private TextView tvAnchorRevenue;
    private TextView tvReplayRevenue;
    private ImageView imgsTow1;
    private ImageView imgsTow2;
    /**
     * Bean from the last setData call that had at least one member. Click handlers and setNewMic
     * read it at event time, so they act on the latest data.
     */
    private BeginBean mBeginBean;
    /**
     * Second member's id, cached by setData for the linCopy click. It keeps its old value when a
     * later call has only one member, and linCopy is hidden then.
     */
    private int user_id;//用户ID
    /**
     * Static, so one main-thread handler is shared by every instance. setNewMic posts through it
     * so its view changes run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a user id string to an svga value and is rebuilt from the garland list on each setData.
     * It is looked up for the second member's head frame.
     */
    private Map<String ,String> mMap;

    /**
     * Inflates the layout directly into this LinearLayout before binding, since iniView looks
     * children up on this view.
     */
    public LiveTwoLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_two_layout_view, this);
        iniView();
    }

    public LiveTwoLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_two_layout_view, this);
        iniView();
    }

    /**
     * Binds every child and wires clicks. Handlers for the first side pass the bean's own user id,
     * and those for the second side pass member index 1. Each second-side handler checks that the
     * member list has more than one entry, so a lone owner never reaches get(1).
     */
    private void iniView() {
        frame1 = findViewById(R.id.frame_1);
        liveRelatTwo = findViewById(R.id.live_relat_two);//用户头像（主播/房主）
        liveTwo1 = findViewById(R.id.live_two_1);//主播第一
        liveTwo2 = findViewById(R.id.live_two2);//主播第二
        liveTwo3 = findViewById(R.id.live_two_3);//主播第三
        imgaeHgTwo = findViewById(R.id.imgae_hg_two);//背景
        frame2 = findViewById(R.id.frame_2);
        linConnect = findViewById(R.id.lin_connect);//连麦
        tvTwoConnect = findViewById(R.id.tv_two_connect);//免费入座
        linCopy = findViewById(R.id.lin_copy);
        imgsTwoavatar = findViewById(R.id.imgs_twoavatar);//头像
        imgsTwovip =findViewById(R.id.imgs_twovip);//会员
        svga_img =findViewById(R.id.svga_img);//svga
        tvTwoname =findViewById(R.id.tv_twoname);//昵称
        liveRelatRanking =findViewById(R.id.live_relat_ranking);//用户（人/邀请人）
        liveOptimum1 =findViewById(R.id.live_optimum_1);//用户1
        liveOptimum2 =findViewById(R.id.live_optimum_2);//用户2
        liveOptimum3 =findViewById(R.id.live_optimum_3);//用户3
        imgaeHg =findViewById(R.id.imgae_hg);//用户（人/邀请人）背景
        relBj =findViewById(R.id.rel_bj);//差麦背景
        relLx =findViewById(R.id.rel_lx);//麦上连线
        userCloseds =findViewById(R.id.user_closeds);//打开主播关麦
        userClosed =findViewById(R.id.user_closed);//打开用户（房主、邀请人）关麦
        imgsClosedWheat =findViewById(R.id.imgs_pkclosed_wheat);//PK连麦禁麦
        tvAnchorRevenue =findViewById(R.id.tv_anchor_revenue);// 主播pk收入
        tvReplayRevenue =findViewById(R.id.tv_replay_revenue);//邀请人pk收入
        imgsTow1 =findViewById(R.id.imgs_tow_1);//主播送礼
        imgsTow2 =findViewById(R.id.imgs_tow_2);//连线用户送礼
        imgsTow1.setOnClickListener(v -> {
            if (mBeginBean != null){
                listener.onClickRose(mBeginBean.getUserId());
            }
        });

        imgsTow2.setOnClickListener(v -> {
            if (mBeginBean != null){
                if(mBeginBean.getMemberList().size()>1){
                    listener.onClickRose(mBeginBean.getMemberList().get(1).getUserId());
                }
            }
        });

        tvAnchorRevenue.setOnClickListener(v -> {
            if (mBeginBean != null){
                listener.onClickByRoom(mBeginBean.getUserId());
            }
        });
        tvReplayRevenue.setOnClickListener(v -> {
            if (mBeginBean != null){
                if(mBeginBean.getMemberList().size()>1){
                    listener.onClickByRoom(mBeginBean.getMemberList().get(1).getUserId());
                }
            }
        });
        liveRelatTwo.setOnClickListener(v -> {
            if (mBeginBean != null){
                listener.onClickByRoom(mBeginBean.getUserId());
            }
        });
        liveRelatRanking.setOnClickListener(v -> {
            if (mBeginBean != null) {
                if (mBeginBean.getMemberList().size() > 1) {
                    listener.onClickByRoom(mBeginBean.getMemberList().get(1).getUserId());
                }
            }
        });

        //打开麦上连麦禁麦
        imgsClosedWheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes no user data, so unlike the bean-based handlers it fires even before any
                // setData.
                listener.onClickPkclosedWheat();
            }
        });

        //免费入座
        tvTwoConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickConnect();
            }
        });

        //关闭pk
        tvGbpk = findViewById(R.id.tv_gbpk);
        tvGbpk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickClose();
            }
        });

        linCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id cached in user_id rather than reading the bean, so it reflects the
                // last two-member setData.
                listener.onClickUser(user_id);
            }
        });
        frame1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null) {
                    // The owner's frame sends the bean-level id, nickname and avatar rather than
                    // member 0's.
                    listener.onClickFrame(mBeginBean.getUserId(), mBeginBean.getUserNickname(), mBeginBean.getUserAvatar());
                }
            }
        });
        frame2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null) {
                    if (mBeginBean.getMemberList().size() > 1) {
                        listener.onClickFrame(mBeginBean.getMemberList().get(1).getUserId(), mBeginBean.getMemberList().get(1).getNickname(), mBeginBean.getMemberList().get(1).getAvatar());
                    }
                }
            }
        });
    }

    /**
     * Returns the live container itself, so changes a caller makes show directly in this panel.
     */
    public FrameLayout getFrame1() {
        return frame1;
    }

    public FrameLayout getFrame2() {
        return frame2;
    }


    /**
     * Resets the seat-invite label to its fixed text.
     */
    public void setConnect(){
        tvTwoConnect.setText("免费入座");
    }

    public void showConnect(boolean show){
        linConnect.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * 显示livePk布局
     */
    public void setData(BeginBean mBeginBean ,Map<Integer ,String> mWheatMic) {
        if (mBeginBean.getMemberList().size() == 0) {
            return;
        }
        // Parsed before the seat loop because the second member's svga frame is looked up here by
        // user id string.
        mMap = CommonUtils.parseData(mBeginBean.getGarlandList());

        // Only sizes 1 and 2 set mic icons here, and with one member the second seat's icon is
        // hidden. For example, members [7, 9] with mWheatMic {9: value} hide seat 0's icon and
        // show seat 1's. Larger lists match no case and leave both icons as they were.
        switch (mBeginBean.getMemberList().size()){
            case 1:
                if (mWheatMic.get(mBeginBean.getMemberList().get(0).getUserId()) != null) {
                    showMic(0, true);
                } else {
                    showMic(0, false);
                }
                showMic(1,false);
                break;
            case 2:
                if (mWheatMic.get(mBeginBean.getMemberList().get(0).getUserId()) != null) {
                    showMic(0, true);
                } else {
                    showMic(0, false);
                }
                if (mWheatMic.get(mBeginBean.getMemberList().get(1).getUserId()) != null) {
                    showMic(1,true);
                } else {
                    showMic(1,false);
                }
                break;
        }

        // Stored only after the empty check has passed, so the handlers always read a bean with at
        // least one member.
        this.mBeginBean = mBeginBean;

        if (mBeginBean.getMemberList().size() > 1) {//2人
            linCopy.setVisibility(VISIBLE);
            user_id = mBeginBean.getMemberList().get(1).getUserId();
        } else {//1人
            linCopy.setVisibility(GONE);
        }

        // During PK (status above zero), a muted room shows the closed icon and forces the button
        // visible, while an unmuted room only swaps the icon and leaves visibility to
        // showVideoConnection. Outside PK the button is hidden and reset to the open icon.
        if (mBeginBean.getPkStatus() > 0) {
            if (mBeginBean.isIsMute()) {
                imgsClosedWheat.setImageResource(R.mipmap.icon_mkf_gb);
                imgsClosedWheat.setVisibility(VISIBLE);
            }else{
                imgsClosedWheat.setImageResource(R.mipmap.icon_mkf);
            }
        } else {
            imgsClosedWheat.setVisibility(GONE);
            imgsClosedWheat.setImageResource(R.mipmap.icon_mkf);
        }

        //设置背景
        relBj.setBackgroundResource(R.mipmap.bg_yqlx);

        //设置差麦View
        if (mBeginBean.getMemberList().size() == 1) {//设置免费入座
            linConnect.setVisibility(VISIBLE);
            tvReplayRevenue.setVisibility(GONE);
            imgsTow2.setVisibility(GONE);
        } else if (mBeginBean.getPkStatus() == 0) {
            imgsTow2.setVisibility(VISIBLE);
            tvReplayRevenue.setVisibility(VISIBLE);
        } else {
            imgsTow2.setVisibility(GONE);
            tvReplayRevenue.setVisibility(GONE);
        }
        // Hidden first and re-shown by the loop at index 1, so a one-member call collapses a
        // second seat left over from an earlier call.
        frame2.setVisibility(GONE);

        // With no rank entries the inner loop never runs, so both ranking rows are hidden here
        // instead.
        if (mBeginBean.getMemberRankList().size() == 0) {
            liveRelatTwo.setVisibility(INVISIBLE);
            liveRelatRanking.setVisibility(INVISIBLE);
        }

        // Index 0 is the owner side and index 1 the second seat. Members beyond index 1 match no
        // case in either switch and change nothing.
        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {
            if (i == 1) {
                frame2.setVisibility(VISIBLE);
                relBj.setBackgroundResource(0);
                linConnect.setVisibility(GONE);
                GlideLoader.setCirclePicture(getContext(), imgsTwoavatar, mBeginBean.getMemberList().get(i).getAvatar());
                tvTwoname.setText(mBeginBean.getMemberList().get(i).getNickname());
                // A non-empty map entry for this member shows the svga head frame. A missing or
                // empty entry hides it with INVISIBLE, which keeps its space in the layout.
                if(!TextUtils.isEmpty(mMap.get(String.valueOf(mBeginBean.getMemberList().get(i).getUserId())))){
                    svga_img.setVisibility(VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(),svga_img,mMap.get(String.valueOf(mBeginBean.getMemberList().get(i).getUserId())));
                }else {
                    svga_img.setVisibility(INVISIBLE);
                }
                // isVip 0 hides the badge, and 1 and 2 pick different icons. Any other value
                // leaves the badge as the last call set it.
                switch (mBeginBean.getMemberList().get(i).getIsVip()){
                    case 0:
                        imgsTwovip.setVisibility(GONE);
                        break;
                    case 1:
                        imgsTwovip.setImageResource(R.mipmap.icon_pvip);
                        imgsTwovip.setVisibility(VISIBLE);
                        break;
                    case 2:
                        imgsTwovip.setImageResource(R.mipmap.icon_cjv);
                        imgsTwovip.setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // Searches for the rank entry whose user id equals this member's. A mismatch hides
            // that side's ranking row, and a later match shows it again and breaks, so the final
            // state reflects whether any entry matched. For example, ranks [B, A] for member A at
            // i 0: j 0 hides liveRelatTwo, then j 1 shows it and stops.
            for (int j = 0; j < mBeginBean.getMemberRankList().size(); j++) {
                // Compared with equals, so ids are matched by value rather than by reference.
                if (mBeginBean.getMemberList().get(i).getUserId().equals(mBeginBean.getMemberRankList().get(j).getUserId())) {
                    switch (i) {
                        case 0:
                            liveRelatTwo.setVisibility(VISIBLE);
                            tvAnchorRevenue.setText(mBeginBean.getMemberRankList().get(j).getIncome());
                            // Sets how many ranking avatars to fill, up to three. Zero hides the
                            // whole row, and sizes above three match no case, so the row stays
                            // visible with whatever avatars it had.
                            switch (mBeginBean.getMemberRankList().get(j).getRankList().size()) {
                                case 0:
                                    liveRelatTwo.setVisibility(INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveTwo1, mBeginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    liveTwo1.setVisibility(VISIBLE);
                                    liveTwo2.setVisibility(INVISIBLE);
                                    liveTwo3.setVisibility(INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveTwo1, mBeginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveTwo2, mBeginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());
                                    liveTwo1.setVisibility(VISIBLE);
                                    liveTwo2.setVisibility(VISIBLE);
                                    liveTwo3.setVisibility(INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveTwo1, mBeginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveTwo2, mBeginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveTwo3, mBeginBean.getMemberRankList().get(j).getRankList().get(2).getAvatar());
                                    liveTwo1.setVisibility(VISIBLE);
                                    liveTwo2.setVisibility(VISIBLE);
                                    liveTwo3.setVisibility(VISIBLE);
                                    break;
                            }
                            break;
                        case 1:
                            // Repeats the second-seat setup from the i == 1 branch and also sets
                            // that side's income, so a ranked second member gets visible income
                            // text even during PK.
                            frame2.setVisibility(VISIBLE);
                            relBj.setBackgroundResource(0);
                            linConnect.setVisibility(GONE);
                            GlideLoader.setCirclePicture(getContext(), imgsTwoavatar, mBeginBean.getMemberList().get(i).getAvatar());
                            tvTwoname.setText(mBeginBean.getMemberList().get(i).getNickname());
                            tvReplayRevenue.setText(mBeginBean.getMemberRankList().get(j).getIncome());
                            tvReplayRevenue.setVisibility(VISIBLE);
                            liveRelatRanking.setVisibility(VISIBLE);
                            // Same fill rule as the owner side, applied to the second member's
                            // ranking avatars.
                            switch (mBeginBean.getMemberRankList().get(j).getRankList().size()) {
                                case 0:
                                    liveRelatRanking.setVisibility(INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, mBeginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    liveOptimum2.setVisibility(INVISIBLE);
                                    liveOptimum3.setVisibility(INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, mBeginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum2, mBeginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());
                                    liveOptimum1.setVisibility(VISIBLE);
                                    liveOptimum2.setVisibility(VISIBLE);
                                    liveOptimum3.setVisibility(INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, mBeginBean.getMemberRankList().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum2, mBeginBean.getMemberRankList().get(j).getRankList().get(1).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum3, mBeginBean.getMemberRankList().get(j).getRankList().get(2).getAvatar());
                                    liveOptimum1.setVisibility(VISIBLE);
                                    liveOptimum2.setVisibility(VISIBLE);
                                    liveOptimum3.setVisibility(VISIBLE);
                                    break;
                            }
                            break;
                    }
                    break;
                } else {
                    switch (i) {
                        case 0:
                            liveRelatTwo.setVisibility(INVISIBLE);
                            break;
                        case 1:
                            liveRelatRanking.setVisibility(INVISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Registers the single receiver of all clicks, and a later call replaces the earlier one.
     */
    public void onClickListener(OnConListener onClickListener) {
        listener = onClickListener;
    }

    /**
     * Callbacks run on the UI thread from click handlers. User ids come from the cached bean or
     * from its member at index 1.
     */
    public interface OnConListener {
        void onClickUser(int userId);//用户

        void onClickByRoom(int userId);//房主 邀请人

        void onClickFrame(int userId, String userNickname, String userAvatar);

        void onClickClose();

        void onClickPkclosedWheat();//麦上连麦禁麦

        void onClickConnect();//免费入座

        void onClickRose(int userId);//打赏

    }

    /**
     * 麦上麦下
     */
    public void setMute(boolean map) {
        if (map) {
            imgsClosedWheat.setImageResource(R.mipmap.icon_mkf_gb);
        } else {
            imgsClosedWheat.setImageResource(R.mipmap.icon_mkf);
        }
    }

    /**
     * relLx follows isShow for every role. Only role 0 also toggles the PK mic button and the
     * close-PK text, and other roles leave them as they are.
     */
    public void showVideoConnection(boolean isShow, int role) {
        relLx.setVisibility(isShow ? VISIBLE : GONE);
        if (0 == role) {
            imgsClosedWheat.setVisibility(isShow ? VISIBLE : GONE);
            tvGbpk.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * 设置间距
     */
    public void setLayout(int anInt) {
        ViewGroup.MarginLayoutParams llp = (ViewGroup.MarginLayoutParams) liveRelatTwo.getLayoutParams();
        llp.bottomMargin = anInt;

        ViewGroup.MarginLayoutParams linear = (ViewGroup.MarginLayoutParams) linCopy.getLayoutParams();
        linear.bottomMargin = anInt;
    }
    /**
     * Can be called from any thread: the work is posted to the main looper and reads mBeginBean
     * when it runs, not when it is posted. Unlike setData, it covers every member index and treats
     * user id 0 as having no mic. For example, member ids [0, 9] with {9: value} hide icon 0 and
     * show icon 1.
     */
    public void setNewMic(Map<Integer ,String> mWheatMic){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mBeginBean == null){
                    return;
                }
                for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {

                    if (mBeginBean.getMemberList().get(i).getUserId() != 0) {
                        if (mWheatMic.get(mBeginBean.getMemberList().get(i).getUserId()) != null) {
                            showMic(i, true);
                        } else {
                            showMic(i, false);
                        }
                    }else {
                        showMic(i, false);
                    }
                }
            }
        });
    }

    /**
     * Index 0 drives the owner's mic indicator and index 1 the second seat's. Other indices are
     * ignored, so loops over longer member lists have no effect beyond index 1.
     */
    private void showMic(int index, boolean isShow){
        switch (index){
            case 0:
                if (!isShow) {
                    userCloseds.setVisibility(GONE);
                } else {
                    userCloseds.setVisibility(VISIBLE);
                }
                break;
            case 1:
                if (!isShow) {
                    userClosed.setVisibility(GONE);
                } else {
                    userClosed.setVisibility(VISIBLE);
                }
                break;
        }
    }

    /**
     * Public counterpart of showMic with the same effect, for callers that already know the seat
     * index and state.
     */
    public void showNewMic(int index,boolean isShow) {
        switch (index){
            case 0:
                userCloseds.setVisibility(isShow? VISIBLE:GONE);
                break;
            case 1:
                userClosed.setVisibility(isShow? VISIBLE:GONE);
                break;
        }
    }
}
