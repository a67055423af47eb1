/*
 * Renders four seats from a BeginBean: seats 1 to 3 get avatar, name, VIP badge and animated frame
 * from memberList entries 1 to 3, while every seat has a mic indicator and a contribution panel
 * with up to three ranked avatars and an income text. setData keeps the bean in mBeginBean and
 * redraws; setNewMic, showNewMic and setClosedWheat later touch only the mic indicators. Each
 * click handler reads mBeginBean at tap time and passes a user id to the OnConListener (seat 0
 * uses the bean's own user fields), so onClickListener must be called before the view can be
 * tapped.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Extends LinearLayout so that the layout inflated in the constructors is attached directly under
 * this view, with this view as its root.
 */
public class LivveFourLayoutView extends LinearLayout {
    /**
     * Seat containers for seats 0 to 3; their click handlers pass that seat's id, nickname and
     * avatar to onClickFrame, and the getters below hand them to callers.
     */
    private FrameLayout frameFour1;
    private FrameLayout frameFour2;
    private FrameLayout frameFour3;
    private FrameLayout frameFour4;
    /**
     * Animated frame views for seats 1, 2 and 3 in that order; setData shows one only when mMap
     * has a non-empty value for that seat's user id, and otherwise makes it INVISIBLE.
     */
    private SVGAImageView svga_img;
    private SVGAImageView svga_imgs;
    private SVGAImageView svga_imgc;
    /**
     * Ranked-contributor avatars in seat 0's contribution panel, liveRelatFour; setData shows as
     * many of them as the matching rank entry has items, up to three.
     */
    private ImageView liveFour1;
    private ImageView liveFour2;
    private ImageView liveFour3;
    /**
     * Seat 1 name group with its avatar, VIP badge and name; a tap on the group reports memberList
     * entry 1 to onClickUser.
     */
    private LinearLayout linCopyFour2;
    private ImageView imgsFour2Avatar;
    private ImageView imgsFour2Vip;
    private TextView tvFour2Name;
    private ImageView imgsFour2Gender;
    /**
     * Ranked-contributor avatars for seat 1's contribution panel, liveRelatFour2.
     */
    private ImageView liveOptimumFour1;
    private ImageView liveOptimumFour2;
    private ImageView liveOptimumFour3;
    private RelativeLayout liveRelatFour2;
    /**
     * Seat 2 name group, filled from memberList entry 2; a tap on the group reports that entry to
     * onClickUser.
     */
    private LinearLayout linCopyFour3;
    private ImageView imgsFour3Avatar;
    private ImageView imgsFour3Vip;
    private TextView tvFour3Name;
    private ImageView imgsFour3Gender;
    /**
     * Ranked-contributor avatars for seat 2's contribution panel, liveRelatRanking.
     */
    private ImageView liveOptimum1;
    private ImageView liveOptimum2;
    private ImageView liveOptimum3;
    private RelativeLayout liveRelatFour;

    /**
     * Seat 3 name group, filled from memberList entry 3; a tap on the group reports that entry to
     * onClickUser.
     */
    private LinearLayout linCopyFour4;
    private ImageView imgsFour4Avatar;
    private ImageView imgsFour4Vip;
    private TextView tvFour4Name;
    private ImageView imgsFour4Gender;

    /**
     * Ranked-contributor avatars for seat 3's contribution panel, liveRelatRanking2.
     */
    private ImageView liveOptimum11;
    private ImageView liveOptimum12;
    private ImageView liveOptimum13;
    private RelativeLayout liveRelatRanking;

    private RelativeLayout liveRelatRanking2;

    /**
     * Mic indicator for seat 0; userClosed, userClosed1 and userClosed2 serve seats 1, 2 and 3 and
     * are written both by showMic and by setClosedWheat, so whichever call runs last decides what
     * shows.
     */
    private ImageView userMic;
    private ImageView userClosed;
    private ImageView userClosed1;
    private ImageView userClosed2;

