/*
 * Lets the user hide or show their home page and open account cancellation. initEventAndData
 * registers the switch listener, wires the cancellation row, then asks the presenter for the
 * current status. The answer arrives in showHomePageHiddenStatusSuccess, which sets the switch
 * while isUpdating is true so the listener does not send that value straight back.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.AccountSecurityContract;
import com.brilalia.crystalmarriage.core.bean.HiddenStatusBean;
import com.brilalia.crystalmarriage.presenter.my.AccountSecurityPresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * 账号安全：隐藏个人主页开关、注销账号入口
 */
public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityContract.View {

    private Switch swhHidden;
    /** 开关由接口结果设置时不发请求，只有用户拨动时才提交 */
    private boolean isUpdating = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_account_security;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, (Topbar) findViewById(R.id.common_topbar), "账号安全");
        swhHidden = findViewById(R.id.swh_hidden);
        swhHidden.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isUpdating) return;
                //1 隐藏主页 0 公开
                mPresenter.setHomePageHidden(isChecked ? 1 : 0);
            }
        });
        findViewById(R.id.rel_cancel_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    startActivity(CancelAccountActivity.class);
                }
            }
        });
        // Requested after the listener is registered, so the reply has to pass through the
        // isUpdating guard below.
        mPresenter.getHomePageHiddenStatus();
    }

    @Override
    public void showHomePageHiddenStatusSuccess(HiddenStatusBean bean) {
        isUpdating = true;
        // setChecked calls the listener synchronously when the state changes, which is why the
        // flag surrounds it; a null isHidden counts as public and leaves the switch unchecked.
        swhHidden.setChecked(bean.getIsHidden() != null && bean.getIsHidden() == 1);
        isUpdating = false;
    }

    /**
     * Nothing to refresh on success, since the switch already shows what the user chose.
     */
    @Override
    public void showHomePageHiddenSuccess() {
    }
}
