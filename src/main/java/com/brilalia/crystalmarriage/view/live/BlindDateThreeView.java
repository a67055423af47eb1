/*
 * Keeps a three-seat live-room layout in step with a RoomQueryBean snapshot. It shows seat frames,
 * mic-closed badges, a horizontal chat strip, per-seat ranking avatars with income text, name and
 * VIP rows and per-user SVGA animations. A host screen registers an OnConListener through
 * onClickListener before taps arrive, because every click handler calls it directly, then calls
 * setData with the room snapshot and a map of closed-mic user ids. Later, setNewMic and
 * setLiveAudioStates post to the main looper to refresh badges and speaking flags against the
 * stored snapshot and adapter data. Seat frames are exposed by getters so callers can add
 * children, which setData clears for empty seats 1 and 2.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.api.report.RCRTCLiveAudioState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.ui.adapter.BlindDateAadapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相亲视频布局
 */
public class BlindDateThreeView extends LinearLayout {

    /**
     * Horizontal list backed by mAdapter; its rows are the room's chat list entries, and their
     * closed-mic and speaking flags are updated in place.
     */
    private RecyclerView recyGuest;
    private BlindDateAadapter mAdapter;
    /**
     * Receives every tap from this view; it is set through onClickListener, and a later call
     * replaces the earlier listener.
     */
    public OnConListener listener;
    /**
     * Seat containers for seats 0, 1 and 2 in member-list order; seat 0's tap reports the room
     * bean's own user, not memberList.get(0).
     */
    private FrameLayout frameThree1;
    private FrameLayout frameThree2;
    private FrameLayout frameThree3;
    /**
     * Last snapshot passed to setData; click handlers and setNewMic read it when they run and do
     * nothing while it is still null.
     */
    private RoomQueryBean mRoomQueryBean;
    /**
     * Placeholders shown when seat 1 (imgMan) or seat 2 (imgWoman) has user id 0, and hidden when
     * the seat is occupied.
     */
    private ImageView imgMan;
    private ImageView imgWoman;
    /**
     * Mic-closed badges for seats 0, 1 and 2; showMic and showNewMic make a badge VISIBLE when the
     * mic is closed and GONE otherwise.
     */
    private ImageView userClo;
    private ImageView userClosed;
    private ImageView userClosed1;
    /**
     * Animation views for seats 1 and 2; each is shown only when mMap has a non-empty entry for
     * that seat's user id, and is otherwise made INVISIBLE so the layout keeps its space.
     */
    private SVGAImageView svga_img;
    private SVGAImageView svga_imgs;

    /**
     * Seat 0 ranking strip: up to three avatars in liveThree1..3, with income text in
     * tvAnchorRevenue; tapping the strip or the text opens the room of the room bean's user.
     */
    private RelativeLayout liveRelatThree;
    private ImageView liveThree1;
    private ImageView liveThree2;
    private ImageView liveThree3;
    private TextView tvAnchorRevenue;
    /**
     * Seat 1 avatar, VIP badge and nickname row; a tap reports member 1 through onClickUser.
     */
    private LinearLayout linCopy;
    private ImageView imgsThreeavatar;
    private ImageView imgsThreevip;
    private TextView tvThreename;

    /**
     * Seat 1 ranking strip with avatars liveOptimum1..3 and income text tvReplayRevenue.
     */
    private RelativeLayout liveRelatRanking;
    private ImageView liveOptimum1;
    private ImageView liveOptimum2;
    private ImageView liveOptimum3;
    private TextView tvReplayRevenue;
    /**
     * Seat 2 counterparts of the seat 1 row and strip: linCopy2 row, liveRelatRanking2 strip,
     * avatars liveOptimum11..13 and income text tvReplayRevenue2.
     */
    private LinearLayout linCopy2;
    private ImageView imgsThreeavatar2;
    private ImageView imgsThreevip2;
    private TextView tvThreename2;
    private RelativeLayout liveRelatRanking2;
    private ImageView liveOptimum11;
    private ImageView liveOptimum12;
    private ImageView liveOptimum13;
    private TextView tvReplayRevenue2;

