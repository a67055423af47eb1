/*
 * Shows a paged monthly guard ranking for the user given by the target_id extra. Pages are
 * requested through the presenter on open, on pull-to-refresh, on load-more and when
 * EVENT_GUARD_OPENED arrives. On page 1 the top entry goes to the header and the remaining entries
 * go to the list; later pages are appended. Whether the viewer already guards the target, and
 * whether the target is the stored local user, decide which button rows are shown. Back, from
 * either the top bar or the back key, opens the live room chosen by the jump extra and then
 * finishes.
 */
package com.brilalia.crystalmarriage.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.live.GuardianListContract;
import com.brilalia.crystalmarriage.core.bean.UserHoneyRankingListBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.live.GuardianListPresenter;
import com.brilalia.crystalmarriage.ui.adapter.GuardianListAdapter;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;

import org.litepal.LitePal;

public class GuardianListActivity extends BaseActivity<GuardianListPresenter> implements GuardianListContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.imgs_user_avatar)
    ImageView imgsUserAvatar;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.recy_guard_list)
    RecyclerView recyGuardList;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.but_sh)
    Button butSh;
    @BindView(R.id.tv_user_gap)
    TextView tvUserGap;
    /**
     * First UserProfileBean row in LitePal storage; its getUser_id is compared with targetId to
     * hide the button row.
     */
    private UserProfileBean mUser;
    private GuardianListAdapter mAdapter;
    /**
     * One-based page number sent with every request. It is raised before a load-more request and
     * lowered again when that request cannot be sent.
     */
    private int page = 1;
    private UserHoneyRankingListBean mUserHoneyRankingListBean;
    /**
     * Starts as an empty DTO rather than null, so the avatar click can test getUserId before any
     * data has loaded.
     */
    private UserHoneyRankingListBean.RankingListDTO mData = new UserHoneyRankingListBean.RankingListDTO();
    private int targetId = 0;
    /**
     * Values 1, 2 and 3 pick the live room reopened on back; any other value only finishes.
     */
    private int jump = 0;
    @BindView(R.id.tv_my_user_amount)
    TextView tvMyUserAmount;
    @BindView(R.id.lin_head)
    LinearLayout linHead;
    @BindView(R.id.lin_yes)
    LinearLayout linYes;
    @BindView(R.id.lin_no)
    LinearLayout linNo;
    @BindView(R.id.lin_butt)
    LinearLayout linButt;

    @Override
    protected int getLayoutId() {
        return R.layout.act_guard_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        Topbar topbarGuardList = CommonUtils.setTopbar(mActivity, commonTopbar, "守护榜月榜");
        Intent myIntent = getIntent();

        jump = myIntent.getIntExtra("jump", 0);
        targetId = myIntent.getIntExtra("target_id", 0);
        mUser = LitePal.findFirst(UserProfileBean.class);

        recyGuardList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GuardianListAdapter(new ArrayList<>());
        recyGuardList.setAdapter(mAdapter);

        // Shown by the adapter whenever its data list is empty, for example after page 1 returns
        // no entries.
        mAdapter.setEmptyView(R.layout.guard_list_no_data);

        // The top-bar back goes through the same startActivity() route as the hardware back key.
        topbarGuardList.setOnTopbarLeftClickListener(new Topbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                startActivity();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Opens the tapped user's home page with jump set to 1.
                UserHoneyRankingListBean.RankingListDTO item = (UserHoneyRankingListBean.RankingListDTO) baseQuickAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putInt("userId", item.getUserId());
                bundle.putInt("jump", 1);
                startActivity(NewUserHomePageActivity.class, bundle);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the response replace both the header and the list instead of
                // appending.
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; HttpData rolls it back if there is no network.
                page++;
                HttpData();
            }
        });

        HttpData();
    }

    /**
     * Sends the request for the current page only when connected. Offline, it lowers page (from 3
     * back to 2 after a failed load-more) but never below 1. It finishes both animations so the
     * refresh and load-more indicators stop spinning.
     */
    private void HttpData() {
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getUserHoneyRankingList(targetId, page);
        } else {
            showNoNetworkToast();
            if (page > 1) {
                page--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showUserHoneyRankingListSuccess(UserHoneyRankingListBean data) {
        mUserHoneyRankingListBean = data;
        if (data.getRankingList().size() != 0) {
            linHead.setVisibility(View.VISIBLE);
            if (page == 1) {
                System.out.println("----分页");
                // The first entry is shown in the header, the rest in the list
                if (data.getRankingList().size() == 1) {
                    GlideLoader.setCirclePicture(this, imgsUserAvatar, data.getRankingList().get(0).getUserAvatar());
                    tvUserNickname.setText(data.getRankingList().get(0).getUserNickname());
                    tvAmount.setText(data.getRankingList().get(0).getAmount() + "");
                    mData = data.getRankingList().get(0);
                    mAdapter.setNewInstance(new ArrayList<>());
                    recyGuardList.setVisibility(View.GONE);
                } else {
                    recyGuardList.setVisibility(View.VISIBLE);
                    GlideLoader.setCirclePicture(this, imgsUserAvatar, data.getRankingList().get(0).getUserAvatar());
                    tvUserNickname.setText(data.getRankingList().get(0).getUserNickname());
                    tvAmount.setText(data.getRankingList().get(0).getAmount() + "");
                    mData = data.getRankingList().get(0);
                    // Removing the header entry from the response before handing it to the adapter
                    // keeps that user from appearing twice.
                    data.getRankingList().remove(0);
                    mAdapter.setNewInstance(data.getRankingList());
                    System.out.println("----分页2");
                }
            } else {
                System.out.println("----分页3");
                recyGuardList.setVisibility(View.VISIBLE);
                // Later pages are appended after the rows already shown; the header is left
                // unchanged.
                mAdapter.addData(data.getRankingList());
            }
        } else {
            // An empty later page only shows a toast. An empty page 1 replaces the adapter data
            // with the empty list so that the empty view appears.
            if (page != 1) {
                showToast("没有更多了");
            } else {
                mAdapter.setNewInstance(data.getRankingList());
            }

            // The header hides only when the adapter holds no rows, so an empty load-more after
            // earlier data keeps it visible.
            if (mAdapter.getData().size() == 0) {
                linHead.setVisibility(View.GONE);
            }
        }
        // Both finish calls run on every response because the same handler serves refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // When getUserIsHoney is true the button rows are hidden; otherwise they are shown.
        // tvMyUserAmount stays GONE in both branches.
        if (data.getUserIsHoney()) {
            linButt.setVisibility(View.GONE);
            linNo.setVisibility(View.GONE);

            butSh.setVisibility(View.GONE);
            linYes.setVisibility(View.GONE);
            tvMyUserAmount.setVisibility(View.GONE);
        } else {
            linButt.setVisibility(View.VISIBLE);
            linNo.setVisibility(View.VISIBLE);

            butSh.setVisibility(View.VISIBLE);
            linYes.setVisibility(View.VISIBLE);
            tvMyUserAmount.setVisibility(View.GONE);
        }

        // Hides the button row when the stored local user's id equals targetId, which overrides
        // the visibility set just above.
        if (mUser.getUser_id().equals(targetId)) {
            linButt.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.but_sh, R.id.imgs_user_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_sh:
                // targetId is 0 when the extra was absent, and in that case the button does
                // nothing.
                if (targetId > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("target_id", targetId);
                    startActivity(GuardActivity.class,bundle);
                }
                break;
            case R.id.imgs_user_avatar:
                // Returns while the header still holds the default empty DTO, before any page has
                // filled it.
                if (mData.getUserId() == null) return;
                Bundle bundleItem = new Bundle();
                bundleItem.putInt("userId", mData.getUserId());
                bundleItem.putInt("jump", 1);
                startActivity(NewUserHomePageActivity.class, bundleItem);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key on ACTION_UP and routes it through startActivity(); other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            startActivity();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    private void startActivity() {
        // jump 1, 2 and 3 open the dear, play and voice-room audience screens. finish runs for
        // every value, including unmatched ones.
        switch (jump) {
            case 1:
                startActivity(DearLiveAudienceActivity.class);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class);
                break;
        }
        finish();
    }

    @Override
    public void onReceiveEvent(@NonNull EventMessage msg) {
        super.onReceiveEvent(msg);
        // GuardActivity posts this code after a successful payment; the ranking reloads from page
        // 1 so the new guard shows up.
        if (msg.getCode() == EventCode.EVENT_GUARD_OPENED) {
            if (CommonUtils.isNetworkConnected()) {
                page = 1;
                mPresenter.getUserHoneyRankingList(targetId, page);
            } else {
                showNoNetworkToast();
            }
        }
    }
}
