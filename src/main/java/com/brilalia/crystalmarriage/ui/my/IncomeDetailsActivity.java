/*
 * Shows one of two income-detail fragments in a frame, chosen by the intent's type extra.
 * initEventAndData builds both fragments, picks the title from type and calls switchFragment.
 * switchFragment hides the last shown fragment and adds or shows the new one in one transaction.
 * mLastFgIndex carries the shown index between calls.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.InviteFriendsContract;
import com.brilalia.crystalmarriage.core.bean.StatisticsBean;
import com.brilalia.crystalmarriage.presenter.my.InviteFriendsPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.IncomeDetailsFragment;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;

/*
 * @ 功能 收益明细
 */

public class IncomeDetailsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.View {

    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Index of the fragment shown last; it starts at 0.
     */
    private int mLastFgIndex;
    private int type = 0;

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.frame_invite)
    public FrameLayout mFrameInvite;


    @Override
    protected void initEventAndData() {
        type = getIntent().getIntExtra("type", 0);
        // Type 0 gives the income title; any other value gives the invite-count title.
        CommonUtils.setTopbar(mActivity, mCommonTopbar, type == 0 ? "收益明细" : "邀请人数");
        mFragments.add(IncomeDetailsFragment.newInstance(1));
        mFragments.add(IncomeDetailsFragment.newInstance(2));
        // Type 0 shows the fragment made with 1, and type 1 the one made with 2; a type of 2 or
        // more shows nothing, because switchFragment returns early.
        switchFragment(type);
    }

    public void switchFragment(int newIndex) {
        if (newIndex >= mFragments.size()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment newFg = mFragments.get(newIndex);
        Fragment lastFg = mFragments.get(mLastFgIndex);
        // Set before the commit so that the next call hides this fragment.
        mLastFgIndex = newIndex;
        ft.hide(lastFg);
        if (!newFg.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(newFg).commit();
            ft.add(R.id.frame_invite, newFg);
        }
        ft.show(newFg);
        // commitAllowingStateLoss lets the switch go through even after state has been saved,
        // though the change may then be lost when the screen is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_income_details;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Required by the contract; this screen does nothing with the statistics.
     */
    @Override
    public void showStatisticSuccess(StatisticsBean bean) {
    }
}
