/*
 * Fills the top bar of a live or voice room from one of three data beans and reports taps to a
 * single OnConListener. Each setter stores its bean in a field, writes names, avatars, counts and
 * the head halo into the inflated child views, and trims the bean's viewer list to three before
 * handing it to the avatar strip. The click handlers read those same fields in a fixed priority:
 * begin bean, then voice bean, then room query bean. A listener is expected to be registered
 * through onClickListener before taps arrive. The progress and like setters post their view
 * updates through an Activity, so they may be called off the UI thread.
 */
package com.brilalia.crystalmarriage.view.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.ui.adapter.live.LiveTopAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.NumDataUtil;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.view.SDAvatarListLayout;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.Map;

/**
 * The three bean fields are never cleared once set, so after setBeginData any later voice or room
 * data no longer decides which user id the tap handlers report.
 */
public class LiveTopLayoutView extends LinearLayout {
    private RelativeLayout live_relat_anchor;
    private ImageView live_image_head;
    private TextView live_tv_name;
    private TextView live_tv_viewer;
    private FrameLayout live_frame_guard;
    private TextView live_tv_guard_num;
    private RelativeLayout live_Rela_click;
    private TextView live_tv_people;
    private RecyclerView live_people_recy;
    private TextView live_tv_ticket;
    private RelativeLayout live_relat_ranking;
    private ImageView live_optimum_1;
    private ImageView live_optimum_2;
    private ImageView live_optimum_3;
    private TextView live_tv_hot;
    private SVGAImageView svga_img;
    private TextView tvNum;
    private SDAvatarListLayout avatar_ayout;
    private LiveTopAdapter mAdapter;
    /**
     * Checked first by every handler and by setTotalMemberCount; a non-null value here overrides
     * the other two beans.
     */
    private BeginBean mBeginBean;
    private RoomQueryBean mRoomQueryBean;
    private VoiceBeginBean mVoiceBeginBean; //语音
    /**
     * Garland lookup built from the bean's garland list, keyed by user id as a decimal string;
     * replaced on each setBeginData with a list and on each setRoomQueryData.
     */
    private Map<String, String> mMap;

    private LinearLayout linPros;
    private ProgressBar prosTop;
    private TextView tvRroNum;
    private Chronometer tv_timer;

    public OnConListener listener;

