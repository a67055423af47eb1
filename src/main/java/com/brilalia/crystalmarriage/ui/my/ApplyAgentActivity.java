/*
 * Shows a user's agent application state. On start it sets the top bar title and asks the
 * presenter for the personal agent record. The result comes back through
 * showUserPersonalAgentSuccess, which shows the completed panel to existing agents and a running
 * total to everyone else.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.ApplyAgentContract;
import com.brilalia.crystalmarriage.core.bean.PersonalAgentBean;
import com.brilalia.crystalmarriage.presenter.my.ApplyAgentPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ApplyAgentActivity extends BaseActivity<ApplyAgentPresenter> implements ApplyAgentContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.lin_apply)
    LinearLayout linApply;
    @BindView(R.id.lin_agent)
    LinearLayout linAgent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.lin_total)
    LinearLayout linTotal;
    @BindView(R.id.rel_complete)
    RelativeLayout relComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.act_apply_agent;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "申请代理");
        // Only requests the data; the views change later, in showUserPersonalAgentSuccess.
        mPresenter.getUserPersonalAgent();
    }

    @Override
    public void showUserPersonalAgentSuccess(PersonalAgentBean personalAgentBean) {
        // Agents see the completion panel and the total row is hidden; tvTotal is left untouched
        // in this branch.
        if (personalAgentBean.getIsAgent()) {
            linTotal.setVisibility(View.GONE);
            relComplete.setVisibility(View.VISIBLE);
        } else {
            // Non-agents see the total as plain text. relComplete's visibility is not changed
            // here, so it keeps whatever the layout gives it.
            tvTotal.setText(String.valueOf(personalAgentBean.getTotal()));
            linTotal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
