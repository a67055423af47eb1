/*
 * Shows the act_regional_agent screen; setup only titles the shared top bar through CommonUtils,
 * and the bound apply row gets no behaviour in this class.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.RegionalAgentContract;
import com.brilalia.crystalmarriage.presenter.my.RegionalAgentPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class RegionalAgentActivity extends BaseActivity<RegionalAgentPresenter> implements RegionalAgentContract.View{

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.lin_apply)
    LinearLayout linApply;

    @Override
    protected int getLayoutId() {
        return R.layout.act_regional_agent;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The title is fixed text, and commonTopbar has to be bound already, since the layout must
        // provide common_topbar.
        CommonUtils.setTopbar(mActivity,commonTopbar,"区域代理");
    }
}