    /**
     * Bean from the latest setData call, stored even when its member list is empty; the click
     * handlers, setClosedWheat and setNewMic all read it, and each checks it for null before use.
     */
    private BeginBean mBeginBean;


    /**
     * Income texts of the four contribution panels, seats 0 to 3; taps on them go to onClickByRoom
     * with the matching seat's user id.
     */
    private TextView tvAnchorRevenue;
    private TextView tvReplayRevenue;
    private TextView tvReplayRevenue2;
    private TextView tvReplayRevenue3;

    /**
     * Built in setData from the bean's garland list and keyed by user id in string form; a
     * non-empty value is handed to SvgaUtils to draw that seat's frame.
     */
    private Map<String, String> mMap;
    /**
     * Per-seat buttons for seats 0 to 3 whose taps go to onClickRose; seat 0 reports the bean's
     * own user id, the others their memberList entry.
     */
    private ImageView imgsTow1;
    private ImageView imgsTow2;
    private ImageView imgsTow3;
    private ImageView imgsTow4;

    public LivveFourLayoutView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's children here, which iniView needs
        // before its findViewById calls can succeed; both constructors follow the same two steps
        // in this order.
        LayoutInflater.from(context).inflate(R.layout.live_four_layout_view, this);
        iniView();
    }

    public LivveFourLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_four_layout_view, this);
        iniView();
    }

    /**
     * Binds every child view to its field and installs all click handlers once. The handlers
     * capture no data; they read mBeginBean when tapped, so later setData calls take effect
     * without reinstalling anything.
     */
    private void iniView() {

        frameFour1 = findViewById(R.id.frame_four1);
        frameFour2 = findViewById(R.id.frame_four2);
        frameFour3 = findViewById(R.id.frame_four3);
        frameFour4 = findViewById(R.id.frame_four4);

        svga_img = findViewById(R.id.svga_img);
        svga_imgs = findViewById(R.id.svga_imgs);
        svga_imgc = findViewById(R.id.svga_imgc);


        liveRelatFour = findViewById(R.id.live_relat_four);
        liveFour1 = findViewById(R.id.live_four_1);
        liveFour2 = findViewById(R.id.live_four_2);
        liveFour3 = findViewById(R.id.live_four_3);


        linCopyFour2 = findViewById(R.id.lin_copy_four2);
        imgsFour2Avatar = findViewById(R.id.imgs_four2avatar);
        imgsFour2Vip = findViewById(R.id.imgs_four2vip);
        tvFour2Name = findViewById(R.id.tv_four2name);
        imgsFour2Gender = findViewById(R.id.imgs_four2_gender);


        liveRelatFour2 = findViewById(R.id.live_relat_four2);
        liveOptimumFour1 = findViewById(R.id.live_optimum_four1);
        liveOptimumFour2 = findViewById(R.id.live_optimum_four2);
        liveOptimumFour3 = findViewById(R.id.live_optimum_four3);

        linCopyFour3 = findViewById(R.id.lin_copy_four3);
        imgsFour3Avatar = findViewById(R.id.imgs_four3avatar);
        imgsFour3Vip = findViewById(R.id.imgs_four3vip);
        tvFour3Name = findViewById(R.id.tv_four3name);
        imgsFour3Gender = findViewById(R.id.imgs_four3_gender);


        liveRelatRanking = findViewById(R.id.live_relat_ranking);
        liveOptimum1 = findViewById(R.id.live_optimum_1);
        liveOptimum2 = findViewById(R.id.live_optimum_2);
        liveOptimum3 = findViewById(R.id.live_optimum_3);


        linCopyFour4 = findViewById(R.id.lin_copy_four4);
        imgsFour4Avatar = findViewById(R.id.imgs_four4avatar);
        imgsFour4Vip = findViewById(R.id.imgs_four4vip);
        tvFour4Name = findViewById(R.id.tv_four4name);
        imgsFour4Gender = findViewById(R.id.imgs_four4_gender);
        liveRelatRanking2 = findViewById(R.id.live_relat_ranking2);


        liveOptimum11 = findViewById(R.id.live_optimum1_1);
        liveOptimum12 = findViewById(R.id.live_optimum1_2);
        liveOptimum13 = findViewById(R.id.live_optimum1_3);

        userMic = findViewById(R.id.user_mic);

        userClosed = findViewById(R.id.user_closed);
        userClosed1 = findViewById(R.id.user_closed1);
        userClosed2 = findViewById(R.id.user_closed2);


        tvAnchorRevenue = findViewById(R.id.tv_anchor_revenue);
        tvReplayRevenue = findViewById(R.id.tv_replay_revenue);
        tvReplayRevenue2 = findViewById(R.id.tv_replay_revenue2);
        tvReplayRevenue3 = findViewById(R.id.tv_replay_revenue3);



        imgsTow1 =  findViewById(R.id.imgs_tow_1);
        imgsTow2 =  findViewById(R.id.imgs_tow_2);
        imgsTow3 =  findViewById(R.id.imgs_tow_3);
        imgsTow4 =  findViewById(R.id.imgs_tow_4);




        // Only this handler skips the member-list size check, so it fires even after setData has
        // stored a bean with no members.
        imgsTow1.setOnClickListener(view -> {
            if(mBeginBean!=null)
                listener.onClickRose(mBeginBean.getUserId());
        });

        // Each size guard is the index plus one, e.g. entry 1 is read only when size() > 1, which
        // keeps get(n) inside the list for every seat.
        imgsTow2.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>1)
            listener.onClickRose(mBeginBean.getMemberList().get(1).getUserId());
        });

        imgsTow3.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>2)
            listener.onClickRose(mBeginBean.getMemberList().get(2).getUserId());
        });

        imgsTow4.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>3)
            listener.onClickRose(mBeginBean.getMemberList().get(3).getUserId());
        });


        // Seat 0 reports the bean's own user id rather than memberList entry 0, yet still requires
        // the member list to hold at least one entry.
        tvAnchorRevenue.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>0)
            listener.onClickByRoom(mBeginBean.getUserId());

        });


        tvReplayRevenue.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>1)
            listener.onClickByRoom(mBeginBean.getMemberList().get(1).getUserId());

        });

        tvReplayRevenue2.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>2)
            listener.onClickByRoom(mBeginBean.getMemberList().get(2).getUserId());

        });

        tvReplayRevenue3.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>3)
            listener.onClickByRoom(mBeginBean.getMemberList().get(3).getUserId());

        });

        // A tap on a whole contribution panel sends the same onClickByRoom call as a tap on that
        // panel's income text.
        liveRelatFour.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>0)
            listener.onClickByRoom(mBeginBean.getUserId());

        });

        liveRelatFour2.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>1)
            listener.onClickByRoom(mBeginBean.getMemberList().get(1).getUserId());

        });


        liveRelatRanking.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>2)
            listener.onClickByRoom(mBeginBean.getMemberList().get(2).getUserId());

        });

        liveRelatRanking2.setOnClickListener(view -> {
            if(mBeginBean!=null&&mBeginBean.getMemberList().size()>3)
            listener.onClickByRoom(mBeginBean.getMemberList().get(3).getUserId());

        });

        // Name-group taps go to onClickUser; seat 0 has no name group here, so only entries 1 to 3
        // can be reported this way.
        linCopyFour2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBeginBean!=null&&mBeginBean.getMemberList().size()>1)
                    listener.onClickUser(mBeginBean.getMemberList().get(1).getUserId());
            }
        });
        linCopyFour3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBeginBean!=null&&mBeginBean.getMemberList().size()>2)
                    listener.onClickUser(mBeginBean.getMemberList().get(2).getUserId());

            }
        });
        linCopyFour4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBeginBean!=null&&mBeginBean.getMemberList().size()>3)
                    listener.onClickUser(mBeginBean.getMemberList().get(3).getUserId());

            }
        });


        // Seat 0 passes the bean's user id, nickname and avatar; seats 1 to 3 below pass the
        // matching member's id, nickname and avatar instead.
        frameFour1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBeginBean!=null&&mBeginBean.getMemberList().size()>0)
                listener.onClickFrame(mBeginBean.getUserId(),mBeginBean.getUserNickname(),mBeginBean.getUserAvatar());
            }
        });

        frameFour2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBeginBean!=null&&mBeginBean.getMemberList().size()>1)
                listener.onClickFrame(mBeginBean.getMemberList().get(1).getUserId(),mBeginBean.getMemberList().get(1).getNickname(),mBeginBean.getMemberList().get(1).getAvatar());
            }
        });

        frameFour3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBeginBean!=null&&mBeginBean.getMemberList().size()>2)
                listener.onClickFrame(mBeginBean.getMemberList().get(2).getUserId(),mBeginBean.getMemberList().get(2).getNickname(),mBeginBean.getMemberList().get(2).getAvatar());
            }
        });

        frameFour4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBeginBean!=null&&mBeginBean.getMemberList().size()>3)
                listener.onClickFrame(mBeginBean.getMemberList().get(3).getUserId(),mBeginBean.getMemberList().get(3).getNickname(),mBeginBean.getMemberList().get(3).getAvatar());
            }
        });


    }


    /**
     * Returns seat 0's container as bound in iniView; getFrameFour2 to getFrameFour4 do the same
     * for seats 1 to 3.
     */
    public FrameLayout getFrameFour1() {
        return frameFour1;
    }

    public FrameLayout getFrameFour2() {
        return frameFour2;
    }

    public FrameLayout getFrameFour3() {
        return frameFour3;
    }

    public FrameLayout getFrameFour4() {
        return frameFour4;
    }




    /**
     * Redraws every seat from beginBean in three passes: mic indicators, then a visibility reset,
     * then each seat's profile and contribution panel. Only whether wheatMic holds a non-null
     * value for a user id matters. The bean is stored before the empty check, so with no members
     * the view keeps its old content while the click handlers already see the new bean.
     */
    public void setData(BeginBean beginBean, Map<Integer, String> wheatMic) {
        mBeginBean = beginBean;
        if (beginBean.getMemberList().size() == 0) return;
        // Has to follow the empty check and precede the loop below, which reads mMap for every
        // seat from 1 to 3.
        mMap = CommonUtils.parseData(beginBean.getGarlandList());


        for (int index = 0; index < beginBean.getMemberList().size(); index++) {

            // A user id of 0 marks an empty seat and always hides the indicator; otherwise the
            // indicator shows when wheatMic holds a value for that id. Indices above 3 reach
            // showMic but match none of its cases.
            if(beginBean.getMemberList().get(index).getUserId()!=0) {
                if (wheatMic.get(beginBean.getMemberList().get(index).getUserId()) != null) {
                    showMic(index, true);
                } else {
                    showMic(index, false);
                }
            }else{
                showMic(index, false);
            }
        }

        // The name groups are made visible on every call; only their contents change in the loop
        // below.
        linCopyFour2.setVisibility(VISIBLE);
        linCopyFour3.setVisibility(VISIBLE);
        linCopyFour4.setVisibility(VISIBLE);


        // With no rank entries the inner loop below never runs, so all four panels stay hidden and
        // their income texts keep whatever they showed before.
        if (beginBean.getMemberRankList().size() == 0) {
            liveRelatFour.setVisibility(INVISIBLE);
            liveRelatFour2.setVisibility(INVISIBLE);
            liveRelatRanking.setVisibility(INVISIBLE);
            liveRelatRanking2.setVisibility(INVISIBLE);
        }

        // Each pass fills the profile of seats 1 to 3 (seat 0 has no profile work here) and then
        // checks that seat's contribution panel.
        for (int index = 0; index < beginBean.getMemberList().size(); index++) {

            switch (index) {
                case 0:
                    break;
                case 1:
                    GlideLoader.setCirclePicture(getContext(), imgsFour2Avatar, beginBean.getMemberList().get(index).getAvatar());

                    tvFour2Name.setText(beginBean.getMemberList().get(index).getNickname());

                    // mMap is keyed by the user id's string form, e.g. user 42 is looked up as
                    // "42"; a null or empty value hides the frame instead.
                    if (!TextUtils.isEmpty(mMap.get(String.valueOf(beginBean.getMemberList().get(index).getUserId())))) {
                        svga_img.setVisibility(VISIBLE);
                        SvgaUtils.setHeadPortrait(getContext(), svga_img, mMap.get(String.valueOf(beginBean.getMemberList().get(index).getUserId())));

                    } else {
                        svga_img.setVisibility(INVISIBLE);
                    }

                    // isVip 0 clears the badge and 1 or 2 each set a badge image; any other value
                    // matches no case and leaves the previous badge in place.
                    switch (beginBean.getMemberList().get(index).getIsVip()) {
                        case 0:
                            imgsFour2Vip.setImageResource(0);
                            break;
                        case 1:
                            imgsFour2Vip.setImageResource(R.mipmap.icon_pvip);
                            break;
                        case 2:
                            imgsFour2Vip.setImageResource(R.mipmap.icon_cjv);
                            break;
                    }


                    break;
                case 2:
                    GlideLoader.setCirclePicture(getContext(), imgsFour3Avatar, beginBean.getMemberList().get(index).getAvatar());
                    tvFour3Name.setText(beginBean.getMemberList().get(index).getNickname());
                    if (!TextUtils.isEmpty(mMap.get(String.valueOf(beginBean.getMemberList().get(index).getUserId())))) {
                        svga_imgs.setVisibility(VISIBLE);
                        SvgaUtils.setHeadPortrait(getContext(), svga_imgs, mMap.get(String.valueOf(beginBean.getMemberList().get(index).getUserId())));

                    } else {
                        svga_imgs.setVisibility(INVISIBLE);
                    }

                    switch (beginBean.getMemberList().get(index).getIsVip()) {
                        case 0:
                            imgsFour3Vip.setImageResource(0);
                            break;
                        case 1:
                            imgsFour3Vip.setImageResource(R.mipmap.icon_pvip);
                            break;
                        case 2:
                            imgsFour3Vip.setImageResource(R.mipmap.icon_cjv);
                            break;
                    }

                    break;
                case 3:

                    GlideLoader.setCirclePicture(getContext(), imgsFour4Avatar, beginBean.getMemberList().get(index).getAvatar());
                    tvFour4Name.setText(beginBean.getMemberList().get(index).getNickname());

                    if (!TextUtils.isEmpty(mMap.get(String.valueOf(beginBean.getMemberList().get(index).getUserId())))) {
                        svga_imgc.setVisibility(VISIBLE);
                        SvgaUtils.setHeadPortrait(getContext(), svga_imgc, mMap.get(String.valueOf(beginBean.getMemberList().get(index).getUserId())));

                    } else {
                        svga_imgc.setVisibility(INVISIBLE);
                    }

                    switch (beginBean.getMemberList().get(index).getIsVip()) {
                        case 0:
                            imgsFour4Vip.setImageResource(0);
                            break;
                        case 1:
                            imgsFour4Vip.setImageResource(R.mipmap.icon_pvip);
                            break;
                        case 2:
                            imgsFour4Vip.setImageResource(R.mipmap.icon_cjv);
                            break;
                    }

                    break;

            }


            // Walks the rank list until an entry's user id equals this seat's user. Each
            // non-matching entry before the match hides the panel (seats 1 to 3 also reset income
            // to "0"); the match then reshows and fills it and breaks out. E.g. with the match at
            // i = 2, entries 0 and 1 hide the panel and entry 2 shows it. With no match at all the
            // panel ends hidden.
            for (int i = 0; i < beginBean.getMemberRankList().size(); i++) {
                //判断当前麦上人员是否是贡献值人员
                if (beginBean.getMemberList().get(index).getUserId().equals(beginBean.getMemberRankList().get(i).getUserId())) {

                    switch (index) {
                        case 0:
                            // Made visible first so the size switch below can hide it again when
                            // the entry has no ranked users.
                            liveRelatFour.setVisibility(VISIBLE);
                            tvAnchorRevenue.setText(beginBean.getMemberRankList().get(i).getIncome());
                            // Sizes 1 to 3 load that many avatars and hide the rest; a size above
                            // 3 matches no case, so the panel stays visible with its avatar views
                            // as they were.
                            switch (beginBean.getMemberRankList().get(i).getRankList().size()) {
                                case 0:
                                    liveRelatFour.setVisibility(INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveFour1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    liveFour1.setVisibility(VISIBLE);
                                    liveFour2.setVisibility(INVISIBLE);
                                    liveFour3.setVisibility(INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveFour1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveFour2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                    liveFour1.setVisibility(VISIBLE);
                                    liveFour2.setVisibility(VISIBLE);
                                    liveFour3.setVisibility(INVISIBLE);

                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveFour1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());

                                    GlideLoader.setCirclePicture(getContext(), liveFour2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());

                                    GlideLoader.setCirclePicture(getContext(), liveFour3, beginBean.getMemberRankList().get(i).getRankList().get(2).getAvatar());
                                    liveFour1.setVisibility(VISIBLE);
                                    liveFour2.setVisibility(VISIBLE);
                                    liveFour3.setVisibility(VISIBLE);
                                    break;
                            }
                            break;
                        case 1:
                            // Seats 1 to 3 repeat seat 0's pattern, each with its own panel,
                            // income text and three avatar views.
                            liveRelatFour2.setVisibility(VISIBLE);
                            tvReplayRevenue.setText(beginBean.getMemberRankList().get(i).getIncome());
                            switch (beginBean.getMemberRankList().get(i).getRankList().size()) {
                                case 0:
                                    liveRelatFour2.setVisibility(INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimumFour1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    liveOptimumFour1.setVisibility(VISIBLE);
                                    liveOptimumFour2.setVisibility(INVISIBLE);
                                    liveOptimumFour3.setVisibility(INVISIBLE);
                                    break;
                                case 2:

                                    GlideLoader.setCirclePicture(getContext(), liveOptimumFour1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimumFour2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                    liveOptimumFour1.setVisibility(VISIBLE);
                                    liveOptimumFour2.setVisibility(VISIBLE);
                                    liveOptimumFour3.setVisibility(INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimumFour1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());

                                    GlideLoader.setCirclePicture(getContext(), liveOptimumFour2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());

                                    GlideLoader.setCirclePicture(getContext(), liveOptimumFour3, beginBean.getMemberRankList().get(i).getRankList().get(2).getAvatar());
                                    liveOptimumFour1.setVisibility(VISIBLE);
                                    liveOptimumFour2.setVisibility(VISIBLE);
                                    liveOptimumFour3.setVisibility(VISIBLE);
                                    break;
                            }

                            break;
                        case 2:
                            liveRelatRanking.setVisibility(VISIBLE);

                            tvReplayRevenue2.setText(beginBean.getMemberRankList().get(i).getIncome());
                            switch (beginBean.getMemberRankList().get(i).getRankList().size()) {
                                case 0:
                                    liveRelatRanking.setVisibility(INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    liveOptimum1.setVisibility(VISIBLE);
                                    liveOptimum2.setVisibility(INVISIBLE);
                                    liveOptimum3.setVisibility(INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                    liveOptimum1.setVisibility(VISIBLE);
                                    liveOptimum2.setVisibility(VISIBLE);
                                    liveOptimum3.setVisibility(INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum3, beginBean.getMemberRankList().get(i).getRankList().get(2).getAvatar());
                                    liveOptimum1.setVisibility(VISIBLE);
                                    liveOptimum2.setVisibility(VISIBLE);
                                    liveOptimum3.setVisibility(VISIBLE);
                                    break;
                            }

                            break;
                        case 3:
                            liveRelatRanking2.setVisibility(VISIBLE);

                            tvReplayRevenue3.setText(beginBean.getMemberRankList().get(i).getIncome());
                            switch (beginBean.getMemberRankList().get(i).getRankList().size()) {
                                case 0:
                                    liveRelatRanking2.setVisibility(INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum11, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                    liveOptimum11.setVisibility(VISIBLE);
                                    liveOptimum12.setVisibility(INVISIBLE);
                                    liveOptimum13.setVisibility(INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum11, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());

                                    GlideLoader.setCirclePicture(getContext(), liveOptimum12, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                    liveOptimum11.setVisibility(VISIBLE);
                                    liveOptimum12.setVisibility(VISIBLE);
                                    liveOptimum13.setVisibility(INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum11, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());

                                    GlideLoader.setCirclePicture(getContext(), liveOptimum12, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());

                                    GlideLoader.setCirclePicture(getContext(), liveOptimum13, beginBean.getMemberRankList().get(i).getRankList().get(2).getAvatar());
                                    liveOptimum11.setVisibility(VISIBLE);
                                    liveOptimum12.setVisibility(VISIBLE);
                                    liveOptimum13.setVisibility(VISIBLE);
                                    break;
                            }
                            break;
                    }
                    break;
                } else {
                    // Seat 0 only hides its panel here; seats 1 to 3 also reset their income text
                    // to "0".
                    switch (index) {
                        case 0:
                            liveRelatFour.setVisibility(INVISIBLE);
                            break;
                        case 1:
                            liveRelatFour2.setVisibility(INVISIBLE);
                            tvReplayRevenue.setText("0");
                            break;
                        case 2:
                            liveRelatRanking.setVisibility(INVISIBLE);
                            tvReplayRevenue2.setText("0");
                            break;
                        case 3:
                            liveRelatRanking2.setVisibility(INVISIBLE);
                            tvReplayRevenue3.setText("0");
                            break;
                    }

                }


            }


        }
    }

    /**
     * Sets the bottom margin of the three name groups and of seat 1's contribution panel only, by
     * changing their existing layout params objects in place; each must use MarginLayoutParams, or
     * the cast throws ClassCastException.
     */
    public void setLayout(int marginBottom) {

        ((MarginLayoutParams) linCopyFour2.getLayoutParams()).bottomMargin = marginBottom;

        ((MarginLayoutParams) linCopyFour3.getLayoutParams()).bottomMargin = marginBottom;

        ((MarginLayoutParams) linCopyFour4.getLayoutParams()).bottomMargin = marginBottom;
        ((MarginLayoutParams) liveRelatFour2.getLayoutParams()).bottomMargin = marginBottom;

    }


    /**
     * Shows (boo true) or removes (GONE) the mic indicator of the first seat whose member id
     * equals mUserId. A match at seat 0 changes nothing, and so do no match or a null bean.
     */
    public void setClosedWheat(int mUserId, boolean boo) {
        if (mBeginBean == null) return;


        for (int i = 0; i < mBeginBean.getMemberList().size(); i++) {

            if(mBeginBean.getMemberList().get(i).getUserId().equals(mUserId)){

                switch (i) {

                    case 1:
                        if (boo) {
                            userClosed.setVisibility(VISIBLE);
                        } else {
                            userClosed.setVisibility(GONE);
                        }

                        break;
                    case 2:
                        if (boo) {
                            userClosed1.setVisibility(VISIBLE);
                        } else {
                            userClosed1.setVisibility(GONE);
                        }

                        break;
                    case 3:
                        if (boo) {
                            userClosed2.setVisibility(VISIBLE);
                        } else {
                            userClosed2.setVisibility(GONE);
                        }

                        break;
                }
                // Returning on the first match means a duplicate id further down the member list
                // is never reached.
                return;
            }
        }


    }

    /**
     * Tap callbacks: onClickByRoom for contribution panels and income texts, onClickUser for seat
     * name groups, onClickFrame for seat containers, and onClickRose for the imgsTow buttons.
     */
    public interface OnConListener {
        void onClickByRoom(int memberId);

        void onClickUser(int userId);

        void onClickFrame(int userId, String nickname, String avatar);

        void onClickRose(int userId);
    }


    /**
     * Public and reassignable; set through onClickListener and read directly by every click
     * handler, so it must be set before any tap arrives.
     */
    public OnConListener  listener;

    public void onClickListener(OnConListener  listener) {
        this.listener=listener;
    }



    /**
     * Static, so a single main-looper Handler is shared by all instances; setNewMic uses it to
     * move its work onto the main thread.
     */
    private static final Handler handler1 = new Handler(Looper.getMainLooper());


    /**
     * Maps a seat position to its indicator: 0 to userMic, and 1 to 3 to userClosed, userClosed1
     * and userClosed2. isMic true makes it VISIBLE and false makes it GONE; any other position
     * does nothing.
     */
    private void showMic(int position, boolean isMic) {
        switch (position) {
            case 0:
                if (!isMic) {
                    userMic.setVisibility(GONE);
                } else {
                    userMic.setVisibility(VISIBLE);
                }
                break;
            case 1:
                if (!isMic) {
                    userClosed.setVisibility(GONE);
                } else {
                    userClosed.setVisibility(VISIBLE);
                }


                break;
            case 2:
                if (!isMic) {
                    userClosed1.setVisibility(GONE);
                } else {
                    userClosed1.setVisibility(VISIBLE);
                }

                break;
            case 3:

                if (!isMic) {
                    userClosed2.setVisibility(GONE);
                } else {
                    userClosed2.setVisibility(VISIBLE);
                }

                break;

        }
    }

    /**
     * Public form of showMic with the same position mapping, for callers that already know the
     * seat position rather than holding a wheat map.
     */
    public void showNewMic(int mPosition,boolean isMic) {

        switch (mPosition) {

            case 0:
                userMic.setVisibility(isMic?VISIBLE:GONE);
                break;

            case 1:
                userClosed.setVisibility(isMic?VISIBLE:GONE);
                break;

            case 2:

                userClosed1.setVisibility(isMic?VISIBLE:GONE);

                break;
            case 3:
                userClosed2.setVisibility(isMic?VISIBLE:GONE);

                break;
        }

    }

    /**
     * Repeats setData's mic pass, but posted to the main looper so it may be called from another
     * thread. The runnable reads mBeginBean and mWheatMic when it runs, not when posted, so a
     * setData call in between is what it uses.
     */
    public void setNewMic(Map<Integer, String> mWheatMic) {
        handler1.post(new Runnable() {
            @Override
            public void run() {

                if (mBeginBean == null) return;
                for (int index = 0; index < mBeginBean.getMemberList().size(); index++) {

                    if(mBeginBean.getMemberList().get(index).getUserId()!=0) {
                        if (mWheatMic.get(mBeginBean.getMemberList().get(index).getUserId()) != null) {
                            showMic(index, true);
                        } else {
                            showMic(index, false);
                        }
                    }else{
                        showMic(index, false);
                    }
                }
            }
        });
    }

    /**
     * Loads the icon_head image into the three seat avatars and the nine contribution avatars of
     * seats 1 to 3; seat 0's contributor avatars liveFour1 to liveFour3 are left as they are.
     */
    public void iniHeadData() {
        GlideLoader.loader(getContext(),R.mipmap.icon_head,imgsFour2Avatar);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,imgsFour3Avatar);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,imgsFour4Avatar);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimumFour1);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimumFour2);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimumFour3);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimum1);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimum2);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimum3);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimum11);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimum12);
        GlideLoader.loader(getContext(),R.mipmap.icon_head,liveOptimum13);
    }
}
