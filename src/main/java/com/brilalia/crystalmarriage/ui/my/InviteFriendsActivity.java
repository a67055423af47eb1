/*
 * Runs the invite-friends page, which shows invite earnings and invite counts, shares an invite
 * link, shows a QR code popup, copies the user's ID, and opens income detail pages.
 * initEventAndData loads the first stored user and entrance records from LitePal, asks the
 * presenter for statistics, and puts one ranking fragment into frame_invite. The statistics reach
 * showStatisticSuccess, which fills the text views and keeps the bean for the QR code click.
 * Sharing needs both LitePal records, copying needs the user record, and the QR code popup needs
 * the statistics, so each click quietly does nothing while its data is missing.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.InviteFriendsContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.StatisticsBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.ShareQrodePopup;
import com.brilalia.crystalmarriage.presenter.my.InviteFriendsPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.RewardRankingFragment;
import com.brilalia.crystalmarriage.umeng.UmengSocialManager;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.litepal.LitePal;

/**
 * @Describe:邀请好友
 */
public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {


    /**
     * First stored entrance record, read once in initEventAndData; it supplies the web share
     * register address, and sharing stops while it is null.
     */
    private EntranceInitBean mEntr;
    /**
     * First stored user profile, or null when none is stored; its user id becomes the invite code
     * in the share link, the copy action and the CODE label.
     */
    private UserProfileBean mUser;
    /**
     * Fragments hosted in frame_invite, addressed by index in switchFragment; only one is ever
     * added.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<BaseFragment>();
    /**
     * Index of the fragment now shown, starting at 0, so the first switchFragment(0) hides and
     * shows the same fragment in one transaction.
     */
    private int mLastFgIndex;
    /**
     * The bound views are assigned by InviteFriendsActivity_ViewBinding from
     * act_new_invite_friends and are nulled again on unbind.
     */
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.imageView)
    public ImageView mImageView;
    @BindView(R.id.tv_today)
    public TextView mTvToday;
    @BindView(R.id.lin_amount)
    public RelativeLayout mLinAmount;
    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.tv_yesterday)
    public TextView mTvYesterday;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;
    @BindView(R.id.tv_currentmonth)
    public TextView mTvCurrentmonth;
    @BindView(R.id.imgs_revenue)
    public ImageView mImgsRevenue;
    @BindView(R.id.re_1)
    public RelativeLayout mRe1;
    @BindView(R.id.tv_id)
    public TextView mTvId;
    @BindView(R.id.re_2)
    public RelativeLayout mRe2;
    @BindView(R.id.tv_user_total)
    public TextView mTvUserTotal;
    @BindView(R.id.lin_user_total)
    public LinearLayout mLinUserTotal;
    @BindView(R.id.tv_user_real)
    public TextView mTvUserReal;
    @BindView(R.id.iv_shar)
    public ImageView mIvShar;
    @BindView(R.id.re_3)
    public RelativeLayout mRe3;
    @BindView(R.id.frame_invite)
    public FrameLayout mFrameInvite;
    @BindView(R.id.re_4)
    public RelativeLayout mRe4;
    @BindView(R.id.re_5)
    public RelativeLayout mRe5;
    @BindView(R.id.re_6)
    public RelativeLayout mRe6;
    @BindView(R.id.iv_copy)
    public ImageView mIvCopy;
    @BindView(R.id.lin_shar_url)
    public LinearLayout mLinSharUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.act_new_invite_friends;
    }

    @Override
    protected View initToolbar() {
        // The page's title bar is the Topbar set up in initEventAndData, not a view returned here.
        return null;
    }

    @Override
    protected void initEventAndData() {

        CommonUtils.setTopbar(mActivity, mCommonTopbar, "分享赚现金");
        // findFirst gives null for an empty table, which every click handler and
        // showStatisticSuccess check before using these records.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        // Until the statistics arrive in showStatisticSuccess, mStatisticsBean stays null and
        // tapping the share URL row does nothing.
        mPresenter.getStatistics();
        // The fragment must be in the list before switchFragment(0), which returns early when the
        // index is not below the list size.
        mFragments.add(RewardRankingFragment.newInstance(1));
        switchFragment(0);
    }

    @OnClick({R.id.imgs_revenue, R.id.iv_shar, R.id.iv_copy, R.id.lin_shar_url,R.id.lin_user_total})
    public void onBindClick(View v) {
        // Each id is one of the five views that the view binding wires to this method through
        // debouncing listeners.
        switch (v.getId()) {
            case R.id.imgs_revenue://收益明细
                Bundle b = new Bundle();
                // The same detail page opens for two rows, and only this int differs: 0 for the
                // revenue icon and 1 for the invited-users row.
                b.putInt("type",0);
                startActivity(IncomeDetailsActivity.class,b);
                break;
            case R.id.lin_user_total://收益明细
                Bundle b1 = new Bundle();
                b1.putInt("type",1);
                startActivity(IncomeDetailsActivity.class,b1);
                break;
            case R.id.iv_shar:
                if (mEntr == null) {
                    return;
                }
                // Sharing needs the register address from the entrance record and the id from the
                // user, so a missing record returns without feedback.
                if (mEntr == null || mUser == null) {
                    return;
                }
                UmengSocialManager.openShare("诚信交友来这里",
                        "免费下载，免费视频相亲，快来邂逅你的Ta吧！",
                        mUser.getAvatar(),
                        mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(),
                        InviteFriendsActivity.this,
                        new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // Only a finished share gives feedback; start, error and cancel
                                // are ignored.
                                showToast("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                break;
            case R.id.lin_shar_url:
                if (mStatisticsBean == null) {
                    return;
                }
                // An empty or null QR code string also shows nothing, so the popup is only built
                // when there is an image source to pass it.
                if (!TextUtils.isEmpty(mStatisticsBean.getQrcode())) {
                    ShareQrodePopup window = new ShareQrodePopup(InviteFriendsActivity.this, mStatisticsBean.getQrcode());
                    new XPopup.Builder(InviteFriendsActivity.this)
                            .isDestroyOnDismiss(false)
                            .asCustom(window).show();

                }
                break;
            case R.id.iv_copy:
                if (mUser == null) {
                    return;
                }
                // Concatenating with an empty string turns the user id into text for the
                // clipboard.
                Clipboard(mUser.getUser_id() + "");
                break;
        }
    }

    /**
     * The latest statistics result, set only in showStatisticSuccess and read by the QR code
     * click.
     */
    private StatisticsBean mStatisticsBean;

    @Override
    public void showStatisticSuccess(StatisticsBean statisticsBean) {
        mStatisticsBean = statisticsBean;
        // The income and invite-user sections are used without null checks, so both must be
        // present in the result; a today value of 12.5 shows as +12.5.
        mTvToday.setText("+" + statisticsBean.getIncomeAmount().getToday());
        mTvYesterday.setText(statisticsBean.getIncomeAmount().getYesterday() + "");
        mTvTotal.setText(statisticsBean.getIncomeAmount().getTotal() + "");
        mTvCurrentmonth.setText(statisticsBean.getIncomeAmount().getCurrentMonth() + "");
        // The code label comes from the local profile rather than the statistics, so it stays
        // unset when no profile is stored.
        if (mUser != null) {
            mTvId.setText("CODE：" + mUser.getUser_id());
        }
        mTvUserTotal.setText(statisticsBean.getInviteUsers().getTotal() + "");
        mTvUserReal.setText(statisticsBean.getInviteUsers().getReal() + "");
    }

    private void Clipboard(String msg) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("Label", msg);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
        showToast("复制成功");
    }

    public void switchFragment(int index) {
        // Indexes past the end are ignored, but a negative index would throw from the list lookup.
        if (index >= mFragments.size())
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BaseFragment fragment = mFragments.get(index);
        // The previous fragment is looked up before mLastFgIndex changes, so hiding affects the
        // one shown before this call.
        BaseFragment lastFg = mFragments.get(mLastFgIndex);
        mLastFgIndex = index;
        // 隐藏上个Fragment
        transaction.hide(lastFg);
        if (fragment.isAdded() == false) {
            // A fragment not yet added gets a separate remove transaction committed first, then is
            // added to frame_invite in the main transaction.
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            transaction.add(R.id.frame_invite, fragment);
        }
        transaction.show(fragment);
        // 嘱咐框架，重启这一刻已经提交了状态。
        transaction.commitAllowingStateLoss();
    }


}
