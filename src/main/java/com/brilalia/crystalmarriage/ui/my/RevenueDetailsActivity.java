/*
 * Hosts two child fragments in frame_view, a bill list at index 0 and a withdrawal history at
 * index 1, and toggles between them with the two text tabs. The intent extra "type" picks the
 * starting tab. Both the tab clicks and the setup pass through switchFragment, which hides the
 * previously shown fragment, adds the target the first time, and shows it. Tab colours are set
 * beside each switch, with dark meaning active and light meaning inactive.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.my.RevenueDetailsContract;
import com.brilalia.crystalmarriage.presenter.my.RevenueDetailsPresenter;
import com.brilalia.crystalmarriage.ui.fragment.my.BillDetailsFragment;
import com.brilalia.crystalmarriage.ui.fragment.my.WithdrawalHistoryFragment;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;

public class RevenueDetailsActivity extends BaseActivity<RevenueDetailsPresenter> implements RevenueDetailsContract.View{


    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.frame_view)
    FrameLayout frameView;

    /**
     * Index into mFragments of the fragment shown last; it starts at 0, so the first switch always
     * hides index 0, whether or not it was added.
     */
    private int mLastFgIndex;
    /**
     * Fixed order matters: position 0 must match the income tab and position 1 the withdrawal tab.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private int type = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.act_revenue_details;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,topbar,"收益详情");

        mFragments.add(BillDetailsFragment.newInstance(1));
        mFragments.add(WithdrawalHistoryFragment.newInstance(1));


        // Missing extra gives 0; any non-zero value colours the withdrawal tab as active.
        type = getIntent().getIntExtra("type",0);
        if (type == 0){
            tvIncome.setTextColor(0xff333333);
            tvWithdrawal.setTextColor(0xffBBBBBB);
        }else {
            tvIncome.setTextColor(0xffBBBBBB);
            tvWithdrawal.setTextColor(0xff333333);
        }

        // Example: type 1 hides fragment 0, adds fragment 1 to frame_view, shows it and sets
        // mLastFgIndex to 1. A type of 2 or more returns early, leaving no fragment shown.
        switchFragment(type);

    }

    /**
     * Clicking the tab that is already active hides and shows the same fragment in one
     * transaction, so it stays visible.
     */
    @OnClick({R.id.tv_income, R.id.tv_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_income:
                switchFragment(0);
                tvIncome.setTextColor(0xff333333);
                tvWithdrawal.setTextColor(0xffBBBBBB);
                break;
            case R.id.tv_withdrawal:
                switchFragment(1);
                tvIncome.setTextColor(0xffBBBBBB);
                tvWithdrawal.setTextColor(0xff333333);
                break;
        }
    }

    public void switchFragment(int index) {
        // Guards only the upper bound; a negative index would make mFragments.get throw.
        if (index >= mFragments.size()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        Fragment targetFg = mFragments.get(index);
        Fragment lastFg = mFragments.get(mLastFgIndex);
        // Updated before the commit, so the next call hides this fragment.
        mLastFgIndex = index;

        ft.hide(lastFg);
        // A fragment is added only the first time, and later switches just toggle its visibility,
        // so each fragment keeps its view state.
        if (!targetFg.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(targetFg).commit();

            ft.add(R.id.frame_view, targetFg);
        }
        ft.show(targetFg);

        // Commits even after state has been saved, so a switch that happens then does not throw
        // but may be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }
}
