/*
 * Shows a three-seat live-room panel: seat 0 is the room host, taken from the BeginBean's own user
 * id, and seats 1 and 2 are entries 1 and 2 of its member list. setData stores the bean and sets
 * each seat's mic indicator. For seats 1 and 2 it also fills the avatar, name, VIP badge and SVGA
 * head frame, and for each seat it shows the income with up to three ranked avatars from the
 * matching rank entry. Every click handler wired in iniView reads the stored bean at click time
 * and forwards a user id to the OnConListener, so onClickListener has to be called before clicks
 * arrive. setNewMic and showNewMic update only the mic indicators, which seats 1 and 2 share with
 * the closed state set by setClosedWheat.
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
 * Both constructors inflate the children from one layout resource; setData refreshes all the state
 * held in the fields below.
 */
public class LiveThreeLayoutView extends LinearLayout {

    private LinearLayout linCopy;
    private LinearLayout linCopy2;
    /**
     * Income panels: liveRelatThree belongs to seat 0, liveRelatRanking to seat 1 and
     * liveRelatRanking2 to seat 2; setData hides each one unless that seat's user is found in the
     * rank list.
     */
    private RelativeLayout liveRelatThree, liveRelatRanking,liveRelatRanking2;
    /**
     * SVGA head frames for seat 1 (svga_img) and seat 2 (svga_imgs), shown only when the garland
     * map holds a non-empty value for that user.
     */
    private SVGAImageView svga_img,svga_imgs;
    /**
     * Ranked-avatar thumbnails are liveThree1-3 for seat 0, liveOptimum1-3 for seat 1 and
     * liveOptimum11-13 for seat 2. userMic, userClosed and userClosed1 are the indicators of seats
     * 0, 1 and 2, and imgsTow1-3 fire onClickRose for the same seats.
     */
    private ImageView liveThree1, liveThree2, liveThree3, imgsThreeavatar,imgsThreeavatar2,imgsThreevip,imgsThreevip2,
            liveOptimum1, liveOptimum2, liveOptimum3,liveOptimum11, liveOptimum12, liveOptimum13,userMic,userClosed,userClosed1, imgsTow1, imgsTow2, imgsTow3;

    /**
     * Seat containers for seats 0, 1 and 2, each wired to onClickFrame in iniView.
     */
    private FrameLayout frameThree1, frameThree2, frameThree3;
    private TextView tvAnchorRevenue, tvReplayRevenue,tvReplayRevenue2, tvThreename,tvThreename2;
    /**
     * Garland values keyed by the user id written as a decimal string, so user 1024 is looked up
     * as "1024"; rebuilt on every setData.
     */
    private Map<String, String> mMap;
    /**
     * Last bean given to setData; null until then. While it is null, every click handler,
     * setClosedWheat and setNewMic return without effect.
     */
    private BeginBean mBeginBean;
    /**
     * Static, so all instances share one handler bound to the main looper; setNewMic posts through
     * it so its view updates run on the UI thread whatever thread calls it.
     */
    private static final Handler handler1 = new Handler(Looper.getMainLooper());

    /**
     * Receives the click callbacks and is set through onClickListener. The handlers dereference it
     * whenever their bean and size guards pass, so it must be set before the first such click.
     */
    public OnConListener listener;

