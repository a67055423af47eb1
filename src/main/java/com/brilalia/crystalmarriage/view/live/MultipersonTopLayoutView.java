/*
 * Builds the top bar of a multi-person live room: it inflates a fixed layout, routes each tappable
 * area to one OnConListener, and fills in the viewer count, avatar strip, vote total, guard count
 * and PK countdown from a PkChatRoomBean snapshot. setPkBeginData stores the bean that later taps
 * read user ids from, so the audience-list, guard and avatar taps do nothing until it has been
 * called. The other taps and the countdown finish call the listener directly, so onClickListener
 * must be called first. setPkLeftSeconds and setHidePkLeftSeconds drive the same countdown without
 * a full data refresh.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.core.bean.PkChatRoomBean;
import com.brilalia.crystalmarriage.dialog.H5webViewBottomPopup;
import com.brilalia.crystalmarriage.ui.adapter.live.PkLiveTopAdapter;
import com.brilalia.crystalmarriage.utils.StringUtil;
import com.brilalia.crystalmarriage.view.CountdownTextView;
import com.brilalia.crystalmarriage.view.MarqueeTextview;

import java.util.ArrayList;
import java.util.List;

public class MultipersonTopLayoutView extends LinearLayout {

    /**
     * Receives every tap and the countdown finish; set through onClickListener.
     */
    public OnConListener listener;

    private RelativeLayout live_Rela_click;
    private RecyclerView live_people_recy;
    private TextView live_tv_people, liveTvTicket;
    private PkLiveTopAdapter mAdapter;
    /**
     * Avatar of each viewer, in viewer-list order, rebuilt from scratch on every setPkBeginData
     * call.
     */
    private List<String> mDatas = null;
    private MarqueeTextview tvContent;
    /**
     * Last value passed to setTotalMemberCount, kept even when no snapshot exists yet.
     */
    private int count = 0;

    private RelativeLayout realPk, relTime;
    private ImageView imgsPk;
    private CountdownTextView countdown;
    private FrameLayout live_frame_guard;
    private TextView tvRecord,  tvRule;
    private TextView live_tv_guard_num;
    private RelativeLayout erlTicket, relaTz;

    /**
     * Latest snapshot, null until setPkBeginData; click handlers read user ids from it.
     */
    private PkChatRoomBean mPkChatRoomBean;

    public MultipersonTopLayoutView(Context context) {
        super(context);
        // Inflating with this view as root attaches the children, which iniView then looks up by
        // id, so inflation must come first.
        LayoutInflater.from(context).inflate(R.layout.live_top_multiperson_view, this);
        iniView();
    }

    public MultipersonTopLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_top_multiperson_view, this);
        iniView();
    }

    private void iniView() {
        live_Rela_click = findViewById(R.id.live_Rela_click);
        live_tv_people = findViewById(R.id.live_tv_people);
        live_people_recy = findViewById(R.id.live_people_recy);
        liveTvTicket = findViewById(R.id.live_tv_ticket);

        tvContent = findViewById(R.id.tv_content);
        countdown = findViewById(R.id.countdown);
        realPk = findViewById(R.id.real_pk);
        relTime = findViewById(R.id.rel_time);
        tvRecord = findViewById(R.id.tv_record);
        imgsPk = findViewById(R.id.imgs_pk);
        live_frame_guard = findViewById(R.id.live_frame_guard);
        live_tv_guard_num = findViewById(R.id.live_tv_guard_num);

        erlTicket = findViewById(R.id.erl_ticket);
        relaTz = findViewById(R.id.rela_tz);
        tvRule = findViewById(R.id.tv_rule);


        // Horizontal avatar strip; the adapter starts empty until setPkBeginData replaces its
        // list.
        live_people_recy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new PkLiveTopAdapter(new ArrayList<>());
        live_people_recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                // The position indexes the stored bean's viewer list, the same list handed to the
                // adapter, so tapping position 2 reports the third viewer's userId.
                if (mPkChatRoomBean != null)
                    listener.onClicAudience(mPkChatRoomBean.getViewerList().get(position).getUserId());
            }
        });


        live_Rela_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });

        live_tv_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPkChatRoomBean == null) {
                    return;
                }
                listener.onClickAudienceList(mPkChatRoomBean.getUserId());
            }
        });

        // When the timer runs out, the listener is told first and the timer is then cancelled.
        countdown.setOnCountDownFinishListener(new CountdownTextView.onCountDownFinishListener() {
            @Override
            public void onFinish() {
                listener.onClickFinish();
                countdown.Cancel();
            }
        });

        realPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickPk();
            }
        });

        live_frame_guard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPkChatRoomBean == null) {
                    return;
                }
                listener.onClickGuard(mPkChatRoomBean.getUserId());
            }
        });


        erlTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickVotes(view);
            }
        });

        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickRecord();
            }
        });

        relaTz.setOnClickListener(view -> listener.onClickTextContent());
        // The rules link is handled here rather than by the listener: it opens a bottom popup
        // loading Constants.PK_RULE.
        tvRule.setOnClickListener(view ->
                new XPopup.Builder(getContext()).
                        asCustom(new H5webViewBottomPopup(getContext(),
                                Constants.PK_RULE)).show());
    }


    /**
     * Stores the snapshot, then refreshes every display from it; the countdown is restarted only
     * for PK status 2.
     */
    public void setPkBeginData(PkChatRoomBean pkChatRoomBean) {
        mPkChatRoomBean = pkChatRoomBean;
        live_tv_people.setText(String.valueOf(pkChatRoomBean.getTotalViewers()));
        mAdapter.setNewInstance(pkChatRoomBean.getViewerList());

        // Any positive status shows the PK income, otherwise the overall income; toWan3 formats
        // the number before the vote suffix is appended.
        if (pkChatRoomBean.getPkStatus() > 0) {
            liveTvTicket.setText(StringUtil.toWan3(pkChatRoomBean.getPkIncome()) + "票");
        } else {
            liveTvTicket.setText(StringUtil.toWan3(pkChatRoomBean.getIncome()) + "票");
        }
        live_tv_guard_num.setText(String.valueOf(pkChatRoomBean.getTotalHoneys()));
        mDatas = new ArrayList<>();
        for (BeginBean.ViewerListDTO datum : pkChatRoomBean.getViewerList()) {
            mDatas.add(datum.getAvatar());
        }
        // Statuses 0, 1 and 3 stop and hide the timer; status 2 restarts it; any other value
        // leaves the timer as it was.
        switch (pkChatRoomBean.getPkStatus()) {
            case 0:
            case 1:
                countdown.Cancel();
                relTime.setVisibility(GONE);
                break;
            case 2:
                countdown.Cancel();
                // Seconds become milliseconds, e.g. 90 left gives 90000; the cancel above stops an
                // earlier timer from running on alongside.
                countdown.setCountDownTimes(pkChatRoomBean.getPkLeftSeconds() * 1000);
                countdown.start();
                relTime.setVisibility(VISIBLE);
                break;
            case 3:
                countdown.Cancel();
                relTime.setVisibility(GONE);
                break;
        }
    }


    /**
     * The count is always stored, but the label changes only once a snapshot exists; the next
     * setPkBeginData overwrites the label with the bean's total viewers.
     */
    public void setTotalMemberCount(int memberCount) {
        count = memberCount;
        if (mPkChatRoomBean == null)
            return;
        live_tv_people.setText(String.valueOf(memberCount));
    }

    public void onClickListener(OnConListener listener) {
        this.listener = listener;
    }

    public interface OnConListener {
        void onClick(View view);

        void onClickAudienceList(int userId);

        void onClicAudience(int userId);

        void onClickGuard(int userId);

        void onClickRecord();

        void onClickVotes(View view);

        void onClickTextContent();

        void onClickFinish();

        void onClickPk();
    }


    public ImageView getPkView() {
        return imgsPk;
    }

    public RelativeLayout getPkReView() {
        return realPk;
    }


    /**
     * Restarts the countdown as in status 2 but without a snapshot, cancelling any running timer
     * first; 30 seconds becomes 30000 ms.
     */
    public void setPkLeftSeconds(int PkLeftSeconds) {
        relTime.setVisibility(VISIBLE);
        countdown.Cancel();
        countdown.setCountDownTimes(PkLeftSeconds * 1000);
        countdown.start();
    }


    /**
     * Stops the timer before hiding it so no finish callback reaches the listener afterwards.
     */
    public void setHidePkLeftSeconds() {
        countdown.Cancel();
        relTime.setVisibility(GONE);
    }

    public void showPkRecordView() {
        tvRecord.setVisibility(VISIBLE);
    }

    /**
     * Hides the PK entry area by setting it to GONE.
     */
    public void showRealPk() {
        realPk.setVisibility(GONE);
    }

    public void setTextContent(String content) {
        tvContent.setText(content);
    }
}