    /**
     * Per-seat buttons marked 应援团 that report a seat's user id through onClickRose; buttons 2 and
     * 3 are hidden while their seat is empty.
     */
    private ImageView imgsTow1;
    private ImageView imgsTow2;
    private ImageView imgsTow3;

    /**
     * Animation resources keyed by user id as a decimal string, rebuilt from getGarland_list on
     * each setData and read only by the seat 1 and 2 blocks.
     */
    private Map<String, String> mMap;
    /**
     * The parameters of setData and setNewMic have the same name, so those methods read the
     * caller's map rather than this field.
     */
    private Map<Integer, String> mWheatMic = new HashMap<>();//闭麦用户
    /**
     * Static handlers bound to the main looper and shared by every instance; posting through them
     * runs updates on the UI thread whatever thread the caller uses.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Handler handler1 = new Handler(Looper.getMainLooper());

    /**
     * Inflating with this as root attaches the layout's children directly to this LinearLayout, so
     * iniView can find them by id right away.
     */
    public BlindDateThreeView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.blind_date_three_layout_view, this);
        iniView();
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML.
     */
    public BlindDateThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.blind_date_three_layout_view, this);
        iniView();
    }

    /**
     * Binds every child view, then wires the chat adapter and all click handlers; handlers read
     * mRoomQueryBean at tap time, so they follow the latest setData without being rewired.
     */
    private void iniView() {
        recyGuest = findViewById(R.id.recy_guest);
        svga_img = findViewById(R.id.svga_img);
        svga_imgs = findViewById(R.id.svga_imgs);
        frameThree1 = findViewById(R.id.frame_three1);
        frameThree2 = findViewById(R.id.frame_three2);
        frameThree3 = findViewById(R.id.frame_three3);
        imgMan = findViewById(R.id.img_man);
        imgWoman = findViewById(R.id.img_woman);
        userClo = findViewById(R.id.user_mic);
        userClosed = findViewById(R.id.user_mic1);
        userClosed1 = findViewById(R.id.user_mic2);

        liveRelatThree = findViewById(R.id.live_relat_three);
        liveThree1 = findViewById(R.id.live_three_1);
        liveThree2 = findViewById(R.id.live_three_2);
        liveThree3 = findViewById(R.id.live_three_3);
        linCopy = findViewById(R.id.lin_copy);
        imgsThreeavatar = findViewById(R.id.imgs_threeavatar);
        imgsThreevip = findViewById(R.id.imgs_threevip);
        tvThreename = findViewById(R.id.tv_threename);

        liveRelatRanking = findViewById(R.id.live_relat_ranking);
        liveOptimum1 = findViewById(R.id.live_optimum_1);
        liveOptimum2 = findViewById(R.id.live_optimum_2);
        liveOptimum3 = findViewById(R.id.live_optimum_3);
        linCopy2 = findViewById(R.id.lin_copy2);
        imgsThreeavatar2 = findViewById(R.id.imgs_threeavatar2);
        imgsThreevip2 = findViewById(R.id.imgs_threevip2);
        tvThreename2 = findViewById(R.id.tv_threename2);
        liveRelatRanking2 = findViewById(R.id.live_relat_ranking2);
        liveOptimum11 = findViewById(R.id.live_optimum1_1);
        liveOptimum12 = findViewById(R.id.live_optimum1_2);
        liveOptimum13 = findViewById(R.id.live_optimum1_3);
        tvAnchorRevenue = findViewById(R.id.tv_anchor_revenue);
        tvReplayRevenue = findViewById(R.id.tv_replay_revenue);
        tvReplayRevenue2 = findViewById(R.id.tv_replay_revenue2);

        imgsTow1 = findViewById(R.id.imgs_tow_1);
        imgsTow2 = findViewById(R.id.imgs_tow_2);
        imgsTow3 = findViewById(R.id.imgs_tow_3);

        // Horizontal, not reversed: chat entries run left to right in list order.
        recyGuest.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Starting from an empty list means getData is non-null before the first setData, so the
        // count loops in setData and setLiveAudioStates have a list to iterate.
        mAdapter = new BlindDateAadapter(new ArrayList<>());
        recyGuest.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A null entry at the tapped position is skipped; otherwise the entry and its
                // position go to onClickItme.
                if (mAdapter.getData().get(position) != null) {
                    listener.onClickItme(mAdapter.getData().get(position), position);
                }
            }
        });

        //应援团
        imgsTow1.setOnClickListener(view -> {
            // Seat 0's support button uses the room bean's own user id and needs no member-list
            // size check.
            if (mRoomQueryBean != null) {
                listener.onClickRose(mRoomQueryBean.getUserId());
            }
        });
        imgsTow2.setOnClickListener(view -> {
            if (mRoomQueryBean != null) {
                // The size check guards index 1: with a member list of size 1, tapping this button
                // does nothing.
                if (mRoomQueryBean.getMemberList().size() > 1) {
                    listener.onClickRose(mRoomQueryBean.getMemberList().get(1).getUserId());
                }
            }
        });
        imgsTow3.setOnClickListener(view -> {
            if (mRoomQueryBean != null) {
                if (mRoomQueryBean.getMemberList().size() > 2) {
                    listener.onClickRose(mRoomQueryBean.getMemberList().get(2).getUserId());
                }
            }
        });


        //点击进入主播房
        tvAnchorRevenue.setOnClickListener(view -> {
            // Requires at least one member, but opens the room of the room bean's user rather than
            // of memberList.get(0).
            if (mRoomQueryBean != null) {
                if (mRoomQueryBean.getMemberList().size() > 0) {
                    listener.onClickByRoom(mRoomQueryBean.getUserId());
                }
            }
        });
        tvReplayRevenue.setOnClickListener(view -> {
            if (mRoomQueryBean != null) {
                if (mRoomQueryBean.getMemberList().size() > 1) {
                    listener.onClickByRoom(mRoomQueryBean.getMemberList().get(1).getUserId());
                }
            }
        });
        tvReplayRevenue2.setOnClickListener(view -> {
            if (mRoomQueryBean != null) {
                if (mRoomQueryBean.getMemberList().size() > 2) {
                    listener.onClickByRoom(mRoomQueryBean.getMemberList().get(2).getUserId());
                }
            }
        });

        //排行榜进入主播房
        liveRelatThree.setOnClickListener(view -> {
            if (mRoomQueryBean != null) {
                if (mRoomQueryBean.getMemberList().size() > 0) {
                    listener.onClickByRoom(mRoomQueryBean.getUserId());
                }
            }
        });
        liveRelatRanking.setOnClickListener(view -> {
            if (mRoomQueryBean != null) {
                if (mRoomQueryBean.getMemberList().size() > 1) {
                    listener.onClickByRoom(mRoomQueryBean.getMemberList().get(1).getUserId());
                }
            }
        });
        liveRelatRanking2.setOnClickListener(view -> {
            if (mRoomQueryBean != null) {
                if (mRoomQueryBean.getMemberList().size() > 2) {
                    listener.onClickByRoom(mRoomQueryBean.getMemberList().get(2).getUserId());
                }
            }
        });
        // User id 0 marks an empty seat, the same test setData uses; this handler reads index 1
        // without a size check.
        linCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRoomQueryBean != null) {
                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                        listener.onClickUser(mRoomQueryBean.getMemberList().get(1).getUserId());
                    }
                }
            }
        });
        linCopy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRoomQueryBean != null) {
                    if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                        listener.onClickUser(mRoomQueryBean.getMemberList().get(2).getUserId());
                    }
                }
            }
        });

        // Seat 0's frame reports the room bean's id, nickname and avatar, while frames 2 and 3
        // report member 1 and member 2.
        frameThree1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRoomQueryBean != null) {
                    if (mRoomQueryBean.getMemberList().size() > 0) {
                        listener.onClickFrame(mRoomQueryBean.getUserId(), mRoomQueryBean.getNickname(), mRoomQueryBean.getAvatar());
                    }
                }
            }
        });
        frameThree2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRoomQueryBean != null) {
                    if (mRoomQueryBean.getMemberList().get(1).getUserId() != 0) {
                        listener.onClickFrame(mRoomQueryBean.getMemberList().get(1).getUserId(),
                                mRoomQueryBean.getMemberList().get(1).getNickname(), mRoomQueryBean.getMemberList().get(1).getAvatar());
                    }
                }
            }
        });
        frameThree3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRoomQueryBean != null) {
                    if (mRoomQueryBean.getMemberList().get(2).getUserId() != 0) {
                        listener.onClickFrame(mRoomQueryBean.getMemberList().get(2).getUserId(),
                                mRoomQueryBean.getMemberList().get(2).getNickname(), mRoomQueryBean.getMemberList().get(2).getAvatar());
                    }
                }
            }
        });
    }

    /**
     * Returns the seat 0 container; setData never clears it, unlike frames 2 and 3.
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
     * Must be called before any tap reaches a handler, since handlers invoke the listener
     * directly.
     */
    public void onClickListener(OnConListener listener) {
        this.listener = listener;
    }

    /**
     * Runs in a fixed order: store the snapshot, refresh chat rows, parse mMap, set badges, flag
     * chat rows, fill seats 1 and 2, then ranking strips. mMap must be parsed before the seat
     * blocks read it, and the member list needs at least three entries because indices 1 and 2 are
     * read directly.
     */
    public void setData(RoomQueryBean model, Map<Integer, String> mWheatMic) {
        mRoomQueryBean = model;
        // setNewInstance is used only if the adapter has no list; otherwise setList replaces its
        // contents with the new chat list.
        if (mAdapter.getData() == null) {
            mAdapter.setNewInstance(model.getChatList());
        } else {
            mAdapter.setList(model.getChatList());
        }
        //座驾
        mMap = CommonUtils.parseData(model.getGarland_list());
        // Example: closed map {1001:"x"} with member ids [1001, 0, 1002] shows seat 0's badge and
        // hides seats 1 and 2; id 0 always hides the badge.
        for (int i = 0; i < model.getMemberList().size(); i++) {
            if (model.getMemberList().get(i).getUserId() != 0) {
                if (mWheatMic.get(model.getMemberList().get(i).getUserId()) != null) {
                    showMic(i, true);
                } else {
                    showMic(i, false);
                }
            } else {
                showMic(i, false);
            }
        }
        //聊天区域
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getUserId() != 0) {
                if (mWheatMic.get(mAdapter.getData().get(i).getUserId()) != null) {
                    mAdapter.getData().get(i).setClosedWheat(true);
                } else {
                    mAdapter.getData().get(i).setClosedWheat(false);
                }
            } else {
                mAdapter.getData().get(i).setClosedWheat(false);
            }
            mAdapter.notifyDataSetChanged();
        }

        // An occupied seat 1 shows its frame, row, income text and support button and hides the
        // imgMan placeholder; an empty one does the reverse.
        if (model.getMemberList().get(1).getUserId() != 0) {
            tvReplayRevenue.setVisibility(View.VISIBLE);
            imgsTow2.setVisibility(View.VISIBLE);
            linCopy.setVisibility(View.VISIBLE);
            frameThree2.setVisibility(View.VISIBLE);
            imgMan.setVisibility(View.GONE);
            GlideLoader.setCirclePicture(getContext(), imgsThreeavatar, model.getMemberList().get(1).getAvatar());
            tvThreename.setText(model.getMemberList().get(1).getNickname());
            //1号麦位座驾
            if (!TextUtils.isEmpty(mMap.get(String.valueOf(model.getMemberList().get(1).getUserId())))) {
                svga_img.setVisibility(View.VISIBLE);
                SvgaUtils.setHeadPortrait(getContext(), svga_img, mMap.get(String.valueOf(model.getMemberList().get(1).getUserId())));
            } else {
                svga_img.setVisibility(View.INVISIBLE);
            }
            //1号麦位VIP标识
            int isVip = model.getMemberList().get(1).getIsVip();
            // 0 hides the badge and 1 or 2 pick an icon; any other value leaves the badge as the
            // previous setData left it.
            switch (isVip) {
                case 0:
                    imgsThreevip.setVisibility(View.GONE);
                    break;
                case 1:
                    imgsThreevip.setVisibility(View.VISIBLE);
                    imgsThreevip.setImageResource(R.mipmap.icon_pvip);
                    break;
                case 2:
                    imgsThreevip.setVisibility(View.VISIBLE);
                    imgsThreevip.setImageResource(R.mipmap.icon_cjv);
                    break;
            }
        } else {
            // Drops whatever the caller placed in the frame, so a seat that becomes occupied again
            // needs its content added afresh.
            frameThree2.removeAllViews();
            frameThree2.setVisibility(View.GONE);
            linCopy.setVisibility(View.GONE);
            imgMan.setVisibility(View.VISIBLE);

            tvReplayRevenue.setVisibility(View.GONE);
            imgsTow2.setVisibility(View.GONE);
        }
        // Seat 2 follows the same rules as seat 1, using the imgWoman placeholder, linCopy2 and
        // svga_imgs.
        if (model.getMemberList().get(2).getUserId() != 0) {
            tvReplayRevenue2.setVisibility(View.VISIBLE);
            imgsTow3.setVisibility(View.VISIBLE);
            linCopy2.setVisibility(View.VISIBLE);
            imgWoman.setVisibility(View.GONE);
            frameThree3.setVisibility(View.VISIBLE);
            GlideLoader.setCirclePicture(getContext(), imgsThreeavatar2, model.getMemberList().get(2).getAvatar());
            tvThreename2.setText(model.getMemberList().get(2).getNickname());
            //2号麦位座驾
            if (!TextUtils.isEmpty(mMap.get(String.valueOf(model.getMemberList().get(2).getUserId())))) {
                svga_imgs.setVisibility(View.VISIBLE);
                SvgaUtils.setHeadPortrait(getContext(), svga_imgs, mMap.get(String.valueOf(model.getMemberList().get(2).getUserId())));
            } else {
                svga_imgs.setVisibility(View.INVISIBLE);
            }
            //2号麦位VIP标识
            int isVip1 = model.getMemberList().get(2).getIsVip();
            switch (isVip1) {
                case 0:
                    imgsThreevip2.setVisibility(View.GONE);
                    break;
                case 1:
                    imgsThreevip2.setVisibility(View.VISIBLE);
                    imgsThreevip2.setImageResource(R.mipmap.icon_pvip);
                    break;
                case 2:
                    imgsThreevip2.setVisibility(View.VISIBLE);
                    imgsThreevip2.setImageResource(R.mipmap.icon_cjv);
                    break;
            }
        } else {
            frameThree3.removeAllViews();
            frameThree3.setVisibility(View.GONE);
            linCopy2.setVisibility(View.GONE);
            imgWoman.setVisibility(View.VISIBLE);

            tvReplayRevenue2.setVisibility(View.GONE);
            imgsTow3.setVisibility(View.GONE);
        }
        //实时榜单
        for (int i = 0; i < model.getMemberList().size(); i++) {
            for (int j = 0; j < model.getMemberRanking().size(); j++) {
                // Boxed ids are compared with equals, so values outside the Integer cache still
                // match.
                if (model.getMemberList().get(i).getUserId().equals(model.getMemberRanking().get(j).getUserId())) {
                    switch (i) {
                        case 0:
                            liveRelatThree.setVisibility(View.VISIBLE);
                            tvAnchorRevenue.setText(model.getMemberRanking().get(j).getIncome());
                            // The rank list size picks how many avatars to fill: 0 hides the whole
                            // strip, 1 to 3 fill that many slots and hide the rest, and a larger
                            // size matches no case and leaves the avatars as they were.
                            int anchorUserId = model.getMemberRanking().get(j).getRankList().size();
                            switch (anchorUserId) {
                                case 0:
                                    liveRelatThree.setVisibility(View.INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveThree1, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    liveThree1.setVisibility(View.VISIBLE);
                                    liveThree2.setVisibility(View.INVISIBLE);
                                    liveThree3.setVisibility(View.INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveThree1, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveThree2, model.getMemberRanking().get(j).getRankList().get(1).getAvatar());
                                    liveThree1.setVisibility(View.VISIBLE);
                                    liveThree2.setVisibility(View.VISIBLE);
                                    liveThree3.setVisibility(View.INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveThree1, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveThree2, model.getMemberRanking().get(j).getRankList().get(1).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveThree3, model.getMemberRanking().get(j).getRankList().get(2).getAvatar());
                                    liveThree1.setVisibility(View.VISIBLE);
                                    liveThree2.setVisibility(View.VISIBLE);
                                    liveThree3.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        case 1:
                            liveRelatRanking.setVisibility(View.VISIBLE);
                            // Seat 1's income is written into tvReplayRevenue, the same view whose
                            // tap opens member 1's room.
                            tvReplayRevenue.setText(model.getMemberRanking().get(j).getIncome());
                            int userId = model.getMemberRanking().get(j).getRankList().size();
                            switch (userId) {
                                case 0:
                                    liveRelatRanking.setVisibility(View.INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    liveOptimum2.setVisibility(View.INVISIBLE);
                                    liveOptimum3.setVisibility(View.INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum2, model.getMemberRanking().get(j).getRankList().get(1).getAvatar());
                                    liveOptimum1.setVisibility(View.VISIBLE);
                                    liveOptimum2.setVisibility(View.VISIBLE);
                                    liveOptimum3.setVisibility(View.INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum1, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum2, model.getMemberRanking().get(j).getRankList().get(1).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum3, model.getMemberRanking().get(j).getRankList().get(2).getAvatar());
                                    liveOptimum1.setVisibility(View.VISIBLE);
                                    liveOptimum2.setVisibility(View.VISIBLE);
                                    liveOptimum3.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        case 2:
                            liveRelatRanking2.setVisibility(View.VISIBLE);
                            // Seat 2's income goes into tvReplayRevenue2, which setData hides
                            // while seat 2 is empty even if the strip is shown.
                            tvReplayRevenue2.setText(model.getMemberRanking().get(j).getIncome());
                            int anchorUserId1 = model.getMemberRanking().get(j).getRankList().size();
                            switch (anchorUserId1) {
                                case 0:
                                    liveRelatRanking2.setVisibility(View.INVISIBLE);
                                    break;
                                case 1:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum11, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    liveOptimum12.setVisibility(View.INVISIBLE);
                                    liveOptimum13.setVisibility(View.INVISIBLE);
                                    break;
                                case 2:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum11, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum12, model.getMemberRanking().get(j).getRankList().get(1).getAvatar());
                                    liveOptimum11.setVisibility(View.VISIBLE);
                                    liveOptimum12.setVisibility(View.VISIBLE);
                                    liveOptimum13.setVisibility(View.INVISIBLE);
                                    break;
                                case 3:
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum11, model.getMemberRanking().get(j).getRankList().get(0).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum12, model.getMemberRanking().get(j).getRankList().get(1).getAvatar());
                                    GlideLoader.setCirclePicture(getContext(), liveOptimum13, model.getMemberRanking().get(j).getRankList().get(2).getAvatar());
                                    liveOptimum11.setVisibility(View.VISIBLE);
                                    liveOptimum12.setVisibility(View.VISIBLE);
                                    liveOptimum13.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    // Ends the scan at the first match, so a later duplicate entry for the same
                    // user is ignored.
                    break;
                } else {
                    //未匹配的榜单先隐藏
                    switch (i) {
                        case 0:
                            liveRelatThree.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            liveRelatRanking.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            liveRelatRanking2.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * seatIndex is the seat (0 to 2) and micClosed means the mic is closed. Other indexes are ignored.
     */
    private void showMic(int seatIndex, boolean micClosed) {
        // Only seats 0, 1 and 2 have badges; setData and setNewMic call this for each member
        // index, so indexes past 2 are ignored.
        switch (seatIndex) {
            case 0:
                if (!micClosed) {
                    userClo.setVisibility(View.GONE);
                } else {
                    userClo.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (!micClosed) {
                    userClosed.setVisibility(View.GONE);
                } else {
                    userClosed.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (!micClosed) {
                    userClosed1.setVisibility(View.GONE);
                } else {
                    userClosed1.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Public twin of showMic with the same seat mapping, for callers pushing a single seat's mic
     * change without a full map.
     */
    public void showNewMic(int seatIndex, boolean micClosed) {
        switch (seatIndex) {
            case 0:
                userClo.setVisibility(!micClosed ? View.GONE : View.VISIBLE);
                break;
            case 1:
                userClosed.setVisibility(!micClosed ? View.GONE : View.VISIBLE);
                break;
            case 2:
                userClosed1.setVisibility(!micClosed ? View.GONE : View.VISIBLE);
                break;
        }
    }

    //语音高亮
    public void setLiveAudioStates(List<RCRTCLiveAudioState> audioStates) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).getUserId() != 0) {
                            for (int u = 0; u < audioStates.size(); u++) {
                                if (mAdapter.getData().get(i).getUserId().equals(Integer.parseInt(audioStates.get(u).userId))) {
                                    if (audioStates.get(u).audioLevel > 0) {
                                        mAdapter.getData().get(i).setSpeaking(true);
                                    } else {
                                        mAdapter.getData().get(i).setSpeaking(false);
                                    }
                                    // Redraws the list once per matched row, then stops searching
                                    // states for that row.
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Repeats setData's badge and chat-row flag steps, but inside a posted runnable, against the
     * stored snapshot and current adapter rows.
     */
    public void setNewMic(Map<Integer, String> mWheatMic) {
        handler1.post(new Runnable() {
            @Override
            public void run() {
                // Returns early before the first setData, because the seat loop needs the member
                // list; the map is read when the runnable runs, so changes the caller makes before
                // then are seen.
                if (mRoomQueryBean == null) return;
                for (int i = 0; i < mRoomQueryBean.getMemberList().size(); i++) {
                    if (mRoomQueryBean.getMemberList().get(i).getUserId() != 0) {
                        if (mWheatMic.get(mRoomQueryBean.getMemberList().get(i).getUserId()) != null) {
                            showMic(i, true);
                        } else {
                            showMic(i, false);
                        }
                    } else {
                        showMic(i, false);
                    }
                }
                // Rows are matched by their own user id, so a closed mic is flagged in the chat
                // strip even when that user is not seated.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getUserId() != 0) {
                        if (mWheatMic.get(mAdapter.getData().get(i).getUserId()) != null) {
                            mAdapter.getData().get(i).setClosedWheat(true);
                        } else {
                            mAdapter.getData().get(i).setClosedWheat(false);
                        }
                    } else {
                        mAdapter.getData().get(i).setClosedWheat(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * onClickByRoom comes from income texts and ranking strips, onClickItme from chat rows,
     * onClickFrame from seat frames with id, nickname and avatar, onClickUser from the seat 1 and
     * 2 name rows, and onClickRose from the support buttons.
     */
    public interface OnConListener {
        void onClickByRoom(int userId);

        void onClickItme(RoomQueryBean.ChatListDTO chatListDTO, int pos);

        void onClickFrame(int userId, String nickname, String avatar);

        void onClickUser(int userId);

        //应援团
        void onClickRose(int userId);
    }
}