    /**
     * Inflates the layout with this view as parent, then binds the children; iniView must run
     * after inflation because findViewById only finds the inflated children.
     */
    public LiveThreeLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_three_layout_view,this);
        iniView();
    }

    /**
     * Constructor used when the view is declared in XML; it keeps the same inflate-then-bind order
     * as the one-argument form.
     */
    public LiveThreeLayoutView(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.live_three_layout_view,this);
        iniView();
    }

    /**
     * Binds every child view and wires all click handlers once. Each handler reads mBeginBean when
     * clicked, so it acts on the latest setData. Each also checks the member-list size first, so
     * get(1) or get(2) cannot go out of range.
     */
    private void iniView(){
        frameThree1 = (FrameLayout) findViewById(R.id.frame_three1);
        frameThree2 = (FrameLayout) findViewById(R.id.frame_three2);
        frameThree3 = findViewById(R.id.frame_three3);
        svga_img = findViewById(R.id.svga_img);
        svga_imgs = findViewById(R.id.svga_imgs);
        liveRelatThree = (RelativeLayout) findViewById(R.id.live_relat_three);
        liveThree1 = (ImageView) findViewById(R.id.live_three_1);
        liveThree2 = (ImageView) findViewById(R.id.live_three_2);
        liveThree3 = (ImageView) findViewById(R.id.live_three_3);
        linCopy = (LinearLayout) findViewById(R.id.lin_copy);
        imgsThreeavatar = (ImageView) findViewById(R.id.imgs_threeavatar);
        imgsThreevip = (ImageView) findViewById(R.id.imgs_threevip);
        tvThreename = (TextView) findViewById(R.id.tv_threename);
        liveRelatRanking = (RelativeLayout) findViewById(R.id.live_relat_ranking);
        liveOptimum1 = (ImageView) findViewById(R.id.live_optimum_1);
        liveOptimum2 = (ImageView) findViewById(R.id.live_optimum_2);
        liveOptimum3 = (ImageView) findViewById(R.id.live_optimum_3);

        linCopy2= (LinearLayout) findViewById(R.id.lin_copy2);
        imgsThreeavatar2 = (ImageView) findViewById(R.id.imgs_threeavatar2);
        imgsThreevip2 = (ImageView) findViewById(R.id.imgs_threevip2);
        tvThreename2 = (TextView) findViewById(R.id.tv_threename2);
        liveRelatRanking2 = (RelativeLayout) findViewById(R.id.live_relat_ranking2);
        liveOptimum11 = (ImageView) findViewById(R.id.live_optimum1_1);
        liveOptimum12 = (ImageView) findViewById(R.id.live_optimum1_2);
        liveOptimum13 = (ImageView) findViewById(R.id.live_optimum1_3);

        userMic = (ImageView) findViewById(R.id.user_mic);
        userClosed= (ImageView) findViewById(R.id.user_closed);
        userClosed1= (ImageView) findViewById(R.id.user_closed1);
        tvAnchorRevenue = (TextView) findViewById(R.id.tv_anchor_revenue);
        tvReplayRevenue = (TextView) findViewById(R.id.tv_replay_revenue);
        tvReplayRevenue2 = (TextView) findViewById(R.id.tv_replay_revenue2);
        imgsTow1 = (ImageView) findViewById(R.id.imgs_tow_1);
        imgsTow2 = (ImageView) findViewById(R.id.imgs_tow_2);
        imgsTow3 = (ImageView) findViewById(R.id.imgs_tow_3);


        // Seat 0 uses the bean's own user id rather than member-list entry 0, and this handler
        // needs no size check because it reads no list entry.
        imgsTow1.setOnClickListener(view -> {
           if (mBeginBean!=null){
               listener.onClickRose(mBeginBean.getUserId());
           }
        });
        imgsTow2.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>1){
                listener.onClickRose(mBeginBean.getMemberList().get(1).getUserId());
            }
        });
        imgsTow3.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>2){
                listener.onClickRose(mBeginBean.getMemberList().get(2).getUserId());
            }
        });
        // Seat 0's income text and panel report the bean's user id but still require a non-empty
        // member list.
        tvAnchorRevenue.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>0){
                listener.onClickByRoom(mBeginBean.getUserId());
            }
        });
        tvReplayRevenue.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>1){
                listener.onClickByRoom(mBeginBean.getMemberList().get(1).getUserId());
            }
        });
        tvReplayRevenue2.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>2){
                listener.onClickByRoom(mBeginBean.getMemberList().get(2).getUserId());
            }
        });

        liveRelatThree.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>0){
                listener.onClickByRoom(mBeginBean.getUserId());
            }
        });
        liveRelatRanking.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>1){
                listener.onClickByRoom(mBeginBean.getMemberList().get(1).getUserId());
            }
        });
        liveRelatRanking2.setOnClickListener(view -> {
            if (mBeginBean!=null&&mBeginBean.getMemberList().size()>2){
                listener.onClickByRoom(mBeginBean.getMemberList().get(2).getUserId());
            }
        });

        // Only seats 1 and 2 have an onClickUser target; seat 0 has none.
        linCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean!=null&&mBeginBean.getMemberList().size()>1){
                    listener.onClickUser(mBeginBean.getMemberList().get(1).getUserId());
                }
            }
        });
        linCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean!=null&&mBeginBean.getMemberList().size()>2){
                    listener.onClickUser(mBeginBean.getMemberList().get(2).getUserId());
                }
            }
        });

        // Seat 0 reports the bean's user id, nickname and avatar; seats 1 and 2 report the member
        // entry's id, nickname and avatar.
        frameThree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean!=null&&mBeginBean.getMemberList().size()>0){
                    listener.onClickFrame(mBeginBean.getUserId(),mBeginBean.getUserNickname(),mBeginBean.getUserAvatar());
                }
            }
        });
        frameThree2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean!=null&&mBeginBean.getMemberList().size()>1){
                    listener.onClickFrame(mBeginBean.getMemberList().get(1).getUserId(),mBeginBean.getMemberList().get(1).getNickname(),mBeginBean.getMemberList().get(1).getAvatar());
                }
            }
        });
        frameThree3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean!=null&&mBeginBean.getMemberList().size()>2){
                    listener.onClickFrame(mBeginBean.getMemberList().get(2).getUserId(),mBeginBean.getMemberList().get(2).getNickname(),mBeginBean.getMemberList().get(2).getAvatar());
                }
            }
        });
    }

    /**
     * Exposes the seat-0 container; seats 1 and 2 have matching getters, and clicks on all three
     * are already wired in iniView.
     */
    public FrameLayout getFrameThree1() {
        return frameThree1;
    }

    public FrameLayout getFrameThree2() {
        return frameThree2;
    }

    public FrameLayout getFrameThree3() {
        return frameThree3;
    }

    /**
     * Stores the callback target, replacing any previous one.
     */
    public void onClickListener(OnConListener listener){
        this.listener =listener;
    }


    /**
     * Replaces the stored bean and refreshes every seat from it; beginBean must be non-null. The
     * map is keyed by user id, and a non-null value turns that seat's indicator on. For example,
     * with map {1024: "x"} and member entry 1 holding id 1024, userClosed becomes visible, while
     * an entry with id 0 is always hidden.
     */
    public void setData(BeginBean beginBean,Map<Integer, String> map) {
        mBeginBean =beginBean;
        // Rebuilt before the empty-list return, so the garland map always matches the newest bean.
        mMap = CommonUtils.parseData(beginBean.getGarlandList());
        // Runs before the empty check; showMic ignores indices above 2, so only the first three
        // entries affect the indicators.
        for (int i = 0; i < beginBean.getMemberList().size(); i++) {
            if (beginBean.getMemberList().get(i).getUserId()!=0){
                if (map.get(beginBean.getMemberList().get(i).getUserId())!=null){
                    showMic(i,true);
                }else {
                    showMic(i,false);
                }
            }else {
                showMic(i,false);
            }
        }
        // With no members nothing else is touched, so names, avatars and income panels keep their
        // previous state.
        if (beginBean.getMemberList().size() == 0){
            return;
        }
        linCopy.setVisibility(VISIBLE);
        linCopy2.setVisibility(VISIBLE);

        // An empty rank list means the inner scan below never runs, so these panels stay hidden
        // for this call.
        if (beginBean.getMemberRankList().size()==0){
            liveRelatThree.setVisibility(INVISIBLE);
            liveRelatRanking.setVisibility(INVISIBLE);
            liveRelatRanking2.setVisibility(INVISIBLE);
        }

        // Only indices 0, 1 and 2 have views. For j of 0 or above 2 the avatar branches are
        // skipped, and for j above 2 the rank scan changes nothing either.
        for (int j = 0; j < beginBean.getMemberList().size(); j++) {
            // Seat 1 gets avatar, nickname, SVGA head frame and VIP badge; seat 0 gets none of
            // these here.
            if (j == 1) {
                GlideLoader.setCirclePicture(getContext(), imgsThreeavatar, beginBean.getMemberList().get(j).getAvatar());
                tvThreename.setText(beginBean.getMemberList().get(j).getNickname());
                // An empty or missing garland value hides the frame with INVISIBLE, which keeps
                // its layout space.
                if (!TextUtils.isEmpty(mMap.get(beginBean.getMemberList().get(j).getUserId() + ""))) {
                    svga_img.setVisibility(VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svga_img, mMap.get(beginBean.getMemberList().get(j).getUserId() + ""));
                } else {
                    svga_img.setVisibility(INVISIBLE);
                }
                // Value 0 hides the badge; 1 and 2 set its image and show it; any other value leaves
                // it unchanged.
                switch (beginBean.getMemberList().get(j).getIsVip()) {
                    case 0:
                        imgsThreevip.setVisibility(GONE);
                        break;
                    case 1:
                        imgsThreevip.setImageResource(R.mipmap.icon_pvip);
                        imgsThreevip.setVisibility(VISIBLE);
                        break;
                    case 2:
                        imgsThreevip.setImageResource(R.mipmap.icon_cjv);
                        imgsThreevip.setVisibility(VISIBLE);
                        break;
                }

            } else if (j == 2) {
                // Seat 2 repeats the seat-1 steps on its own views: imgsThreeavatar2,
                // tvThreename2, svga_imgs and imgsThreevip2.
                GlideLoader.setCirclePicture(getContext(), imgsThreeavatar2, beginBean.getMemberList().get(j).getAvatar());
                tvThreename2.setText(beginBean.getMemberList().get(j).getNickname());
                if (!TextUtils.isEmpty(mMap.get(beginBean.getMemberList().get(j).getUserId() + ""))) {
                    svga_imgs.setVisibility(VISIBLE);
                    SvgaUtils.setHeadPortrait(getContext(), svga_imgs, mMap.get(beginBean.getMemberList().get(j).getUserId() + ""));
                } else {
                    svga_imgs.setVisibility(INVISIBLE);
                }
                switch (beginBean.getMemberList().get(j).getIsVip()) {
                    case 0:
                        imgsThreevip2.setVisibility(GONE);
                        break;
                    case 1:
                        imgsThreevip2.setImageResource(R.mipmap.icon_pvip);
                        imgsThreevip2.setVisibility(VISIBLE);
                        break;
                    case 2:
                        imgsThreevip2.setImageResource(R.mipmap.icon_cjv);
                        imgsThreevip2.setVisibility(VISIBLE);
                        break;
                }

            }
            // Scans the rank list for this seat's user and stops at the first match. Each
            // non-matching entry before it hides the seat's panel and, for seats 1 and 2, resets
            // the income to "0"; a later match shows the panel again. With rank ids [7, 9] and
            // seat 1 holding 9, i=0 hides the panel and writes "0", then i=1 shows it with user
            // 9's income.
            for (int i = 0; i < beginBean.getMemberRankList().size(); i++) {
                // Compared with equals, so boxed ids of equal value match whatever instance they
                // are.
                if (beginBean.getMemberList().get(j).getUserId().equals(beginBean.getMemberRankList().get(i).getUserId())) {
                    if (j == 1) {
                        liveRelatRanking.setVisibility(VISIBLE);
                        tvReplayRevenue.setText(beginBean.getMemberRankList().get(i).getIncome());
                        // Rank-list size picks how many thumbnails are filled: 3 fills all, 2
                        // hides the third, 1 hides the second and third, and 0 hides the whole
                        // panel even though the user matched. A size above 3 matches no case,
                        // leaving the panel visible with the thumbnails from the previous call.
                        switch (beginBean.getMemberRankList().get(i).getRankList().size()) {
                            case 3:
                                GlideLoader.setCirclePicture(getContext(), liveOptimum1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveOptimum2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveOptimum3, beginBean.getMemberRankList().get(i).getRankList().get(2).getAvatar());
                                liveOptimum1.setVisibility(VISIBLE);
                                liveOptimum2.setVisibility(VISIBLE);
                                liveOptimum3.setVisibility(VISIBLE);
                                break;
                            case 2:
                                GlideLoader.setCirclePicture(getContext(), liveOptimum1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveOptimum2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                liveOptimum1.setVisibility(VISIBLE);
                                liveOptimum2.setVisibility(VISIBLE);
                                liveOptimum3.setVisibility(INVISIBLE);
                                break;
                            case 1:
                                GlideLoader.setCirclePicture(getContext(), liveOptimum1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                liveOptimum2.setVisibility(INVISIBLE);
                                liveOptimum3.setVisibility(INVISIBLE);
                                break;
                            case 0:
                                liveRelatRanking.setVisibility(INVISIBLE);
                                break;
                        }
                    } else if (j == 0) {
                        liveRelatThree.setVisibility(VISIBLE);
                        tvAnchorRevenue.setText(beginBean.getMemberRankList().get(i).getIncome());
                        switch (beginBean.getMemberRankList().get(i).getRankList().size()) {
                            case 3:
                                GlideLoader.setCirclePicture(getContext(), liveThree1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveThree2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveThree3, beginBean.getMemberRankList().get(i).getRankList().get(2).getAvatar());
                                liveThree1.setVisibility(VISIBLE);
                                liveThree2.setVisibility(VISIBLE);
                                liveThree3.setVisibility(VISIBLE);
                                break;
                            case 2:
                                GlideLoader.setCirclePicture(getContext(), liveThree1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveThree2, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                liveThree1.setVisibility(VISIBLE);
                                liveThree2.setVisibility(VISIBLE);
                                liveThree3.setVisibility(INVISIBLE);
                                break;
                            case 1:
                                GlideLoader.setCirclePicture(getContext(), liveThree1, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                liveThree1.setVisibility(VISIBLE);
                                liveThree2.setVisibility(INVISIBLE);
                                liveThree3.setVisibility(INVISIBLE);
                                break;
                            case 0:
                                liveRelatThree.setVisibility(INVISIBLE);
                                break;
                        }
                    }else if (j == 2) {
                        // Seat 2 mirrors seat 1, using liveRelatRanking2, tvReplayRevenue2 and
                        // thumbnails liveOptimum11 to 13.
                        liveRelatRanking2.setVisibility(VISIBLE);
                        tvReplayRevenue2.setText(beginBean.getMemberRankList().get(i).getIncome());
                        switch (beginBean.getMemberRankList().get(i).getRankList().size()) {
                            case 3:
                                GlideLoader.setCirclePicture(getContext(), liveOptimum11, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveOptimum12, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveOptimum13, beginBean.getMemberRankList().get(i).getRankList().get(2).getAvatar());
                                liveOptimum11.setVisibility(VISIBLE);
                                liveOptimum12.setVisibility(VISIBLE);
                                liveOptimum13.setVisibility(VISIBLE);
                                break;
                            case 2:
                                GlideLoader.setCirclePicture(getContext(), liveOptimum11, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                GlideLoader.setCirclePicture(getContext(), liveOptimum12, beginBean.getMemberRankList().get(i).getRankList().get(1).getAvatar());
                                liveOptimum11.setVisibility(VISIBLE);
                                liveOptimum12.setVisibility(VISIBLE);
                                liveOptimum13.setVisibility(INVISIBLE);
                                break;
                            case 1:
                                GlideLoader.setCirclePicture(getContext(), liveOptimum11, beginBean.getMemberRankList().get(i).getRankList().get(0).getAvatar());
                                liveOptimum12.setVisibility(INVISIBLE);
                                liveOptimum13.setVisibility(INVISIBLE);
                                break;
                            case 0:
                                liveRelatRanking2.setVisibility(INVISIBLE);
                                break;
                        }
                    }
                    // Ends the scan at the first match, so later non-matching entries cannot hide
                    // the panel again.
                    break;
                } else {
                    if (j == 1) {
                        liveRelatRanking.setVisibility(INVISIBLE);
                        tvReplayRevenue.setText("0");
                    } else if (j == 0) {
                        // Seat 0 only hides its panel on a non-match; tvAnchorRevenue keeps its
                        // last text.
                        liveRelatThree.setVisibility(INVISIBLE);
                    }else if (j == 2) {
                        liveRelatRanking2.setVisibility(INVISIBLE);
                        tvReplayRevenue2.setText("0");
                    }

                }
            }
        }
    }

    /**
     * Sets the bottom margin of seat 0's income panel in pixels by writing into the existing
     * params object, which takes effect on the next layout pass. The cast means the panel's parent
     * must supply MarginLayoutParams.
     */
    public void setLayout(int heights) {
        MarginLayoutParams mlp = (MarginLayoutParams) liveRelatThree.getLayoutParams();
        mlp.bottomMargin = heights;
    }

    /**
     * Shows or hides the closed indicator of the seat whose member has user id id, comparing the
     * boxed int with equals. Seat 1 uses userClosed and seat 2 userClosed1, the same views showMic
     * drives, so whichever of the two runs last decides their visibility. A match at seat 0
     * changes nothing, the loop returns at the first match, and no match means no change.
     */
    public void setClosedWheat(int id,boolean value){
        if (mBeginBean==null){
            return;
        }
        for (int i = 0; i <mBeginBean.getMemberList().size() ; i++) {
            if (mBeginBean.getMemberList().get(i).getUserId().equals(id)){
                switch (i){
                    case 1:
                        if (value){
                            userClosed.setVisibility(View.VISIBLE);
                        }else {
                            userClosed.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (value){
                            userClosed1.setVisibility(View.VISIBLE);
                        }else {
                            userClosed1.setVisibility(View.GONE);
                        }
                        break;
                }
                return;
            }
        }
    }

    /**
     * Shows or hides the mic indicator of the member at the given seat index (0..2).
     */
    private void showMic(int id, boolean show){
        if (show){
            switch (id){
                case 0:
                    userMic.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    userClosed.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    userClosed1.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            switch (id){
                case 0:
                    userMic.setVisibility(View.GONE);
                    break;
                case 1:
                    userClosed.setVisibility(View.GONE);
                    break;
                case 2:
                    userClosed1.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Public form of showMic with the same seat mapping; any id other than 0, 1 or 2 is ignored.
     * Unlike setNewMic it does not post to the main thread, so callers must already be on it.
     */
    public void showNewMic(int id, boolean show){
        switch (id){
            case 0:
                userMic.setVisibility(show?View.VISIBLE:View.GONE);
                break;
            case 1:
                userClosed.setVisibility(show?View.VISIBLE:View.GONE);
                break;
            case 2:
                userClosed1.setVisibility(show?View.VISIBLE:View.GONE);
                break;
        }
    }

    /**
     * Re-applies the mic indicators from map with the same rules as setData, but posted to the
     * main looper so it can be called from any thread. The bean is read when the runnable runs,
     * not when it is posted, so a setData that lands in between is the one used.
     */
    public void setNewMic(Map<Integer,String> map){
        handler1.post(new Runnable() {
            @Override
            public void run() {
                // A call made before any setData does nothing.
                if (mBeginBean==null){
                    return;
                }
                for (int j = 0; j < mBeginBean.getMemberList().size(); j++) {
                    if (mBeginBean.getMemberList().get(j).getUserId()!=0){
                        if (map.get(mBeginBean.getMemberList().get(j).getUserId())!=null){
                            showMic(j,true);
                        }else {
                            showMic(j,false);
                        }
                    }else {
                        showMic(j,false);
                    }
                }
            }
        });

    }


    /**
     * Loads the placeholder head image into both member avatars and the six seat-1 and seat-2
     * thumbnails; seat 0's liveThree thumbnails and the income texts are left as they are.
     */
    public void iniHeadData() {
        GlideLoader.loader(getContext(), R.mipmap.icon_head, imgsThreeavatar);
        GlideLoader.loader(getContext(), R.mipmap.icon_head, imgsThreeavatar2);
        GlideLoader.loader(getContext(), R.mipmap.icon_head, liveOptimum1);
        GlideLoader.loader(getContext(), R.mipmap.icon_head, liveOptimum2);
        GlideLoader.loader(getContext(), R.mipmap.icon_head, liveOptimum3);
        GlideLoader.loader(getContext(), R.mipmap.icon_head, liveOptimum11);
        GlideLoader.loader(getContext(), R.mipmap.icon_head, liveOptimum12);
        GlideLoader.loader(getContext(), R.mipmap.icon_head, liveOptimum13);
    }

    /**
     * Callbacks fired by the handlers in iniView: onClickByRoom from the income texts and panels,
     * onClickRose from imgsTow1-3, onClickUser from linCopy and linCopy2, and onClickFrame from
     * the seat containers.
     */
    public interface OnConListener{
        void onClickByRoom(int userId);
        void onClickRose(int userId);
        void onClickUser(int userId);
        void onClickFrame(int userId, String nickName,String avatar);
    }
}
