/*
 * Screen for cancelling the account, with a single button. The button clears stored preferences
 * and shuts down the real-time engine, audio routing and IM session. It then closes the tracked
 * activities and opens the login screen. The screen title is set once in initEventAndData.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCEngine;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.my.CancelAccountContract;
import com.brilalia.crystalmarriage.presenter.my.CancelAccountPresenter;
import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import io.rong.imlib.RongIMClient;

/**
 * @Description：注销账号
 */
public class CancelAccountActivity extends BaseActivity<CancelAccountPresenter> implements CancelAccountContract.View{
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.but_exchange)
    Button butExchange;
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_cancel_account;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity,commonTopbar,"注销账号");
    }

    @OnClick(R.id.but_exchange)
    public void onViewClicked() {
        showToast("注销帐号申请成功，请等待客服联系");
        SPUtils spUtils = new SPUtils(this);
        // Clears everything SPUtils stores for this context, so nothing persisted there carries
        // over to the login screen.
        spUtils.clear();

        // Releases the RTC engine and its audio route manager, then logs out of the IM client, so
        // no call or message session stays attached after cancelling.
        RCRTCEngine.getInstance().unInit();
        RCRTCAudioRouteManager.getInstance().unInit();
        RongIMClient.getInstance().logout();

        // Closing all activities before startActivity keeps the new LoginActivity out of the set
        // being closed. The finish() afterwards ends this screen as well.
        AppManager.getAppManager().finishAllActivity();

        startActivity(LoginActivity.class);
        finish();
    }
}
