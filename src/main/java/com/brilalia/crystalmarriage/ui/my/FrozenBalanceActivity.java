/*
 * Shows the user's frozen balance and lets them activate it once enough broadcast time is logged.
 * On start the activity asks the presenter for the frozen amount if the network is up. The success
 * callback fills in the balance, shows the completed hours and sets isClick. The button handler
 * reads isClick to either request activation or show a toast. A successful activation sets the
 * shown balance to zero and opens a confirm popup that closes the screen.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.FrozenBalanceContract;
import com.brilalia.crystalmarriage.core.bean.FrozenAmountBean;
import com.brilalia.crystalmarriage.presenter.my.FrozenBalancePresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FrozenBalanceActivity extends BaseActivity<FrozenBalancePresenter> implements
        FrozenBalanceContract.View {

    @BindView(R.id.common_topbar)
    public  Topbar     mCommonTopbar;
    @BindView(R.id.tv_1)
    public  TextView   mTv1;
    @BindView(R.id.tv_balance)
    public  TextView   mTvBalance;
    @BindView(R.id.lin_balance)
    public  LinearLayout      mLinBalance;
    @BindView(R.id.tv_duration)
    public  TextView   mTvDuration;
    @BindView(R.id.but_balance)
    public  Button     mButBalance;

    /**
     * Starts false, so taps made before the amount loads only show the toast.
     */
    private boolean             isClick = false;

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "待激活余额");

        // Without a network connection the amount is never loaded and isClick stays false.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getUserWalletFrozenAmount();
        } else {
            showNoNetworkToast();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_frozen_balance;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @OnClick({R.id.but_balance})
    public void onBindClick(View view){
        switch (view.getId()){
            case R.id.but_balance:
                // Taps that fail isFastClick fall through with no action.
                if (ClickUtils.isFastClick()){
                    if (isClick){
                        mPresenter.getUserWalletFrozenAmountActivate();
                        return;
                    }
                    showToast("累计开播时长不满足条件");
                    return;
                }
                break;
        }
    }

    @Override
    public void showUserWalletFrozenAmountSuccess(FrozenAmountBean bean) {
        mTvBalance.setText(String.valueOf(bean.getFrozenBalance()));
        // Integer division rounds down to whole hours: 183599 seconds gives 50 and 179999 gives
        // 49, so unlocking needs at least 180000 seconds.
        int duraiton = bean.getTotalSeconds()/3600;
        String time = "累计开播(不含语音房)时长不少于50小时，当前有效开播时长已完成 <font color='#683CFB'>"+duraiton+"小时</font>";
        // fromHtml renders the font tag, so the hour count appears in color.
        mTvDuration.setText(Html.fromHtml(time));
        if (duraiton>=50){
            mButBalance.setBackgroundResource(R.drawable.but_activation);
            isClick = true;
        }else {
            mButBalance.setBackgroundResource(R.drawable.bg_frozen_balance);
            isClick = false;
        }
    }

    @Override
    public void showUserWalletFrozenAmountActivateSuccess() {
        // Only the displayed text is reset; isClick keeps its value.
        mTvBalance.setText("0.00");
        new XPopup
                .Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("提示", "您的待激活余额已成功激活至可提现账户中，请查收", null, "我知道了", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }, null, true)
                .show();
    }
}
