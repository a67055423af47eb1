/*
 * Shows whether an Alipay account is bound, and opens BindingAlipayActivity with the loaded
 * account list. onResume asks the presenter for the list each time. The presenter answers through
 * showCashAccountListSuccess, which stores the bean in mData and updates the label. Taps before
 * the first answer are ignored because mData is still null.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.WithdrawalAccountContract;
import com.brilalia.crystalmarriage.core.bean.CashAccountListBean;
import com.brilalia.crystalmarriage.presenter.my.WithdrawalAccountPresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * 提现账户：显示支付宝绑定情况，点击进入绑定/修改支付宝
 */
public class WithdrawalAccountActivity extends BaseActivity<WithdrawalAccountPresenter> implements WithdrawalAccountContract.View {

    private TextView tvAlipay;
    /**
     * The latest account list from the presenter; it is passed whole as the "data" extra, whether
     * or not an account is bound.
     */
    private CashAccountListBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.act_withdrawal_account;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, (Topbar) findViewById(R.id.common_topbar), "提现账户");
        tvAlipay = findViewById(R.id.tv_alipay);
        // The mData check runs before isFastClick, so a tap made before loading does not use up
        // the shared one-second window. A tap within a second of an accepted one is dropped.
        findViewById(R.id.rel_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 账户列表加载前不响应
                if (mData == null || !ClickUtils.isFastClick()) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mData);
                startActivity(BindingAlipayActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 首次进入和从绑定页返回时都重新拉取
        mPresenter.getUserWalletCashAccountList();
    }

    @Override
    public void showCashAccountListSuccess(CashAccountListBean bean) {
        mData = bean;
        // A missing account list or a missing Alipay entry is shown the same way as an unbound
        // account.
        CashAccountListBean.AccountListDTO.AlipayDTO alipay = bean.getAccountList() == null ? null : bean.getAccountList().getAlipay();
        // Boolean.TRUE.equals gives false for a null bind flag instead of throwing on unboxing.
        if (alipay != null && Boolean.TRUE.equals(alipay.getIsBind())) {
            tvAlipay.setText(alipay.getAccountNo());
        } else {
            tvAlipay.setText("未绑定");
        }
    }
}
