/*
 * Builds the top bar of a live room: it inflates its layout, fills the anchor's avatar, name,
 * counts, garland animation, ranking avatars, viewer strip and follow controls, and passes taps on
 * to an OnConListener. Data comes from one of three setters, each storing its own bean:
 * setViewerJoinData takes a BeginBean, setBlindViewerJoinData a RoomQueryBean, and setVoiceData a
 * VoiceBeginBean. Click handlers read the user id from whichever bean is non-null, checking
 * BeginBean first, then RoomQueryBean, then VoiceBeginBean. The listener has to be registered
 * through onClickListener before the user can tap, since only the ticket handler checks it for
 * null.
 */
package com.brilalia.crystalmarriage.view.live;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.RoomQueryBean;
import com.brilalia.crystalmarriage.core.bean.VoiceBeginBean;
import com.brilalia.crystalmarriage.ui.adapter.live.LiveAudienceTopAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.ArrayList;
import java.util.Map;

public class LiveAudienceTopLayoutView extends LinearLayout {
    private TextView live_tv_name, live_tv_viewer, live_tv_guard_num, live_tv_people, live_tv_ticket;
    private TextView live_tv_hot, live_tv_follow;
    private ImageView live_image_head, live_optimum_1, live_optimum_2, live_optimum_3;
    private LinearLayout live_relat_anchor;
    private FrameLayout live_frame_guard;
    private RelativeLayout live_close, live_Rela_click, live_relat_ranking;
    private RecyclerView live_people_recy;
    private LiveAudienceTopAdapter mAdapter;
    /**
     * Set by setViewerJoinData. When non-null it takes precedence over the other two beans in
     * every click handler.
     */
    private BeginBean mBeginBean;
    public OnConListener listener;
    private VoiceBeginBean mVoiceBeginBean;
    /**
     * Pk type stored by showRanKing. A value of 1 keeps the ranking row hidden on later
     * setViewerJoinData calls.
     */
    private int type = 0;
    private RelativeLayout reFollow;
    private RoomQueryBean mRoomQueryBean;
    /**
     * Last total passed to setTotalMemberCount.
     */
    private int count = 0;
    private int RobotsCount = 0;
    /**
     * Garland map from CommonUtils.parseData, looked up by the anchor's user id turned into a
     * string.
     */
    private Map<String, String> mMap;
    private SVGAImageView svga_img;
    private View view1;
    private Chronometer tv_timer;
    private TextView tvNum;
    /**
     * Inflates the layout into this view before iniView, because the findViewById calls there only
     * find children that already exist.
     */
    public LiveAudienceTopLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_audience_top_layout_view, this);
        iniView();
    }

    /**
     * Inflates and wires up the same way as the one-argument constructor, so it can be used from
     * XML.
     */
    public LiveAudienceTopLayoutView(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.live_audience_top_layout_view, this);
        iniView();
    }

    /**
     * Looks up every child view and sets up the viewer strip. It also attaches click handlers that
     * read the current bean at tap time, not at setup time.
     */
    private void iniView() {
        view1 = findViewById(R.id.view_1);
        reFollow = findViewById(R.id.re_follow);
        svga_img=findViewById(R.id.svga_img);
        live_relat_anchor=findViewById(R.id.live_relat_anchor);
        live_image_head = (ImageView) findViewById(R.id.live_image_head);
        live_tv_name = (TextView) findViewById(R.id.live_tv_name);
        live_tv_viewer = (TextView) findViewById(R.id.live_tv_viewer);
        live_frame_guard = (FrameLayout) findViewById(R.id.live_frame_guard);
        live_tv_guard_num = (TextView) findViewById(R.id.live_tv_guard_num);
        live_Rela_click = (RelativeLayout) findViewById(R.id.live_Rela_click);
        live_close = (RelativeLayout) findViewById(R.id.live_close);
        live_tv_people = (TextView) findViewById(R.id.live_tv_people);
        live_people_recy = (RecyclerView) findViewById(R.id.live_people_recy);
        live_tv_ticket = (TextView) findViewById(R.id.live_tv_ticket);
        live_relat_ranking = (RelativeLayout) findViewById(R.id.live_relat_ranking);
        live_optimum_1 = (ImageView) findViewById(R.id.live_optimum_1);
        live_optimum_2 = (ImageView) findViewById(R.id.live_optimum_2);
        live_optimum_3 = (ImageView) findViewById(R.id.live_optimum_3);
        live_tv_hot = (TextView) findViewById(R.id.live_tv_hot);
        live_tv_follow = (TextView) findViewById(R.id.live_tv_follow);
        tv_timer=findViewById(R.id.tv_timer);
        tvNum=findViewById(R.id.tv_num);
        // Viewers scroll in a single horizontal row.
        live_people_recy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Starts with an empty list. Each data setter later replaces it through setNewInstance.
        mAdapter = new LiveAudienceTopAdapter(new ArrayList<>());
        live_people_recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the viewer list of the first non-null bean. This matches
                // the adapter when only one setter has been used. If a BeginBean was stored
                // earlier, its list is read even after another setter has replaced the adapter
                // data.
                if (mBeginBean != null)
                    listener.onClicAudience(mBeginBean.getViewerList().get(position).getUserId());
                else if (mRoomQueryBean != null)
                    listener.onClicAudience(mRoomQueryBean.getViewerList().get(position).getUserId());
                else if (mVoiceBeginBean != null)
                listener.onClicAudience(mVoiceBeginBean.getViewerList().get(position).getUserId());
            }
        });
        // Close carries no user id, so it fires whichever bean is loaded, or none.
        live_close.setOnClickListener(v -> listener.onClickClose());
        live_relat_anchor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null)
                    listener.onClickAnchor(mBeginBean.getUserId());
                else if(mRoomQueryBean!=null)
                    listener.onClickAnchor(mRoomQueryBean.getUserId());
                else if(mVoiceBeginBean!=null)
                    listener.onClickAnchor(mVoiceBeginBean.getUserId());
            }
        });
        live_frame_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null)
                    listener.onClickGuard(mBeginBean.getUserId());
                else if(mRoomQueryBean!=null)
                    listener.onClickGuard(mRoomQueryBean.getUserId());
                else if(mVoiceBeginBean!=null)
                    listener.onClickGuard(mVoiceBeginBean.getUserId());
            }
        });
        // Passes the tapped view itself instead of an id, leaving the listener to tell the source
        // apart.
        live_Rela_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

        live_tv_people.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null)
                    listener.onClickAudienceList(mBeginBean.getUserId());
                else if(mRoomQueryBean != null)
                    listener.onClickAudienceList(mRoomQueryBean.getUserId());
                else if(mVoiceBeginBean!= null)
                    listener.onClickAudienceList(mVoiceBeginBean.getUserId());
            }
        });
        live_tv_hot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null)
                    listener.onClickHot(mBeginBean.getUserId());
                else if(mRoomQueryBean !=null)
                    listener.onClickHot(mRoomQueryBean.getUserId());
                else if(mVoiceBeginBean !=null)
                    listener.onClickHot(mVoiceBeginBean.getUserId());
            }
        });
        live_relat_ranking.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null)
                    listener.onClickOptimum(mBeginBean.getUserId());
                else if(mRoomQueryBean !=null)
                    listener.onClickOptimum(mRoomQueryBean.getUserId());
                else if(mVoiceBeginBean !=null)
                    listener.onClickOptimum(mVoiceBeginBean.getUserId());
            }
        });
        live_tv_follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginBean != null)
                    listener.onClicFollow(mBeginBean.getUserId());
                else if(mRoomQueryBean !=null)
                    listener.onClicFollow(mRoomQueryBean.getUserId());
                else if(mVoiceBeginBean !=null)
                    listener.onClicFollow(mVoiceBeginBean.getUserId());
            }
        });
        live_tv_ticket.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only handler here that tolerates a missing listener.
                if (listener != null)
                    listener.onClickConsumption();
            }
        });
    }

    /**
     * Fills the bar from a BeginBean. pkStatus selects which text view receives the viewer count,
     * and followStatus 1 means the anchor is already followed.
     */
    public void setViewerJoinData(BeginBean beginBean, int followStatus, int pkStatus) {
        mBeginBean = beginBean;
        // The null check comes before the comparison because unboxing a null flag would throw. The
        // employee background is only ever applied and is not reverted when the flag is not 1.
        if(beginBean.getIsEmployee()!=null&&mBeginBean.getIsEmployee()==1){
            live_relat_anchor.setBackgroundResource(R.drawable.bg_top_user_bj);
        }
        // The visitor total is shown with a fixed text suffix appended.
        tvNum.setText(mBeginBean.getVisitors() + "人看过");
        GlideLoader.setCirclePicture(getContext(), live_image_head, beginBean.getUserAvatar());
        // The name is only filled while the view is empty, so a later call keeps the first name
        // shown.
        if (TextUtils.isEmpty(live_tv_name.getText().toString()))
            live_tv_name.setText(beginBean.getUserNickname());
        live_tv_guard_num.setText(beginBean.getHoneyCount() + "");
        live_tv_ticket.setText(beginBean.getAmount() + "");
        // If a garland list is present, it alone decides the animation, keyed by the anchor's id.
        // Otherwise the bean's own garland field is used. INVISIBLE keeps the frame's space so the
        // avatar does not shift.
        if(beginBean.getGarlandList()!=null){
            mMap=CommonUtils.parseData(beginBean.getGarlandList());
            if(!TextUtils.isEmpty(mMap.get(String.valueOf(beginBean.getUserId())))){
                svga_img.setVisibility(View.VISIBLE);
                SvgaUtils.setHeadPortrait(getContext(),svga_img,mMap.get(String.valueOf(beginBean.getUserId())));
            }else{
                svga_img.setVisibility(View.INVISIBLE);
            }
        }else{
            if(!TextUtils.isEmpty(beginBean.getUserGarland())){
                svga_img.setVisibility(View.VISIBLE);
                SvgaUtils.setHeadPortrait(getContext(),svga_img,beginBean.getUserGarland());
            }else{
                svga_img.setVisibility(View.INVISIBLE);
            }
        }
        // With pkStatus 0 the plain count goes to the people view. With any other value the count
        // plus suffix goes to the viewer text instead.
        if (pkStatus == 0)
            live_tv_people.setText(String.valueOf(beginBean.getViewerCount()));
        else
            live_tv_viewer.setText(beginBean.getViewerCount() + "人观看");
        // Only one to three entries map to avatars. For example, a size of 2 loads slots one and
        // two, shows both and hides slot three. A size above three matches no case, so the avatars
        // are left as they were.
        if (beginBean.getRankList() != null && beginBean.getRankList().size() > 0) {
            if(type==1){
                live_relat_ranking.setVisibility(View.GONE);
            }else{
                live_relat_ranking.setVisibility(View.VISIBLE);
            }
            int i = beginBean.getRankList().size();
            switch (i) {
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
        // A positive pk status on the bean hides the ranking row even if the branch above just
        // showed it.
        if (beginBean.getPkStatus()!=null&&beginBean.getPkStatus() > 0) {
            live_relat_ranking.setVisibility(GONE);
        }
        mAdapter.setNewInstance(beginBean.getViewerList());
        // Any value other than 1 shows the follow button and its container and hides view1.
        if (followStatus == 1) {
            live_tv_follow.setVisibility(GONE);
            reFollow.setVisibility(GONE);
            view1.setVisibility(VISIBLE);
        } else {
            reFollow.setVisibility(VISIBLE);
            live_tv_follow.setVisibility(VISIBLE);
            view1.setVisibility(GONE);
        }
    }

    /**
     * Fills the bar from a RoomQueryBean. Unlike the BeginBean path, it always overwrites the name
     * and never touches the ranking row or the viewer text.
     */
    public void setBlindViewerJoinData(RoomQueryBean beginBean, int followStatus) {
        mRoomQueryBean = beginBean;
        if(beginBean.getIsEmployee()!=null&&mRoomQueryBean.getIsEmployee()==1){
            live_relat_anchor.setBackgroundResource(R.drawable.bg_top_user_bj);
        }
        tvNum.setText(mRoomQueryBean.getVisitors() + "人看过");
        // The garland list is parsed without a null check here, unlike the BeginBean path, so only
        // the parsed map decides whether the animation shows.
        mMap=CommonUtils.parseData(beginBean.getGarland_list());
        if(!TextUtils.isEmpty(mMap.get(String.valueOf(beginBean.getUserId())))){
            svga_img.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(),svga_img,mMap.get(String.valueOf(beginBean.getUserId())));
        }else{
            svga_img.setVisibility(View.INVISIBLE);
        }
        GlideLoader.setCirclePicture(getContext(), live_image_head, beginBean.getAvatar());
        live_tv_name.setText(beginBean.getNickname());
        live_tv_guard_num.setText(beginBean.getTotalHoneys() + "");
        live_tv_ticket.setText(beginBean.getIncome() + "");
        // The people view gets the room's total viewers rather than a live count.
        live_tv_people.setText(beginBean.getTotalViewers() + "");
        mAdapter.setNewInstance(beginBean.getViewerList());
        if (followStatus == 1) {
            live_tv_follow.setVisibility(GONE);
            reFollow.setVisibility(GONE);
            view1.setVisibility(VISIBLE);
        } else {
            live_tv_follow.setVisibility(VISIBLE);
            reFollow.setVisibility(VISIBLE);
            view1.setVisibility(GONE);
        }
    }

    /**
     * Fills the bar for a voice room and hides ticket, ranking, hot and follow controls. A null
     * bean leaves the view unchanged.
     */
    public void setVoiceData(VoiceBeginBean beginBean) {
        if(beginBean==null){
            return;
        }
        mVoiceBeginBean=beginBean;
        tvNum.setText(mVoiceBeginBean.getVisitors() + "人看过");
        GlideLoader.setCirclePicture(getContext(), live_image_head, beginBean.getUserAvatar());
        if(!TextUtils.isEmpty(beginBean.getUserGarland())){
            svga_img.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(),svga_img,beginBean.getUserGarland());
        }else{
            svga_img.setVisibility(View.INVISIBLE);
        }
        live_tv_name.setText(beginBean.getUserNickname());
        live_tv_guard_num.setText(beginBean.getHoneyCount() + "");
        live_tv_ticket.setText(beginBean.getAmount() + "");
        live_tv_ticket.setVisibility(GONE);
        live_relat_ranking.setVisibility(GONE);
        live_tv_hot.setVisibility(GONE);
        live_tv_follow.setVisibility(GONE);
        reFollow.setVisibility(GONE);
        // The follow controls stay hidden and view1 is shown, the same layout as the
        // already-followed state.
        view1.setVisibility(VISIBLE);
        live_tv_people.setText(String.valueOf(beginBean.getViewerCount()));
        // Keep only the first three viewers
        if (beginBean.getViewerList().size() > 3) {
            // clear() on a subList removes those items from the bean's own list. The
            // VoiceBeginBean is therefore changed in place, and later item clicks index the
            // shortened list. For example, five viewers become indices 0 to 2.
            beginBean.getViewerList().subList(3, beginBean.getViewerList().size()).clear();
        }
        mAdapter.setNewInstance(beginBean.getViewerList());
    }

    /**
     * Writes the count to the viewer text whichever bean is loaded, replacing any like count set
     * by setLikes.
     */
    public void setTotalMemberCount(int totalMemberCount) {
        count = totalMemberCount;
        if (mBeginBean != null)
            live_tv_viewer.setText(count + "人观看");
        else
            live_tv_viewer.setText(count + "人观看");
    }


    /**
     * Replaces any listener set earlier. Every click handler reads this field at tap time.
     */
    public void onClickListener(OnConListener onClickListener) {
        listener = onClickListener;
    }

    /**
     * Hides the ranking row now and stores pkType so setViewerJoinData keeps it hidden when the
     * type is 1.
     */
    public void showRanKing(int pkType) {
        type=pkType;
        live_relat_ranking.setVisibility(GONE);
    }

    /**
     * Switches to the same followed layout that followStatus 1 produces, without needing to reload
     * a bean.
     */
    public void showFollow() {
        live_tv_follow.setVisibility(GONE);
        reFollow.setVisibility(GONE);
        view1.setVisibility(VISIBLE);
    }

    /**
     * Showing only makes the timer visible and does not start it; callers start it through
     * getTimerView. Hiding stops it and resets its base to now, so the next start counts from
     * zero.
     */
    public void showTimer(boolean show){
        if(show){
            tv_timer.setVisibility(VISIBLE);
        }else{
            tv_timer.stop();
            tv_timer.setBase(SystemClock.elapsedRealtime());
            tv_timer.setVisibility(GONE);
        }
    }
    /**
     * Exposes the chronometer so callers can set its base and start it.
     */
    public Chronometer getTimerView(){
        return tv_timer;
    }
    /**
     * Posts through the given Activity so it can be called from a background thread. It shares the
     * viewer text with setTotalMemberCount and the pk path of setViewerJoinData, so whichever runs
     * last is what shows.
     */
    public void setLikes(Activity context, int likeNumbers) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                live_tv_viewer.setText(likeNumbers+"赞");
            }
        });
    }

    /**
     * Callbacks for taps on the bar. Most receive the loaded anchor's user id; onClicAudience
     * receives the tapped viewer's id, onClick the tapped view, and close and consumption no
     * argument.
     */
    public interface OnConListener {
        void onClick(View view);

        void onClickGuard(int userId);

        void onClickAnchor(int userId);

        void onClickAudienceList(int userId);

        void onClickOptimum(int userId);

        void onClicFollow(int userId);

        void onClickHot(int userId);

        void onClicAudience(int userId);

        void onClickClose();

        void onClickConsumption();
    }
}
