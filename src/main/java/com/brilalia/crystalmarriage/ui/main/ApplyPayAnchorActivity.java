/*
 * Shows the user's progress toward three assessment targets (invites, income and hours) and, once
 * passed, a form for a name and contact details. initEventAndData asks the presenter for the
 * recruit data, and the presenter answers through showGetUserPlatformRecruitSuccess, which fills
 * the labels, the progress bars and the pass state. The submit button checks both fields and hands
 * them to the presenter, whose success callback closes the screen. Views come from
 * ApplyPayAnchorActivity_ViewBinding, and the presenter is set by
 * ApplyPayAnchorActivity_MembersInjector.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.ApplyPayAnchorContract;
import com.brilalia.crystalmarriage.core.bean.UserPlatformRecruitBean;
import com.brilalia.crystalmarriage.presenter.main.ApplyPayAnchorPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class ApplyPayAnchorActivity extends BaseActivity<ApplyPayAnchorPresenter> implements ApplyPayAnchorContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.tv_su)
    TextView tvSu;
    @BindView(R.id.tv_sl)
    TextView tvSl;
    @BindView(R.id.pros_a)
    ProgressBar prosA;
    @BindView(R.id.tv_q)
    TextView tvQ;
    @BindView(R.id.tv_qs)
    TextView tvQs;
    @BindView(R.id.pros_b)
    ProgressBar prosB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.pros_c)
    ProgressBar prosC;
    @BindView(R.id.lin_Pos)
    LinearLayout linPos;
    @BindView(R.id.tv_is_pass)
    TextView tvIsPass;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_pas)
    EditText edPas;
    @BindView(R.id.but_an)
    Button butAn;
    @BindView(R.id.lin_pass)
    LinearLayout linPass;


    @Override
    protected View initToolbar() {
        // No separate toolbar view is returned; the title goes on the bound Topbar in
        // initEventAndData instead.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_apply_pay_anchor;
    }


    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "申请520薪主播");
        // This is the only data load; its result arrives later through
        // showGetUserPlatformRecruitSuccess.
        mPresenter.getUserPlatformRecruit();

    }

    @Override
    public void showGetUserPlatformRecruitSuccess(UserPlatformRecruitBean bean) {
        // Each row pairs a "/target unit" label with the user's own value, so the two TextViews
        // together read like 3 and "/10人".
        tvSu.setText("/" + bean.getAssessInvite() + "人");
        tvSl.setText(bean.getUserInvite() + "");
        // Percent of target reached: 3 invites of 10 gives 3.0 / 10.0 * 100 = 30.0. Casting to
        // double keeps integer division from truncating to 0. A target of 0 gives Infinity, or NaN
        // for 0/0, which the later int cast turns into Integer.MAX_VALUE or 0.
        double numA = (double) bean.getUserInvite() / (double) bean.getAssessInvite() * 100;


        tvQ.setText("/" + bean.getAssessIncome() + "元");
        tvQs.setText(bean.getUserIncome() + "");
        double numB = (double) bean.getUserIncome() / (double) bean.getAssessIncome() * 100;

        tvC.setText("/" + bean.getAssessLength() + "小时");
        tvCs.setText(bean.getUserLength() + "");
        double numC = (double) bean.getUserLength() / (double) bean.getAssessLength() * 100;

        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise. numA to numC are effectively final, which lets the anonymous Runnable capture
        // them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The int cast drops the fraction, so 66.7 becomes 66. ProgressBar clamps values
                // outside its range, so 150 for over-achievement shows as a full bar.
                prosA.setProgress((int) numA);
                prosB.setProgress((int) numB);
                prosC.setProgress((int) numC);
            }
        });
        // Only an isPass of exactly 1 counts as passed and reveals the form. Any other value shows
        // the grey text and hides linPass with GONE, so it takes no space.
        if (bean.getIsPass() == 1) {
            tvIsPass.setText("恭喜您，已达到带薪主播考核标准");
            tvIsPass.setTextColor(0xFFFF0000);
            linPass.setVisibility(View.VISIBLE);
        } else {
            tvIsPass.setText("很遗憾，您未达到考核标准，加油哦");
            tvIsPass.setTextColor(Color.parseColor("#888888"));
            linPass.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.but_an)
    public void onViewClicked() {
        // The tap is handled only when CommonUtils.isFastDoubleClick() returns true; otherwise it
        // is ignored.
        if (CommonUtils.isFastDoubleClick()) {
            // Fields are checked in order, and only the first empty one is reported.
            // TextUtils.isEmpty checks length only, so whitespace-only input passes.
            if (TextUtils.isEmpty(edName.getText().toString())) {
                showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(edPas.getText().toString())) {
                showToast("请输入联系方式");
                return;
            }

            // The raw, untrimmed text of both fields goes to the presenter; the outcome returns
            // through showUserLengthStatisticsSuccess.
            mPresenter.setUserLengthStatistics(edName.getText().toString(), edPas.getText().toString());
        }
    }

    @Override
    public void showUserLengthStatisticsSuccess() {
        showToast("提交成功");
        // Finishing here ends the screen once the submission is accepted, so this instance cannot
        // submit again.
        finish();
    }
}
