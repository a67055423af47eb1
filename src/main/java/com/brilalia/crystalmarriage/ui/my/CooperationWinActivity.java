/*
 * Shows a screen with a top bar and three tappable rows, each of which opens a different
 * application activity. Views arrive through ButterKnife fields, and a single click handler routes
 * by view id; the presenter type is fixed through BaseActivity and is not called here.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.CooperationWinContract;
import com.brilalia.crystalmarriage.presenter.my.CooperationWinPresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class CooperationWinActivity extends BaseActivity<CooperationWinPresenter> implements CooperationWinContract.View {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.real_matchmaker)
    RelativeLayout realMatchmaker;
    @BindView(R.id.real_agent)
    RelativeLayout realAgent;
    @BindView(R.id.real_region)
    RelativeLayout realRegion;

    @Override
    protected void initEventAndData() {
        // Only the title is set, and nothing is requested from the presenter, so the screen's
        // content comes entirely from its layout.
        CommonUtils.setTopbar(mActivity, topbar, "合作共赢");

    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_cooperation_win;
    }



    @OnClick({R.id.real_matchmaker, R.id.real_agent, R.id.real_region})
    public void onViewClicked(View view) {
        // Each case starts its target activity only when ClickUtils.isFastClick() returns true, so
        // a tap for which it returns false does nothing; an id outside the three bound rows
        // matches no case and is ignored.
        switch (view.getId()) {
            case R.id.real_matchmaker:
                if (ClickUtils.isFastClick()) startActivity(ApplyMatchmakerActivity.class);
                break;
            case R.id.real_agent:
                if (ClickUtils.isFastClick()) startActivity(ApplyAgentActivity.class);
                break;
            case R.id.real_region:
                if (ClickUtils.isFastClick()) startActivity(RegionalAgentActivity.class);
                break;
        }
    }
}
