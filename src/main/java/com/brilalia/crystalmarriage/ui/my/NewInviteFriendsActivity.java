/*
 * Shows the current user's invite earnings and invited-user counts, and handles five click
 * targets: copying the user's id, sharing a registration link, showing a QR-code popup, and
 * opening income details in two modes. On start, initEventAndData reads the first stored
 * UserProfileBean and EntranceInitBean from LitePal, asks the presenter for statistics, and places
 * a single RewardRankingFragment into frame_invite. The presenter answers through
 * showStatisticSuccess, which caches the StatisticsBean and fills the labels. The QR-code click
 * depends on that cache, while the copy and share clicks depend on the stored beans, so each of
 * these returns early while the data it needs is null.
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
 * <p>
 * 展示我邀请的好友
 */
public class NewInviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {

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
    /**
     * Entry configuration read once from the local database; it supplies the base URL of the share
     * registration link.
     */
    private EntranceInitBean mEntr;
    private UserProfileBean mUser;
    /**
     * Null until showStatisticSuccess runs, so the QR-code click does nothing before then.
     */
    private StatisticsBean mStatisticsBean;
    /**
     * Fragments hosted in frame_invite, addressed by index in switchFragment; it holds one entry
     * after initEventAndData.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Index of the fragment currently shown. It starts at 0, so the first switch to 0 hides and
     * then shows the same fragment.
     */
    private int mLastFgIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_invite_friends;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "分享赚现金");
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mPresenter.getStatistics();
        mFragments.add(RewardRankingFragment.newInstance(1));
        switchFragment(0);

    }

    @OnClick({R.id.imgs_revenue, R.id.lin_user_total, R.id.iv_copy, R.id.iv_shar, R.id.lin_shar_url})
    public void onBindClick(View view) {
        // Both income-detail targets open IncomeDetailsActivity and differ only in the "type"
        // extra: 0 from the revenue image, 1 from the invited-users row.
        switch (view.getId()) {
            case R.id.imgs_revenue:
                //收益明细
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivity(IncomeDetailsActivity.class, bundle);
                break;
            case R.id.lin_user_total:
                //邀请好友
                bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(IncomeDetailsActivity.class, bundle);
                break;
            case R.id.iv_copy:
                if (mUser == null) return;
                // The numeric user id becomes a string by concatenation with an empty string
                // before it is copied.
                Clipboard("" + mUser.getUser_id());
                break;
            case R.id.iv_shar:
                if (mEntr == null) {
                    return;
                }
                if (mEntr == null || mUser == null) return;
                // The share link is the stored registration URL with the user's id appended as the
                // ic query parameter; for example, a base X and user id 42 give X?ic=42. Only
                // onResult reacts, with a toast; start, error and cancel callbacks are left empty.
                UmengSocialManager.openShare("诚信交友来这里", "免费下载，免费视频相亲，快来邂逅你的Ta吧！",
                        mUser.getAvatar(), mEntr.getWeb_share_register() + "?ic=" + mUser.getUser_id(), this, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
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
                // Nothing happens while the statistics have not arrived or carry an empty QR code.
                if (mStatisticsBean == null) return;

                if (!TextUtils.isEmpty(mStatisticsBean.getQrcode())) {
                    ShareQrodePopup shareQrodePopup = new ShareQrodePopup(this, mStatisticsBean.getQrcode());
                    new XPopup.Builder(this).
                            isDestroyOnDismiss(false)
                            .asCustom(shareQrodePopup).show();
                }
                break;
        }
    }


    @Override
    public void showStatisticSuccess(StatisticsBean statistics) {
        mStatisticsBean = statistics;
        mTvToday.setText("+" + statistics.getIncomeAmount().getToday());
        mTvYesterday.setText("" + statistics.getIncomeAmount().getYesterday());
        mTvTotal.setText("" + statistics.getIncomeAmount().getTotal());
        mTvCurrentmonth.setText("" + statistics.getIncomeAmount().getCurrentMonth());
        // The id label is filled only when a stored profile was found at start.
        if (mUser != null) {
            mTvId.setText("CODE：" + mUser.getUser_id());
        }
        mTvUserTotal.setText("" + statistics.getInviteUsers().getTotal());
        mTvUserReal.setText("" + statistics.getInviteUsers().getReal());
    }


    /**
     * Puts the text on the system clipboard as plain text and confirms with a toast; the copy
     * click calls it with the user id.
     */
    private void Clipboard(String txt) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", txt);
        clipboard.setPrimaryClip(clip);
        showToast("复制成功");
    }

    /**
     * 切换碎片
     *
     * @param index
     */
    public void switchFragment(int index) {


        // Only indices past the end are guarded; a negative index would reach mFragments.get and
        // throw.
        if (index >= mFragments.size()) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(index);
        // Read before mLastFgIndex is overwritten, so the previously shown fragment can be hidden.
        Fragment lastFragment = mFragments.get(mLastFgIndex);

        mLastFgIndex = index;

        transaction.hide(lastFragment);
        // A fragment not yet attached is added to frame_invite in the same transaction before
        // being shown; an attached one is simply shown again.
        if (!fragment.isAdded()) {
            /*解决切换重叠的代码*/
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            transaction.add(R.id.frame_invite, fragment);
        }
        transaction.show(fragment);
        // commitAllowingStateLoss lets the switch commit even after the activity's state has been
        // saved; the change can then be lost if that state is restored.
        transaction.commitAllowingStateLoss();

    }
}