    public LiveTopLayoutView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which is why iniView, run right after, can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.live_top_layout_view, this);
        iniView();
    }

    public LiveTopLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_top_layout_view, this);
        iniView();
    }

    private void iniView() {
        live_relat_anchor = findViewById(R.id.live_relat_anchor);
        live_image_head = findViewById(R.id.live_image_head);
        svga_img = findViewById(R.id.svga_img);
        live_tv_name = findViewById(R.id.live_tv_name);
        live_tv_viewer = findViewById(R.id.live_tv_viewer);
        live_frame_guard = findViewById(R.id.live_frame_guard);
        live_tv_guard_num = findViewById(R.id.live_tv_guard_num);
        live_Rela_click = findViewById(R.id.live_Rela_click);
        live_tv_people = findViewById(R.id.live_tv_people);
        live_people_recy = findViewById(R.id.live_people_recy);
        live_tv_ticket = findViewById(R.id.live_tv_ticket);
        live_relat_ranking = findViewById(R.id.live_relat_ranking);
        live_optimum_1 = findViewById(R.id.live_optimum_1);
        live_optimum_2 = findViewById(R.id.live_optimum_2);
        live_optimum_3 = findViewById(R.id.live_optimum_3);
        live_tv_hot = findViewById(R.id.live_tv_hot);
        tv_timer = findViewById(R.id.tv_timer);

        linPros = findViewById(R.id.lin_pros);
        prosTop = findViewById(R.id.pros_top);
        tvRroNum = findViewById(R.id.tv_pro_num);

        tvNum = findViewById(R.id.tv_num);
        avatar_ayout = findViewById(R.id.avatar_ayout);
        // All three branches forward the same position, so tapping the nth avatar in the trimmed
        // list of at most three reports index n whichever bean is set.
        avatar_ayout.setAvatarListListener(new SDAvatarListLayout.ShowAvatarListener() {
            @Override
            public void showImageView(int position) {
                if (mBeginBean != null) {
                    listener.onClicAudience(position);
                } else if (mVoiceBeginBean != null) {
                    listener.onClicAudience(position);
                } else {
                    listener.onClicAudience(position);
                }
            }
        });

        //主播
        live_relat_anchor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same priority as the other handlers: a begin bean wins over a voice bean, which
                // wins over room data; with none set the tap does nothing.
                if (mBeginBean != null) {
                    listener.onClickAnchor(mBeginBean.getUserId());
                } else if (mVoiceBeginBean != null) {
                    listener.onClickAnchor(mVoiceBeginBean.getUserId());
                } else if (mRoomQueryBean != null) {
                    listener.onClickAnchor(mRoomQueryBean.getUserId());
                }
            }
        });
        live_frame_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean != null) {
                    listener.onClickGuard(mBeginBean.getUserId());
                } else if (mVoiceBeginBean != null) {
                    listener.onClickGuard(mVoiceBeginBean.getUserId());
                } else if (mRoomQueryBean != null) {
                    listener.onClickGuard(mRoomQueryBean.getUserId());
                }
            }
        });
        live_Rela_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
        live_tv_people.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean != null) {
                    listener.onClickAudienceList(mBeginBean.getUserId());
                } else if (mVoiceBeginBean != null) {
                    listener.onClickAudienceList(mVoiceBeginBean.getUserId());
                } else {
                    if (mRoomQueryBean != null && mRoomQueryBean != null) {
                        listener.onClickAudienceList(mRoomQueryBean.getUserId());
                    }
                }
            }
        });
        live_tv_hot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean != null) {
                    listener.onClickHot(mBeginBean.getUserId());
                } else if (mVoiceBeginBean != null) {
                    listener.onClickHot(mVoiceBeginBean.getUserId());
                } else if (mRoomQueryBean != null) {
                    listener.onClickHot(mRoomQueryBean.getUserId());
                }
            }
        });
        live_relat_ranking.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginBean != null) {
                    listener.onClickOptimum(mBeginBean.getUserId());
                } else if (mVoiceBeginBean != null) {
                    listener.onClickOptimum(mVoiceBeginBean.getUserId());
                } else if (mRoomQueryBean != null) {
                    listener.onClickOptimum(mRoomQueryBean.getUserId());
                }
            }
        });
        live_tv_ticket.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The consumption tap carries no user id, so it does not depend on which bean
                    // is set.
                    listener.onClickConsumption();
                }
            }
        });
    }

    /**
     * type 0 puts the bare viewer count into the people label; any other type writes "N人观看" into
     * the viewer label instead. The employee background is only ever applied here, never reset, so
     * it persists if a later bean is not an employee.
     */
    public void setBeginData(BeginBean beginBean, int type) {
        mBeginBean = beginBean;
        if (mBeginBean.getIsEmployee() != null && mBeginBean.getIsEmployee() == 1) {
            live_relat_anchor.setBackgroundResource(R.drawable.bg_top_user_bj);
        }
        tvNum.setText(mBeginBean.getVisitors() + "人看过");
        if (beginBean.getGarlandList() != null) {
            // The halo resource is looked up by the anchor's id as a string, e.g. user 42 reads
            // key "42"; a missing or empty entry hides the halo with INVISIBLE, which keeps its
            // layout space.
            mMap = CommonUtils.parseData(beginBean.getGarlandList());
            if (!TextUtils.isEmpty(mMap.get(String.valueOf(beginBean.getUserId())))) {
                svga_img.setVisibility(VISIBLE);
                SvgaUtils.setHeadPortrait(getContext(), svga_img, mMap.get(String.valueOf(beginBean.getUserId())));
            } else {
                svga_img.setVisibility(INVISIBLE);
            }
        } else {
            // Without a garland list the bean's own single garland value is used instead.
            if (!TextUtils.isEmpty(beginBean.getUserGarland())) {
                svga_img.setVisibility(View.VISIBLE);
                SvgaUtils.setHeadPortrait(getContext(), svga_img, beginBean.getUserGarland());
            } else {
                svga_img.setVisibility(INVISIBLE);
            }
        }

        if (type == 0) {
            live_tv_people.setText(String.valueOf(mBeginBean.getViewerCount()));
        } else {
            live_tv_viewer.setText(mBeginBean.getViewerCount() + "人观看");
        }
        GlideLoader.setCirclePicture(getContext(), live_image_head, beginBean.getUserAvatar());
        // The nickname is written only while the label is empty, so the first nickname shown stays
        // across repeated calls with new data.
        if (TextUtils.isEmpty(live_tv_name.getText().toString())) {
            live_tv_name.setText(beginBean.getUserNickname());
        }
        live_tv_guard_num.setText(beginBean.getHoneyCount() + "");
        live_tv_ticket.setText(beginBean.getAmount() + "");
        if (beginBean.getRankList() != null && beginBean.getRankList().size() > 0) {
            live_relat_ranking.setVisibility(VISIBLE);
            int size = beginBean.getRankList().size();
            // Only lists of one to three entries match a case; a list of four or more leaves the
            // three images as they were. Case 1 does not set the first image VISIBLE, so it relies
            // on its layout or earlier state.
            switch (size) {
                case 1:
                    GlideLoader.setCirclePicture(getContext(), live_optimum_1, beginBean.getRankList().get(0).getAvatar());
                    live_optimum_2.setVisibility(GONE);
                    live_optimum_3.setVisibility(GONE);
                    break;
                case 2:
                    GlideLoader.setCirclePicture(getContext(), live_optimum_1, beginBean.getRankList().get(0).getAvatar());
                    GlideLoader.setCirclePicture(getContext(), live_optimum_2, beginBean.getRankList().get(1).getAvatar());
                    live_optimum_1.setVisibility(VISIBLE);
                    live_optimum_2.setVisibility(VISIBLE);
                    live_optimum_3.setVisibility(GONE);
                    break;
                case 3:
                    GlideLoader.setCirclePicture(getContext(), live_optimum_1, beginBean.getRankList().get(0).getAvatar());
                    GlideLoader.setCirclePicture(getContext(), live_optimum_2, beginBean.getRankList().get(1).getAvatar());
                    GlideLoader.setCirclePicture(getContext(), live_optimum_3, beginBean.getRankList().get(2).getAvatar());
                    live_optimum_1.setVisibility(VISIBLE);
                    live_optimum_2.setVisibility(VISIBLE);
                    live_optimum_3.setVisibility(VISIBLE);
                    break;
            }
        } else {
            live_relat_ranking.setVisibility(GONE);
        }
        // An active PK (status above zero) hides the ranking block even if it was just made
        // visible above; a null status leaves it as set.
        if (beginBean.getPkStatus() != null) {
            if (beginBean.getPkStatus() > 0) {
                live_relat_ranking.setVisibility(GONE);
            }
        }

        // subList(3, size).clear() removes entries from the bean's own list, e.g. five viewers
        // become the first three, so the caller's bean is changed too.
        if (beginBean.getViewerList().size() > 3) {
            beginBean.getViewerList().subList(3, beginBean.getViewerList().size()).clear();
        }
        avatar_ayout.setAvatarListListener(beginBean.getViewerList());
        // The people label is hidden when there are no viewers, even though its count text was set
        // earlier in this method.
        if (beginBean.getViewerList().size()==0){
            live_tv_people.setVisibility(GONE);
        }else {
            live_tv_people.setVisibility(VISIBLE);
        }
    }

    public void setVoiceData(VoiceBeginBean voiceData) {
        // A null argument returns before any field or view changes, so the previous display stays.
        if (voiceData == null) return;
        mVoiceBeginBean = voiceData;
        tvNum.setText(mVoiceBeginBean.getVisitors() + "人看过");

        GlideLoader.setCirclePicture(getContext(), live_image_head, voiceData.getUserAvatar());
        if (!TextUtils.isEmpty(voiceData.getUserGarland())) {
            svga_img.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svga_img, voiceData.getUserGarland());
        } else {
            svga_img.setVisibility(INVISIBLE);
        }
        live_tv_name.setText(voiceData.getUserNickname());
        live_tv_guard_num.setText(voiceData.getHoneyCount() + "");
        live_tv_ticket.setText(voiceData.getAmount() + "");
        // Voice rooms hide the ticket, ranking and hot views; nothing shown here makes them
        // visible again.
        live_tv_ticket.setVisibility(GONE);
        live_relat_ranking.setVisibility(GONE);
        live_tv_hot.setVisibility(GONE);
        live_tv_people.setText(String.valueOf(voiceData.getViewerCount()));

        if (voiceData.getViewerList().size() > 3) {
            voiceData.getViewerList().subList(3, voiceData.getViewerList().size()).clear();
        }
        avatar_ayout.setAvatarListListener(voiceData.getViewerList());
        if (voiceData.getViewerList().size()==0){
            live_tv_people.setVisibility(GONE);
        }else {
            live_tv_people.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike setBeginData, the garland list is always parsed with no fallback to a single garland,
     * and the people label shows total viewers rather than the current count.
     */
    public void setRoomQueryData(RoomQueryBean data) {
        mRoomQueryBean = data;
        if (mRoomQueryBean.getIsEmployee() != null && mRoomQueryBean.getIsEmployee() == 1) {
            live_relat_anchor.setBackgroundResource(R.drawable.bg_top_user_bj);
        }
        tvNum.setText(mRoomQueryBean.getVisitors() + "人看过");
        mMap = CommonUtils.parseData(data.getGarland_list());
        if (!TextUtils.isEmpty(mMap.get(String.valueOf(data.getUserId())))) {
            svga_img.setVisibility(VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svga_img, mMap.get(String.valueOf(data.getUserId())));
        } else {
            svga_img.setVisibility(INVISIBLE);
        }
        live_tv_people.setText(String.valueOf(data.getTotalViewers()));
        GlideLoader.setCirclePicture(getContext(), live_image_head, data.getAvatar());
        live_tv_name.setText(data.getNickname());
        live_tv_guard_num.setText(data.getTotalHoneys() + "");
        live_tv_ticket.setText(data.getIncome() + "");

        live_relat_ranking.setVisibility(GONE);

        if (data.getViewerList().size() > 3) {
            data.getViewerList().subList(3, data.getViewerList().size()).clear();
        }
        avatar_ayout.setAvatarListListener(data.getViewerList());
        if (data.getViewerList().size()==0){
            live_tv_people.setVisibility(GONE);
        }else {
            live_tv_people.setVisibility(VISIBLE);
        }
    }

    private int count = 0;

    /**
     * Every branch writes the same "N人观看" text; the call changes no view until one of the three
     * beans has been set, though the count is stored either way.
     */
    public void setTotalMemberCount(int totalMemberCount) {
        count = totalMemberCount;
        if (mBeginBean != null) {
            live_tv_viewer.setText(totalMemberCount + "人观看");
        } else if (mVoiceBeginBean != null) {
            live_tv_viewer.setText(totalMemberCount + "人观看");
        } else if (mRoomQueryBean != null) {
            live_tv_viewer.setText(totalMemberCount + "人观看");
        }
    }

    private int RobotsCount = 0;


    /*
      是否显示pro
     */
    public void setShowProsView(boolean isShow) {
        // The progress row and the hot label are mutually exclusive: showing one always hides the
        // other.
        if (isShow) {
            linPros.setVisibility(VISIBLE);
            live_tv_hot.setVisibility(GONE);
        } else {
            linPros.setVisibility(GONE);
            live_tv_hot.setVisibility(VISIBLE);
        }
    }

    /*
       pros数据设置
    */
    public void setShowProsViewData(Activity activity, int likes, int allowance) {
        // Casting likes to double before dividing avoids integer division, which would give 0 for
        // 250/1000; here 250/1000*100 is 25.0, and the later int cast truncates, so 999/1000 gives
        // 99, not 100.
        double numC = (double) likes / allowance * 100;
        // Posts the label and progress updates to the UI thread, so this method can be called from
        // a background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The label pairs the unit-formatted like count with the raw allowance, e.g. likes
                // then "/1000赞".
                tvRroNum.setText(NumDataUtil.formatNumberWithUnit(String.valueOf(likes)) + "/" + allowance + "赞");
                prosTop.setProgress((int) numC);
            }
        });
    }

    public void onClickListener(OnConListener onConListener) {
        // Only one listener is held; a second call replaces the first.
        listener = onConListener;
    }

    /**
     * Every user-id callback receives the id of whichever bean currently has priority in the tap
     * handlers.
     */
    public interface OnConListener {
        void onClick(View view);

        void onClickAnchor(int userId); //点主播

        void onClickGuard(int userId);    //守护

        void onClickOptimum(int userId);  //点榜单

        void onClickHot(int userId);  //人气

        void onClicAudience(int position);  //点观众

        void onClickAudienceList(int userId);   //点观众列表

        void onClickConsumption();  //消耗
    }

    public void showRanKing() {
        // Despite its name this only hides the ranking block.
        live_relat_ranking.setVisibility(GONE);
    }

    //显示时间
    public void showTimer(boolean isShow) {
        // Showing only makes the timer visible; starting it is left to the caller through
        // getTimerView.
        if (isShow) {
            tv_timer.setVisibility(VISIBLE);
        } else {
            tv_timer.setVisibility(GONE);
            // Stopping and then setting the base to the current elapsed time makes a later start
            // count from 00:00 rather than resuming the old total.
            tv_timer.stop();
            tv_timer.setBase(SystemClock.elapsedRealtime());
            Drawable navigationIcon = getResources().getDrawable(R.mipmap.imgs_start);
            // setCompoundDrawables draws a drawable at its existing bounds, so they are set to the
            // icon's minimum size first; without this the icon would draw with empty bounds.
            navigationIcon.setBounds(0, 0, navigationIcon.getMinimumWidth(), navigationIcon.getMinimumHeight());
            tv_timer.setCompoundDrawables(null, null, navigationIcon, null);
        }
    }

    public Chronometer getTimerView() {
        // Hands out the chronometer itself so callers can set its base and start or stop it
        // directly.
        return tv_timer;
    }

    //点赞数据
    public void setLikes(Activity activity, int mLikes) {
        // This writes to the same viewer label as setTotalMemberCount and setBeginData, so
        // whichever update runs last decides whether it shows likes or viewers.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                live_tv_viewer.setText(mLikes + "赞");
            }
        });
    }

}
